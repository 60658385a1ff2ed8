/*
 * Binds the sign-in form's fields and turns two clicks into view-model updates. The sign-in button
 * sets an AuthEvent.SignIn, built from the current email, password and remember-me state, on the
 * events value. The forgot button sets an AuthNavigation.ForgotPassword carrying the typed email
 * on the navigation value. Both listeners read the fragment's fields when clicked, so they rely on
 * those fields staying bound until unbind() removes the listeners.
 */
package au.com.peltenor.ui.authenticator;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.peltenor.peltenor.R;

import app.core.ui.auth.model.AuthEvent;
import app.core.ui.auth.model.AuthNavigation;
import app.core.ui.auth.model.AuthViewModel;

public final class SignInFragment_ViewBinding implements Unbinder {
  public SignInFragment fragment;

  /**
   * The two clicked views are kept here so unbind() can detach their listeners.
   */
  public View signInButtonView;

  public View forgotButtonView;

  public SignInFragment_ViewBinding(SignInFragment fragment, View content) {
    this.fragment = fragment;

    fragment.emailEditText = Utils.findRequiredViewAsType(content, R.id.signin_email, "field 'emailEditText'", EditText.class);
    fragment.passwordEditText = Utils.findRequiredViewAsType(content, R.id.signin_password, "field 'passwordEditText'", EditText.class);
    fragment.rememberMeSwitch = Utils.findRequiredViewAsType(content, R.id.signin_remember_me_switch, "field 'rememberMeSwitch'", SwitchMaterial.class);
    View view = Utils.findRequiredView(content, R.id.signin_button_signin, "field 'signInButton' and method 'onClickSignIn'");
    fragment.signInButton = Utils.castView(view, R.id.signin_button_signin, "field 'signInButton'", Button.class);
    signInButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.setFormEnabled(true);
        AuthViewModel viewModel = fragment.getViewModel();
        // Text is read at click time, so an empty field gives an empty string in the event;
        // nothing here rejects it.
        String email = fragment.emailEditText.getText().toString();
        String password = fragment.passwordEditText.getText().toString();
        boolean rememberMe = fragment.rememberMeSwitch.isChecked();
        // The three values go into one event, so the view model receives the form as a single
        // snapshot.
        viewModel.events.setValue(new AuthEvent.SignIn(email, password, rememberMe));
      }
    });
    view = Utils.findRequiredView(content, R.id.signin_button_forgot, "field 'forgotButton' and method 'onClickForgot'");
    // The cast result is not stored, so the fragment gets no field for this button; the cast still
    // rejects a view that is not a TextView.
    Utils.castView(view, R.id.signin_button_forgot, "field 'forgotButton'", TextView.class);
    forgotButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AuthViewModel viewModel = fragment.getViewModel();
        String email = fragment.emailEditText.getText().toString();
        // Passes whatever email is typed, including an empty one, inside the navigation value.
        viewModel.navigation.setValue(new AuthNavigation.ForgotPassword(email));
      }
    });
    fragment.toolbar = Utils.findRequiredViewAsType(content, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    fragment.root = Utils.findRequiredViewAsType(content, R.id.root, "field 'root'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SignInFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.emailEditText = null;
    fragment.passwordEditText = null;
    fragment.rememberMeSwitch = null;
    fragment.signInButton = null;
    fragment.toolbar = null;
    fragment.root = null;

    signInButtonView.setOnClickListener(null);
    signInButtonView = null;
    // Both listeners capture the fragment, so they must be removed to stop these views holding it.
    forgotButtonView.setOnClickListener(null);
    forgotButtonView = null;
  }
}
