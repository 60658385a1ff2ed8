/*
 * Binds the PIN entry fragment's views, which are a keypad and indicator dots from the pinlockview
 * library plus several text views. It also wires a click on the forgot-PIN view to the auth view
 * model's openSignIn(). The constructor keeps the clicked view in a field of its own, so that
 * unbind() can detach the listener after clearing the fragment's fields.
 */
package au.com.peltenor.ui.authenticator;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;
import com.peltenor.peltenor.R;

import app.core.ui.auth.model.AuthViewModel;

public final class PinFragment_ViewBinding implements Unbinder {
  public PinFragment fragment;

  /**
   * Held only so unbind() can remove the click listener; the fragment's own text view field is
   * nulled separately.
   */
  public View forgotPasswordView;

  public PinFragment_ViewBinding(PinFragment fragment, View content) {
    this.fragment = fragment;

    fragment.mPinLockView = Utils.findRequiredViewAsType(content, R.id.pin_keyboard, "field 'mPinLockView'", PinLockView.class);
    fragment.mIndicatorDots = Utils.findRequiredViewAsType(content, R.id.indicator_dots, "field 'mIndicatorDots'", IndicatorDots.class);
    // Found once as a plain View and then cast, so the same instance serves both the field and the
    // click listener.
    View view = Utils.findRequiredView(content, R.id.forgot_pin, "field 'forgotPasswordTextView' and method 'onClickForgotPassword'");
    fragment.forgotPasswordTextView = Utils.castView(view, R.id.forgot_pin, "field 'forgotPasswordTextView'", TextView.class);
    forgotPasswordView = view;
    // The view model is fetched through the fragment's delegate when the click happens, not when
    // the binding is made.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        ((AuthViewModel) fragment.viewModelDelegate.getValue()).openSignIn();
      }
    });
    fragment.pinErrorTextView = Utils.findRequiredViewAsType(content, R.id.pin_error, "field 'pinErrorTextView'", TextView.class);
    fragment.introductionTextView = Utils.findRequiredViewAsType(content, R.id.introduction, "field 'introductionTextView'", TextView.class);
    fragment.root = Utils.findRequiredView(content, R.id.root, "field 'root'");
  }

  @Override
  public void unbind() {
    PinFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.mPinLockView = null;
    fragment.mIndicatorDots = null;
    fragment.forgotPasswordTextView = null;
    fragment.pinErrorTextView = null;
    fragment.introductionTextView = null;
    fragment.root = null;

    // Removing the listener drops the reference to the fragment that the view held through the
    // anonymous listener.
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
  }
}
