/*
 * Wires the two-factor screen's views into the activity's fields and turns taps on the resend and
 * support views into actions dispatched through the activity's presenter. The constructor looks up
 * each view by id in the source view, casts it and stores it on the activity. It keeps the two
 * clickable views here so unbind can later detach their listeners. unbind clears everything once,
 * and a second call throws.
 */
package com.peltenor.peltenor.ui.register;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltenor.peltenor.R;

import app.core.base.ui.register.ResendAction;
import util.support.SupportHelper;

public class TwoFactorAuthenticationActivity_ViewBinding implements Unbinder {
    public TwoFactorAuthenticationActivity target;
    public View resendView;
    public View supportView;

    public TwoFactorAuthenticationActivity_ViewBinding(final TwoFactorAuthenticationActivity target, View source) {
        this.target = target;
        target.twoFAEditText = (EditText) Utils.findRequiredViewAsType(source, R.id.twofactorauthentication_code, "field 'twoFAEditText'", EditText.class);
        target.verifyProgress = (ProgressBar) Utils.findRequiredViewAsType(source, R.id.twofactorauthentication_verify_progress, "field 'verifyProgress'", ProgressBar.class);
        // findRequiredView throws when the id is absent from source; the description string only
        // feeds that error message.
        View view = Utils.findRequiredView(source, R.id.twofactorauthentication_resend, "field 'resendButton' and method 'onClickResend'");
        target.resendButton = (TextView) Utils.castView(view, R.id.twofactorauthentication_resend, "field 'resendButton'", TextView.class);
        this.resendView = view;
        // Butter Knife's debouncing listener drops repeat taps that arrive before its posted
        // re-enable runs, so a quick double tap yields a single dispatch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                TwoFactorAuthenticationActivity twoFactorAuthenticationActivity = target;
                twoFactorAuthenticationActivity.presenter.dispatch("onClickResend", new ResendAction(twoFactorAuthenticationActivity));
            }
        });
        target.resendProgress = (ProgressBar) Utils.findRequiredViewAsType(source, R.id.twofactorauthentication_resend_progress, "field 'resendProgress'", ProgressBar.class);
        View view2 = Utils.findRequiredView(source, R.id.tv_support, "method 'onClickSupport'");
        this.supportView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                TwoFactorAuthenticationActivity twoFactorAuthenticationActivity = target;
                // The action is a lambda that opens support with the activity as context,
                // dispatched to the same presenter as the resend action.
                twoFactorAuthenticationActivity.presenter.dispatch("onClickResend", () -> SupportHelper.openSupport(twoFactorAuthenticationActivity));
            }
        });
    }

    @Override
    public void unbind() {
        TwoFactorAuthenticationActivity target = this.target;
        if (target != null) {
            // Nulling target first marks the binding as spent, so any later unbind reaches the
            // IllegalStateException below.
            this.target = null;
            target.twoFAEditText = null;
            target.verifyProgress = null;
            target.resendButton = null;
            target.resendProgress = null;
            // Removing the listeners drops the anonymous classes that capture the activity, so the
            // views no longer reference it through them.
            this.resendView.setOnClickListener(null);
            this.resendView = null;
            this.supportView.setOnClickListener(null);
            this.supportView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
