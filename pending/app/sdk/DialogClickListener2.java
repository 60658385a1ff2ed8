/*
 * A DialogInterface click listener whose action is chosen by $type, with first and second holding
 * the objects each case needs. Case 0 and the default case hand the click to a camera error
 * listener or to a track selection dialog builder. Case 1 clears stored settings, then deletes one
 * fixed alias from the Android key store. Case 2 acts on the chosen item of a media menu, and case
 * 3 passes an account action to its handler.
 */
package app.sdk;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import au.com.peltenor.ui.giftMedia.GiftUploadMediaActivity;

import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;
import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.peltenor.flowcore.common.model.MediaType;
import com.peltenor.peltenor.R;
import com.stripe.android.camera.DefaultCameraErrorListener;

import java.security.KeyStore;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final int $type;
    public final Object first;
    public final Object second;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        BaseActivity baseActivity = null;
        // obj is second and obj2 is first, so in every case obj is the constructor's third
        // argument and obj2 its second.
        Object obj = this.second;
        Object obj2 = this.first;
        switch (this.$type) {
            case 0:
                DefaultCameraErrorListener.a((DefaultCameraErrorListener) obj2, (Throwable) obj, dialogInterface, i);
                return;
            case 1:
                // requireContext throws when the fragment is not attached. Stored settings are
                // cleared before the key entry is removed.
                Context context = ((Fragment) obj).requireContext();
                ConfigViewModel configViewModel = (ConfigViewModel) obj2;
                // These getClass calls only force a NullPointerException when the view model or
                // the store is null.
                configViewModel.getClass();
                SettingsStore settingsStore = (SettingsStore) configViewModel.settingsStoreProvider.get();
                settingsStore.getClass();
                settingsStore.clearStoredData(context);
                try {
                    // Loads the platform key store with no parameter and deletes one entry. Any
                    // exception is caught and ignored, so the click still completes if the store
                    // or entry can't be reached.
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    keyStore.load(null);
                    keyStore.deleteEntry("pEUBQkTpfmmNr968P4PnrM8mjRgBkJHYp9xw");
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 2:
                int i2 = GiftUploadMediaActivity.initialState;
                CharSequence[] strArr = (CharSequence[]) obj2;
                // The chosen label is matched by exact English text and index i comes straight
                // from the dialog. For example, with items Record video, Choose audio file, Choose
                // video from library, i = 1 takes the audio branch.
                boolean n = RuntimeChecks.areEqual(strArr[i], "Record video");
                GiftUploadMediaActivity giftUploadMediaActivity = (GiftUploadMediaActivity) obj;
                if (n) {
                    RuntimeChecks.requireParam(giftUploadMediaActivity, "<this>");
                    // When the platform says a rationale is due, an alert with OK and Cancel is
                    // shown first. Otherwise the camera permission is requested at once with
                    // request code 123.
                    if (PermissionHelper.shouldShowRationale(giftUploadMediaActivity, "android.permission.CAMERA")) {
                        CallUtils.showAlert(giftUploadMediaActivity, giftUploadMediaActivity.getString(R.string.activity_extention_request_permission_title), null, new DialogClickListener(giftUploadMediaActivity, 0), giftUploadMediaActivity.getString(R.string.ok), null, giftUploadMediaActivity.getString(R.string.cancel), 64);
                        return;
                    }
                    PermissionHelper.requestPermissions(giftUploadMediaActivity, new String[]{"android.permission.CAMERA"}, 123);
                    return;
                } else if (RuntimeChecks.areEqual(strArr[i], "Choose audio file")) {
                    Intent intent = new Intent("android.intent.action.GET_CONTENT", MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("audio/*");
                    MediaType mediaType = MediaType.AUDIO;
                    giftUploadMediaActivity.getClass();
                    RuntimeChecks.requireParam(mediaType, "<set-?>");
                    // selectedMediaType is set before the picker is launched, so it is already in
                    // place when the result comes back.
                    giftUploadMediaActivity.selectedMediaType = mediaType;
                    giftUploadMediaActivity.mediaPicker.launch(intent, null);
                    return;
                } else if (!RuntimeChecks.areEqual(strArr[i], "Choose video from library")) {
                    return;
                } else {
                    Intent intent2 = new Intent("android.intent.action.PICK", MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                    intent2.setType("video/*");
                    MediaType mediaType2 = MediaType.VIDEO;
                    giftUploadMediaActivity.getClass();
                    RuntimeChecks.requireParam(mediaType2, "<set-?>");
                    giftUploadMediaActivity.selectedMediaType = mediaType2;
                    giftUploadMediaActivity.mediaPicker.launch(intent2, null);
                    return;
                }
            case 3:
                // requireActivity throws if the fragment is detached. A host that is not a
                // BaseActivity leaves baseActivity null, so the click does nothing.
                FragmentActivity activity = ((MyAccountFragment) obj2).requireActivity();
                if (activity instanceof BaseActivity) {
                    baseActivity = (BaseActivity) activity;
                }
                if (baseActivity != null) {
                    // The KeyPair carries the action in first and the handler in third; the
                    // handler gets both the activity and the action.
                    KeyPair keyPair = (KeyPair) obj;
                    AccountAction action = (AccountAction) keyPair.first;
                    ((AccountActionHandler) keyPair.third).handle(baseActivity, action);
                    return;
                }
                return;
            default:
                // Any $type outside 0 to 3 ends up here.
                TrackSelectionView trackSelectionView = (TrackSelectionView) obj;
                TrackSelectionDialogBuilder.b((TrackSelectionDialogBuilder) obj2, trackSelectionView, dialogInterface, i);
                return;
        }
    }

    public DialogClickListener2(int i, Object obj, Object obj2) {
        this.$type = i;
        this.first = obj;
        this.second = obj2;
    }
}
