package app.sdk;

import android.view.View;
import android.widget.TextView;

import com.peltenor.peltenor.R;

/**
 * The views of fragment_settings (the More tab): its rows, the data privacy link and the version.
 */
public final class FragmentSettingsBinding {
    public final View root;
    public final TextView dataPrivacyLink;
    public final View logoutButton;
    public final View rateAppButton;
    public final View aboutButton;
    public final View termsButton;
    public final View privacyButton;
    public final View faqButton;
    public final View contactButton;
    public final View reportButton;
    public final View deleteButton;
    public final TextView versionText;

    /**
     * root must be the inflated fragment_settings view; the lookups happen once, here, so views
     * added later are never picked up.
     */
    public FragmentSettingsBinding(View root) {
        this.root = root;
        // findViewById gives null for an id the inflated layout lacks, so any of these fields can
        // be null and callers must check.
        this.dataPrivacyLink = root.findViewById(R.id.data_privacy_link);
        this.logoutButton = root.findViewById(R.id.logout_button);
        this.rateAppButton = root.findViewById(R.id.rate_app_button);
        this.aboutButton = root.findViewById(R.id.about_button);
        this.termsButton = root.findViewById(R.id.terms_button);
        this.privacyButton = root.findViewById(R.id.privacy_button);
        this.faqButton = root.findViewById(R.id.faq_button);
        this.contactButton = root.findViewById(R.id.contact_button);
        this.reportButton = root.findViewById(R.id.report_button);
        this.deleteButton = root.findViewById(R.id.delete_button);
        this.versionText = root.findViewById(R.id.version_text);
    }

    public View getRoot() {
        return root;
    }
}
