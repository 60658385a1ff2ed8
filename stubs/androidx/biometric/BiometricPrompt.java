// Stand-in for androidx.biometric's BiometricPrompt, the device's biometric prompt (fingerprint,
// face or iris). A plain stand-in: the host has no sensor, so the prompt recognises the user at once
// and hands back the crypto object it was given, unlocked, on the caller's executor. Only the
// members the app calls. (androidx.biometric:biometric:1.1.0 is served, but is not in the build's
// AAR set, and its prompt waits for a sensor the Robolectric host lacks.)
package androidx.biometric;

import androidx.fragment.app.Fragment;

import java.util.concurrent.Executor;

import javax.crypto.Cipher;

public class BiometricPrompt {
    private final Executor executor;
    private final AuthenticationCallback callback;

    public BiometricPrompt(Fragment fragment, Executor executor, AuthenticationCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public void authenticate(PromptInfo info, CryptoObject crypto) {
        executor.execute(() -> callback.onAuthenticationSucceeded(new AuthenticationResult(crypto)));
    }

    public static class CryptoObject {
        private final Cipher cipher;

        public CryptoObject(Cipher cipher) {
            this.cipher = cipher;
        }

        public Cipher getCipher() {
            return cipher;
        }
    }

    public static class AuthenticationResult {
        private final CryptoObject crypto;

        AuthenticationResult(CryptoObject crypto) {
            this.crypto = crypto;
        }

        public CryptoObject getCryptoObject() {
            return crypto;
        }
    }

    public abstract static class AuthenticationCallback {
        public void onAuthenticationError(int errorCode, CharSequence errString) {
        }

        public void onAuthenticationSucceeded(AuthenticationResult result) {
        }
    }

    public static class PromptInfo {
        final CharSequence title;
        final CharSequence negativeButtonText;

        PromptInfo(CharSequence title, CharSequence negativeButtonText) {
            this.title = title;
            this.negativeButtonText = negativeButtonText;
        }

        public static class Builder {
            private CharSequence title;
            private CharSequence negativeButtonText;

            public Builder setTitle(CharSequence title) {
                this.title = title;
                return this;
            }

            public Builder setNegativeButtonText(CharSequence text) {
                this.negativeButtonText = text;
                return this;
            }

            /**
             * Builds without checks; the AndroidX builder throws IllegalArgumentException when the
             * title or the negative button text is missing.
             */
            public PromptInfo build() {
                return new PromptInfo(title, negativeButtonText);
            }
        }
    }
}
