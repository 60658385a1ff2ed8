/*
 * Binds the landing screen where the user picks sign-up, sign-in or staying as a guest, and wires
 * each choice to the fragment's view model. Sign-up sets AuthNavigation.SignUp.INSTANCE on the
 * navigation value, sign-in calls openSignIn() and guest calls continueAsGuest(). The progress
 * bar, the root and the selected-country views are bound as well. The three clicked views are kept
 * in this binding, so unbind() can remove their listeners after nulling the fragment's fields.
 */
package au.com.peltenor.ui.authenticator;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltenor.peltenor.R;

import app.core.ui.auth.model.AuthNavigation;

public final class SignUpOrLoginFragment_ViewBinding implements Unbinder {
  public SignUpOrLoginFragment fragment;

  /**
   * These three fields exist only so unbind() can remove the listeners.
   */
  public View signUpView;

  public View signInView;

  public View stayAsGuestView;

  public SignUpOrLoginFragment_ViewBinding(SignUpOrLoginFragment fragment, View content) {
    this.fragment = fragment;

    fragment.progressBar = Utils.findRequiredViewAsType(content, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // Each button is found as a View and then cast, so one lookup feeds both the fragment field
    // and the listener.
    View view = Utils.findRequiredView(content, R.id.signUpButton, "field 'buttonSignUp' and method 'onClickSignUp'");
    fragment.buttonSignUp = Utils.castView(view, R.id.signUpButton, "field 'buttonSignUp'", Button.class);
    signUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view model is obtained through getViewModel() when the click happens.
        fragment.getViewModel().navigation.setValue(AuthNavigation.SignUp.INSTANCE);
      }
    });
    view = Utils.findRequiredView(content, R.id.signInButton, "field 'buttonSignIn' and method 'onClickSignIn'");
    fragment.buttonSignIn = Utils.castView(view, R.id.signInButton, "field 'buttonSignIn'", Button.class);
    signInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.getViewModel().openSignIn();
      }
    });
    view = Utils.findRequiredView(content, R.id.stayAsGuestButton, "field 'buttonStayAsGuest' and method 'onClickStayAsGuest'");
    fragment.buttonStayAsGuest = Utils.castView(view, R.id.stayAsGuestButton, "field 'buttonStayAsGuest'", Button.class);
    stayAsGuestView = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a quick double
    // tap runs the action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.getViewModel().continueAsGuest();
      }
    });
    fragment.root = Utils.findRequiredViewAsType(content, R.id.root, "field 'root'", ConstraintLayout.class);
    fragment.countryImage = Utils.findRequiredViewAsType(content, R.id.country_image, "field 'countryImage'", ImageView.class);
    fragment.countryName = Utils.findRequiredViewAsType(content, R.id.country_name, "field 'countryName'", TextView.class);
    // The drop-down image is checked only for presence and type; nothing stores it.
    Utils.findRequiredViewAsType(content, R.id.dropDown_image, "field 'dropDownImage'", ImageView.class);
    // Bound as a plain View, so any widget class under this id fits.
    fragment.selectedCountry = Utils.findRequiredView(content, R.id.selected_country_view, "field 'selectedCountry'");
  }

  @Override
  public void unbind() {
    SignUpOrLoginFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.progressBar = null;
    fragment.buttonSignUp = null;
    fragment.buttonSignIn = null;
    fragment.buttonStayAsGuest = null;
    fragment.root = null;
    fragment.countryImage = null;
    fragment.countryName = null;
    fragment.selectedCountry = null;

    // Detaching the listeners stops these views from keeping the fragment reachable through them.
    signUpView.setOnClickListener(null);
    signUpView = null;
    signInView.setOnClickListener(null);
    signInView = null;
    stayAsGuestView.setOnClickListener(null);
    stayAsGuestView = null;
  }
}
