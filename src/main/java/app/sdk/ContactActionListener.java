package app.sdk;

import android.view.View;

import com.peltenor.peltenor.ui.settings.ContactActivity;

/**
 * The contact screen's button handler: 0 is the call button (opens the dialer), 1 the e-mail button
 * (opens an e-mail client); each runs the matching ContactActionRunnable.
 */
public final class ContactActionListener implements View.OnClickListener {
    public final ContactActivity activity;
    public final int button;

    public ContactActionListener(ContactActivity activity, int button) {
        this.activity = activity;
        this.button = button;
    }

    /**
     * Button 0 (call) runs runnable 1, the dialer; any other button runs runnable 0, e-mail.
     */
    @Override
    public void onClick(View view) {
        // ContactActionRunnable: 0 is e-mail, any other id the dialer.
        new ContactActionRunnable(activity, button == 0 ? 1 : 0).run();
    }
}
