/*
 * Handles a sign-in screen click by reading the fragment's input fields and posting them to its
 * view model. The actionId chosen at construction picks the branch: 0 posts phone, password and
 * remember flag as a CredentialsEntry, any other value posts the phone alone as a LoginEntry.
 */
package app.sdk;

import android.view.View;

public final class ContactClickListener implements View.OnClickListener {

  public final int actionId;
  public final SignInFragment host;

  public ContactClickListener(SignInFragment host, int actionId) {
    this.actionId = actionId;
    this.host = host;
  }

  @Override
  public final void onClick(View view) {
    switch (actionId) {
      case 0: {
        SignInFragment host = this.host;
        // The form is re-enabled before the values are read and posted.
        host.setFormEnabled(true);
        ConfigViewModel viewModel = host.getViewModel();
        String phone = String.valueOf(host.getBinding().phoneInput.getText());
        String password = String.valueOf(host.getBinding().passwordInput.getText());
        boolean isChecked = host.getBinding().rememberCheckBox.isChecked();
        viewModel.credentialsEntry.setValue(new CredentialsEntry(phone, password, isChecked));
        return;
      }
      default: {
        SignInFragment host = this.host;
        ConfigViewModel viewModel = host.getViewModel();
        viewModel.loginEntry.setValue(new LoginEntry(String.valueOf(host.getBinding().phoneInput.getText())));
        return;
      }
    }
  }
}
