/*
 * Builds a screen with an enable button, an ask-later button, two texts and an icon chosen for the
 * device's biometric hardware. onCreateView inflates the layout and looks up each required child
 * in turn, throwing if one is missing. It then stores a SelectedSkuBinding that the rest of the
 * method reads through. The two buttons get BiometricClickListener instances that differ only in
 * action number. The icon comes from probing PackageManager features for fingerprint, face and
 * iris.
 */
package app.sdk;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import com.peltenor.peltenor.R;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class EnableBiometricsFragment extends Fragment {
    /**
     * Non-null only between a successful onCreateView and onDestroyView.
     */
    public SelectedSkuBinding binding;
    /**
     * Resolved on first access from the activity's store, factory and extras, so this
     * ConfigViewModel is shared with the hosting activity. First access needs the fragment
     * attached, or requireActivity throws.
     */
    public final Lazy viewModel;

    public EnableBiometricsFragment() {
        KClass a = JvmClassMappingKt.getKotlinClass(ConfigViewModel.class);
        Function0 storeProducer = () -> requireActivity().getViewModelStore();
        Function0 factoryProducer = () -> requireActivity().getDefaultViewModelProviderFactory();
        Function0 extrasProducer = () -> requireActivity().getDefaultViewModelCreationExtras();
        this.viewModel = new ViewModelLazy(a, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Stays 0 when no sensor type is detected, and 0 is then passed to setImageResource as is.
        int iconRes = 0;
        View inflate = inflater.inflate(R.layout.fragment_enable_biometrics, container, false);
        // missingId always names the view about to be looked up, so a failed lookup reports that
        // view's resource name.
        int missingId = R.id.ask_later_button;
        Button button = (Button) ViewBinder.findChild(R.id.ask_later_button, inflate);
        if (button != null) {
            missingId = R.id.biometrics_text;
            // The two text views are only checked for presence; the binding does not keep them.
            if ((TextView) ViewBinder.findChild(R.id.biometrics_text, inflate) != null) {
                missingId = R.id.biometrics_title;
                if ((TextView) ViewBinder.findChild(R.id.biometrics_title, inflate) != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    missingId = R.id.enable_button;
                    Button button2 = (Button) ViewBinder.findChild(R.id.enable_button, inflate);
                    if (button2 != null) {
                        missingId = R.id.icon_biometrics;
                        ImageView imageView = (ImageView) ViewBinder.findChild(R.id.icon_biometrics, inflate);
                        if (imageView != null) {
                            this.binding = new SelectedSkuBinding(constraintLayout, button, button2, imageView);
                            // The enable button gets action 0, and the binding's firstView gets
                            // action 1 below.
                            button2.setOnClickListener(new BiometricClickListener(this, 0));
                            SelectedSkuBinding selectedSkuBinding = this.binding;
                            Intrinsics.checkNotNull(selectedSkuBinding);
                            BiometricClickListener laterListener = new BiometricClickListener(this, 1);
                            ((Button) selectedSkuBinding.firstView).setOnClickListener(laterListener);
                            SelectedSkuBinding selectedSkuBinding2 = this.binding;
                            Intrinsics.checkNotNull(selectedSkuBinding2);
                            Context requireContext = requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                            // The fingerprint feature is queried on every API level. The face and
                            // iris features are queried only from API 29.
                            boolean hasSystemFeature = requireContext.getPackageManager()
                                    .hasSystemFeature("android.hardware.fingerprint");
                            int sdkInt = Build.VERSION.SDK_INT;
                            BiometricType fingerprint = BiometricType.fingerprint;
                            BiometricType none = BiometricType.none;
                            BiometricType iris = BiometricType.iris;
                            BiometricType face = BiometricType.face;
                            BiometricType type;
                            detect: {
                                // Face and iris sensors can only be queried from API 29
                                if (sdkInt >= 29) {
                                    boolean hasSystemFeature2 = requireContext.getPackageManager()
                                            .hasSystemFeature("android.hardware.biometrics.face");
                                    boolean hasSystemFeature3 = requireContext.getPackageManager()
                                            .hasSystemFeature("android.hardware.biometrics.iris");
                                    // On API 29 and above, the priority is fingerprint, then face,
                                    // then iris. For example, a device with face and iris features
                                    // but no fingerprint reports face.
                                    if (hasSystemFeature) {
                                        type = fingerprint;
                                        break detect;
                                    }
                                    if (hasSystemFeature2) {
                                        type = face;
                                        break detect;
                                    }
                                    if (hasSystemFeature3) {
                                        type = iris;
                                        break detect;
                                    }
                                }
                                // Reached below API 29, or on 29 and above when none of the three
                                // features matched. Fingerprint alone then decides between
                                // fingerprint and none.
                                if (!hasSystemFeature) {
                                    type = none;
                                } else {
                                    type = fingerprint;
                                }
                            }
                            if (!type.equals(none)) {
                                if (type.equals(fingerprint)) {
                                    iconRes = R.drawable.ic_biometric_fingerprint;
                                } else if (type.equals(face)) {
                                    iconRes = R.drawable.ic_biometric_face;
                                } else {
                                    // type can only be one of the four constants assigned above,
                                    // so detection never leads here.
                                    if (!type.equals(iris)) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    iconRes = R.drawable.ic_biometric_iris;
                                }
                            }
                            ((ImageView) selectedSkuBinding2.secondView).setImageResource(iconRes);
                            SelectedSkuBinding selectedSkuBinding3 = this.binding;
                            Intrinsics.checkNotNull(selectedSkuBinding3);
                            ConstraintLayout root = (ConstraintLayout) selectedSkuBinding3.rootView;
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        // Reached when any required child is missing. getResourceName gives the full
        // package:type/entry name of the missing id.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // Cleared before the superclass call, so the fragment stops holding the destroyed view
        // hierarchy.
        this.binding = null;
        super.onDestroyView();
    }
}
