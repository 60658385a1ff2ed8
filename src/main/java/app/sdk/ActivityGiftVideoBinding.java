package app.sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.peltenor.peltenor.R;

/** The views of activity_gift_video, the media upload screen. */
public final class ActivityGiftVideoBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView cancelImage;
    public final TextView addVideoTextView;
    public final MaterialButton videoButton;
    /** The upload error message (an alert_message layout). */
    public final AlertMessageViewHolder videoFailedContainer;
    public final View bottomView;
    public final Button continueButton;

    public ActivityGiftVideoBinding(LinearLayout rootView, ImageView cancelImage, TextView addVideoTextView,
            MaterialButton videoButton, AlertMessageViewHolder videoFailedContainer, View bottomView, Button continueButton) {
        this.rootView = rootView;
        this.cancelImage = cancelImage;
        this.addVideoTextView = addVideoTextView;
        this.videoButton = videoButton;
        this.videoFailedContainer = videoFailedContainer;
        this.bottomView = bottomView;
        this.continueButton = continueButton;
    }

    public static ActivityGiftVideoBinding inflate(LayoutInflater inflater) {
        // The root is inflated with no parent and is not attached, so the caller must set it as
        // the content itself.
        View root = inflater.inflate(R.layout.activity_gift_video, null, false);
        // The error message is an included alert_message layout. It is bound through
        // ViewInflater's mapper instead of being read as a plain view.
        View failed = root.findViewById(R.id.video_failed_container);
        // The cast needs the layout's top view to be a LinearLayout. A missing id gives null,
        // which fails only when that field is first used.
        return new ActivityGiftVideoBinding((LinearLayout) root, root.findViewById(R.id.cancel_image),
                root.findViewById(R.id.add_video_text_view), root.findViewById(R.id.video_button),
                (AlertMessageViewHolder) ViewInflater.mapper.bind(R.layout.alert_message, failed),
                root.findViewById(R.id.bottom_view), root.findViewById(R.id.continue_button));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
