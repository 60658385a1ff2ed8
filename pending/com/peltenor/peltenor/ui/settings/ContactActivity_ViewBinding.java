/*
 * Connects the contact screen's call and email buttons to the activity's onClickHelpCentre and
 * onClickSendFeedback handlers, each through a debouncing listener. The bound views are kept only
 * so unbind can detach those listeners. unbind works once and throws on a repeat call.
 */
package com.peltenor.peltenor.ui.settings;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltenor.peltenor.R;

import java.util.Objects;

public class ContactActivity_ViewBinding implements Unbinder {
    public ContactActivity target;
    public View callView;
    public View emailView;

    public ContactActivity_ViewBinding(final ContactActivity target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.contact_button_call, "field 'callButton' and method 'onClickHelpCentre'");
        // castView throws when the found view is not a Button, so a layout change to another
        // widget type fails at bind time.
        Button callButton = Utils.castView(view, R.id.contact_button_call, "field 'callButton'", Button.class);
        // requireNonNull makes a null activity fail here with a NullPointerException before any
        // listener is installed.
        Objects.requireNonNull(target);
        this.callView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickHelpCentre(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.contact_button_email, "field 'emailButton' and method 'onClickSendFeedback'");
        Button emailButton = Utils.castView(view2, R.id.contact_button_email, "field 'emailButton'", Button.class);
        this.emailView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSendFeedback(v);
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target != null) {
            this.target = null;
            // No activity fields are bound here, so unbind only has to detach and drop the two
            // click views.
            this.callView.setOnClickListener(null);
            this.callView = null;
            this.emailView.setOnClickListener(null);
            this.emailView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
