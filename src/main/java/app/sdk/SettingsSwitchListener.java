/*
 * Handles the two security switches of the settings screen, chosen by mode: 0 is the PIN code
 * switch and any other mode is the biometrics switch. Turning a switch on starts the authenticator
 * screen for a result, with request code 891 to create a PIN or 892 to enable biometrics. Turning
 * it off clears the matching stored data at once.
 */
package app.sdk;

import android.app.Application;
import android.content.Context;
import android.widget.CompoundButton;

import au.com.peltenor.ui.authenticator.AuthenticatorActivity;

import com.peltenor.peltenor.R;
import com.peltenor.peltenor.ui.browser.SettingsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {
   public final int mode;
   public final SettingsFragment fragment;

   public SettingsSwitchListener(SettingsFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      SettingsFragment fragment = this.fragment;
      switch (this.mode) {
         case 0:
            if (isChecked) {
               LayoutSettingsDigitCodeBinding binding = fragment.layoutSettingsDigitCodeBinding;
               // The digit code binding must be set before the PIN switch changes, or
               // UninitializedPropertyAccessException is thrown; the throw null is never reached.
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("layoutSettingsDigitCodeBinding");
                  throw null;
               }

               // The message text is set before the authenticator screen starts, without waiting
               // for its result.
               binding.message.setText(R.string.settings_security_pin_code_disabled_message);
               AuthenticatorActivity.Companion companion = AuthenticatorActivity.Companion;
               Context context = fragment.requireContext();
               Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
               fragment.startActivityForResult(companion.createAuthenticatorIntent(context, "CREATE_PIN"), 891);
            } else {
               LayoutSettingsDigitCodeBinding binding = fragment.layoutSettingsDigitCodeBinding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("layoutSettingsDigitCodeBinding");
                  throw null;
               }

               binding.message.setText(R.string.settings_security_pin_code_enabled_message);
               // Switching the PIN off clears the PIN lock straight away, with no authentication
               // step.
               fragment.getViewModel().pinCodeLock.clear();
            }
            return;
         default:
            if (isChecked) {
               AuthenticatorActivity.Companion companion = AuthenticatorActivity.Companion;
               Context context = fragment.requireContext();
               Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
               fragment.startActivityForResult(companion.createAuthenticatorIntent(context, "ENABLE_BIOMETRICS"), 892);
            } else {
               SettingsViewModel viewModel = fragment.getViewModel();
               Application application = viewModel.getApplication();
               ((KeyStoreCipher)viewModel.keyStore).clearStoredData(application);
            }
            return;
      }
   }
}
