package app.sdk;

import android.content.Context;

import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.peltenor.biometrics.ui.BiometricAuthResult;
import com.peltenor.peltenor.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The app's biometric prompt: its texts, its prompt info, and a prompt whose outcome goes to one callback. */
public final class ErrorKeys {
    private ErrorKeys() {
    }

    public static BiometricPrompt createPrompt(Fragment fragment, Function1<? super BiometricAuthResult, Unit> onResult) {
        // Callbacks run on the main thread.
        return new BiometricPrompt(fragment, ContextCompat.getMainExecutor(fragment.requireContext()),
                new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                        // The crypto object is null when the prompt was started without one.
                        onResult.invoke(new BiometricAuthResult.Success(result.getCryptoObject()));
                    }

                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        // A single failed attempt, such as an unrecognised finger, is not passed
                        // on; only success and error reach onResult.
                        onResult.invoke(new BiometricAuthResult.Error(errorCode, errString));
                    }
                });
    }

    public static BiometricsPromptUiModel promptConfig(Context context) {
        return new BiometricsPromptUiModel(context.getString(R.string.biometrics_prompt_title),
                context.getString(R.string.biometrics_prompt_negative_button));
    }

    public static BiometricPrompt.PromptInfo buildPromptInfo(BiometricsPromptUiModel model) {
        // PromptInfo.Builder.build() throws without a negative button text unless device
        // credential is allowed, so that text must not be empty.
        return new BiometricPrompt.PromptInfo.Builder().setTitle(model.title).setNegativeButtonText(model.negativeButtonText).build();
    }
}
