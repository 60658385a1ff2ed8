package app.sdk;

import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The views of the two-factor screen (activity_twofactorauthentication), found once by
 * TwoFactorAuthenticationActivity.
 */
public final class TwoFactorViewBinding {
    public final ScrollView root;
    public final TextView supportText;
    public final AppCompatEditText codeInput;
    public final Button resendButton;
    /** Shown while a new code is requested. */
    public final ProgressBar progressBar;
    /** Shown while the typed code is checked. */
    public final ProgressBar verifyProgress;

    /**
     * The views are stored as given, and the two progress bars differ only by field: progressBar
     * for a resend, verifyProgress for a check.
     */
    public TwoFactorViewBinding(ScrollView root, TextView supportText, AppCompatEditText codeInput, Button resendButton,
            ProgressBar progressBar, ProgressBar verifyProgress) {
        this.root = root;
        this.supportText = supportText;
        this.codeInput = codeInput;
        this.resendButton = resendButton;
        this.progressBar = progressBar;
        this.verifyProgress = verifyProgress;
    }
}
