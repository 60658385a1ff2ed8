package app.sdk;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.peltenor.peltenor.R;

import javax.crypto.Cipher;

/**
 * Mode 0 starts biometric enrolment. Any other mode skips it.
 */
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
         Bus viewModel = owner.viewModel;
         try {
            // The cipher is created for encryption, and the prompt passes it back so that the
            // access token can be encrypted once authentication succeeds.
            Cipher cipher = ((KeyStoreCipher)(CipherSource)((ConfigViewModel)viewModel.getValue()).cipherFactory.get()).createCipher(true);
            CompositeAdapter prompt = ErrorKeys.createPrompt(owner, new ReceiverLambda(1, (ConfigViewModel)viewModel.getValue(), ConfigViewModel.class, "encryptAndStoreAccessToken", "encryptAndStoreAccessToken(Lcom/peltenor/biometrics/ui/BiometricAuthResult;)V", 0, 8));
            Context context = owner.requireContext();
            NullChecks.checkReturn(context, "requireContext(...)");
            prompt.authenticateWithCrypto(ErrorKeys.buildPromptInfo(ErrorKeys.promptConfig(context)), new Bus(cipher));
         } catch (Exception e) {
            Object[] formatArgs = new Object[1];
            AnalyticsLogger.getInstance().recordException(e);
            FragmentActivity activity = owner.requireActivity();
            NullChecks.checkReturn(activity, "requireActivity(...)");
            formatArgs[0] = e.getLocalizedMessage();
            String message = owner.getString(R.string.biometrics_error, formatArgs);
            String okLabel = owner.getString(R.string.ok);
            CallUtils.showDialog(activity, null, message, null, null, new DialogClickListener(owner, 1), okLabel, 12);
         }
         return;
      }
      default:
         ((ConfigViewModel)this.fragment.viewModel.getValue()).skip();
         return;
      }
   }
}
