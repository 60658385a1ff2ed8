/*
 * Runs one settings-screen action against its SettingsFragment, chosen by the option index given
 * at construction. Most options open WebViewActivity with a URL extra and a subtitle string
 * resource id. Option 2 opens an embedded chat dialog, and option 3 shows a sign-out dialog. Link
 * URLs come from LocaleUtils3 for the current context, except the FAQ link, which is read from the
 * view model's region config. Each run uses requireContext or requireActivity, which throw when
 * the fragment is not attached, so the runnable must execute while the fragment is attached.
 */
package app.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.peltenor.appconfig.remote.RegionConfigParam;
import com.peltenor.peltenor.R;
import com.peltenor.peltenor.ui.browser.SettingsFragment;
import com.peltenor.peltenor.ui.browser.WebViewActivity;
import com.peltenor.settingsflow.utils.WebLinks;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import support.ada.embed.ui.AdaEmbedDialog;
import support.ada.embed.widget.AdaEmbedView;

public final class SettingsClickRunnable implements Runnable {
    public final int option;
    public final SettingsFragment fragment;

    public SettingsClickRunnable(SettingsFragment settingsFragment, int i) {
        this.option = i;
        this.fragment = settingsFragment;
    }

    @Override
    public final void run() {
        SettingsFragment settingsFragment = this.fragment;
        // Options 0, 1, 4 and 5 open the web view. Any value outside 0 to 5 falls to the default
        // branch, so an unexpected index still opens the privacy policy page instead of doing
        // nothing.
        switch (this.option) {
            case 0:
                Intent intent = new Intent(settingsFragment.getContext(), (Class<?>) WebViewActivity.class);
                Context requireContext = settingsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                WebLinks webLinks = WebLinks.TERMS_OF_SALE;
                intent.putExtra("INTENT_EXTRA_WEBVIEW_URL", LocaleUtils3.getLocalizedUrl(requireContext, webLinks));
                // The subtitle is passed as an int resource id, not as a resolved string, and the
                // same two extra keys are used by every web view branch.
                intent.putExtra("INTENT_EXTRA_WEBVIEW_SUBTITLE", R.string.terms_of_sale_subtitle);
                settingsFragment.startActivity(intent);
                return;
            case 1:
                settingsFragment.getClass();
                Intent intent2 = new Intent(settingsFragment.getContext(), (Class<?>) WebViewActivity.class);
                Context requireContext2 = settingsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                WebLinks webLinks2 = WebLinks.CONTACT;
                intent2.putExtra("INTENT_EXTRA_WEBVIEW_URL", LocaleUtils3.getLocalizedUrl(requireContext2, webLinks2));
                intent2.putExtra("INTENT_EXTRA_WEBVIEW_SUBTITLE", R.string.settings_button_send_feedback);
                settingsFragment.startActivity(intent2);
                return;
            case 2:
                // The chat helper comes from the fragment's view model, and its settings are
                // rebuilt on every click rather than reused.
                AdaChatHelper adaChatHelper = (AdaChatHelper) settingsFragment.getViewModel().adaChat;
                adaChatHelper.getClass();
                // This empty map fills the settings' second map argument; only the first map
                // carries an entry.
                java.util.Map cb0 = kotlin.collections.MapsKt.emptyMap();
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                String key = RegionConfigParam.BASE_URL.getKey();
                // initialUrl is the region base URL read from remote config. A null result fails
                // the not-null check before any dialog is created.
                String string = adaChatHelper.remoteConfig.getString(key);
                Intrinsics.checkNotNullParameter(string, "value");
                linkedHashMap.put("initialUrl", string);
                AdaEmbedView.Settings settings2 = new AdaEmbedView.Settings("peltenor-gen", "", "", "", "", linkedHashMap, cb0, false, 30000, "");
                AdaEmbedDialog adaEmbedDialog = new AdaEmbedDialog();
                Bundle bundle = new Bundle();
                // The settings reach the dialog only through its arguments bundle, under the key
                // ARGUMENT_SETTINGS.
                bundle.putParcelable("ARGUMENT_SETTINGS", settings2);
                adaEmbedDialog.setArguments(bundle);
                // The helper keeps a reference to the dialog it opened, so a repeated click
                // replaces that reference with the newest dialog.
                adaChatHelper.dialog = adaEmbedDialog;
                adaEmbedDialog.show(settingsFragment.requireActivity().getSupportFragmentManager(), "AdaEmbedDialog");
                return;
            case 3:
                // The sign-out dialog is shown through the activity's fragment manager under the
                // tag "PO1", not through the fragment's child manager.
                new SignOutAction().show(settingsFragment.requireActivity().getSupportFragmentManager(), "PO1");
                return;
            case 4:
                Intent intent3 = new Intent(settingsFragment.getContext(), (Class<?>) WebViewActivity.class);
                Context requireContext3 = settingsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
                WebLinks webLinks3 = WebLinks.TERMS_OF_SERVICE;
                intent3.putExtra("INTENT_EXTRA_WEBVIEW_URL", LocaleUtils3.getLocalizedUrl(requireContext3, webLinks3));
                intent3.putExtra("INTENT_EXTRA_WEBVIEW_SUBTITLE", R.string.terms_of_use_subtitle);
                settingsFragment.startActivity(intent3);
                return;
            case 5:
                Intent intent4 = new Intent(settingsFragment.getContext(), (Class<?>) WebViewActivity.class);
                // Unlike the other links, the FAQ URL is not localized through LocaleUtils3. It
                // comes straight from the region config, and a null value fails the not-null check
                // before the intent is started.
                String zendeskFaqUrl = settingsFragment.getViewModel().appConfig.getRegionConfig().getZendeskFaqUrl();
                Context requireContext4 = settingsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext(...)");
                Intrinsics.checkNotNullParameter(zendeskFaqUrl, "webLink");
                intent4.putExtra("INTENT_EXTRA_WEBVIEW_URL", zendeskFaqUrl);
                intent4.putExtra("INTENT_EXTRA_WEBVIEW_SUBTITLE", R.string.settings_button_help_centre_faq);
                settingsFragment.startActivity(intent4);
                return;
            default:
                Intent intent5 = new Intent(settingsFragment.getContext(), (Class<?>) WebViewActivity.class);
                Context requireContext5 = settingsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext5, "requireContext(...)");
                WebLinks webLinks4 = WebLinks.PRIVACY_POLICY;
                intent5.putExtra("INTENT_EXTRA_WEBVIEW_URL", LocaleUtils3.getLocalizedUrl(requireContext5, webLinks4));
                intent5.putExtra("INTENT_EXTRA_WEBVIEW_SUBTITLE", R.string.privacy_policy);
                settingsFragment.startActivity(intent5);
                return;
        }
    }
}
