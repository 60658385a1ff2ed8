package mdi.sdk;

/** The screen behind the delete-card dialog: a confirmed removal archives its card. */
public interface DeleteCardDialogListener extends TwoFactorValidationListener {
}
