/*
 * Binds the guest sign-in form and routes its two taps into the fragment's view model.
 * Forgot-password posts a ForgotPassword state carrying the typed email to signInState. Continue
 * hides the button, sets uiState to Loading, then launches a background sign-in coroutine with the
 * email and password unless one is still active. Both handlers read fields through target when the
 * tap happens; unbind nulls those fields and detaches both listeners.
 */
package au.com.peltenor.ui.guestCheckout;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.sdk.LocalizationViewModel;
import app.ui.guest.signin.GuestSignInState;
import app.ui.guest.signin.GuestSignInUiState;
import app.ui.guest.signin.SignInAction;

import androidx.lifecycle.ViewModelKt;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltenor.peltenor.R;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class GuestSignInFragment_ViewBinding implements Unbinder {
  public GuestSignInFragment target;

  /**
   * The forgot-password link, held only so unbind can detach its listener.
   */
  public View view;

  /**
   * The continue button, held for the same reason.
   */
  public View view2;

  public GuestSignInFragment_ViewBinding(final GuestSignInFragment target, View source) {
    this.target = target;

    View view;
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText, "field 'emailEditText'", EditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.passwordEditText, "field 'passwordEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forgot_password_text_view, "field 'forgotPasswordTextView' and method 'onClickForgot'");
    Utils.castView(view, R.id.forgot_password_text_view, "field 'forgotPasswordTextView'", TextView.class);
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        GuestSignInFragment fragment = target;
        LocalizationViewModel viewModel = fragment.getViewModel();
        // The email is passed exactly as typed and may be empty; this handler does no check.
        String email = fragment.emailEditText.getText().toString();
        viewModel.signInState.setValue(new GuestSignInState.ForgotPassword(email));
      }
    });
    view = Utils.findRequiredView(source, R.id.continue_button, "field 'continueButton' and method 'onClickSignIn'");
    target.continueButton = Utils.castView(view, R.id.continue_button, "field 'continueButton'", Button.class);
    this.view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        GuestSignInFragment fragment = target;
        // The button is hidden before the job check, so a tap that starts no job because one is
        // already running still hides it.
        fragment.setContinueVisible(false);
        LocalizationViewModel viewModel = fragment.getViewModel();
        String email = fragment.emailEditText.getText().toString();
        String password = fragment.passwordEditText.getText().toString();
        Job signInJob = viewModel.signInJob;
        // A job starts only when there has been none yet or the last one is no longer active, so
        // taps that get past the debouncing cannot run two sign-ins at once.
        if (signInJob == null || !signInJob.isActive()) {
          viewModel.uiState.setValue(new GuestSignInUiState.Loading(false, 1));
          // The job is launched in the view model's scope on the background dispatcher, so it is
          // cancelled when the view model is cleared, not when the fragment's views go away.
          viewModel.signInJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.background, CoroutineStart.DEFAULT,
              new SignInAction(viewModel, email, password, null));
        }
      }
    });
  }

  @Override
  public void unbind() {
    GuestSignInFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailEditText = null;
    target.passwordEditText = null;
    target.continueButton = null;

    view.setOnClickListener(null);
    view = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
