/*
 * Click handler for the biometrics setup fragment. Mode 0 starts a biometric prompt backed by a
 * cipher and, on success, stores the encrypted access token through the view model. Any other mode
 * asks the view model to skip.
 */
package app.sdk;

import android.content.Context;
import android.view.View;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.peltenor.peltenor.R;

import javax.crypto.Cipher;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BiometricClickListener implements View.OnClickListener {
   public final int mode;
   public final EnableBiometricsFragment fragment;

   public BiometricClickListener(EnableBiometricsFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch(this.mode) {
      case 0: {
         EnableBiometricsFragment owner = this.fragment;
         Lazy viewModel = owner.viewModel;
         try {
            // An exception thrown while creating the cipher, building the prompt or starting
            // authentication goes to the catch block, and no further step runs.
            Cipher cipher = ((KeyStoreCipher)((ConfigViewModel)viewModel.getValue()).cipherFactory.get()).createCipher(true);
            // The prompt callback hands its result to encryptAndStoreAccessToken on the view
            // model.
            BiometricPrompt prompt = ErrorKeys.createPrompt(owner, result -> { ((ConfigViewModel)viewModel.getValue()).encryptAndStoreAccessToken(result); return Unit.INSTANCE; });
            Context context = owner.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            // The cipher is wrapped in a CryptoObject, so authentication is tied to that cipher.
            prompt.authenticate(ErrorKeys.buildPromptInfo(ErrorKeys.promptConfig(context)), new BiometricPrompt.CryptoObject(cipher));
         } catch (Exception e) {
            // Failures are reported to Crashlytics and shown in a dialog whose message embeds the
            // exception's localized message; pressing OK calls confirm on the view model.
            Object[] formatArgs = new Object[1];
            FirebaseCrashlytics.getInstance().recordException(e);
            FragmentActivity activity = owner.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            formatArgs[0] = e.getLocalizedMessage();
            String message = owner.getString(R.string.biometrics_error, formatArgs);
            String okLabel = owner.getString(R.string.ok);
            CallUtils.showDialog(activity, null, message, (dialog, which) -> ((ConfigViewModel) owner.viewModel.getValue()).confirm(), okLabel, null, null, false);
         }
         return;
      }
      // Any mode other than 0 skips biometric setup through the view model.
      default:
         ((ConfigViewModel)this.fragment.viewModel.getValue()).skip();
         return;
      }
   }
}
