/*
 * Handles clicks on settings screen entries, with one listener per entry distinguished by its
 * action code. Some actions pass a named event and a SettingsClickRunnable with its own code to
 * the fragment state's perform. The others start activities directly from the fragment, and some
 * of those start for a result with request code 103 and a slide transition. Any code outside 0 to
 * 13 starts ChangeRegionActivity.
 */
package app.sdk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import au.com.peltenor.settings.ChangeRegionActivity;
import au.com.peltenor.settings.giftreminders.ui.GiftReminderActivity;
import au.com.peltenor.ui.authenticator.AuthenticatorActivity;
import au.com.peltenor.ui.myAccount.MyAccountActivity;
import au.com.peltenor.ui.paymentMethods.SavedCreditCardActivity;

import com.peltenor.lab.ui.PeltenorLabActivity;
import com.peltenor.peltenor.R;
import au.com.peltenor.settings.myorders.MyOrdersActivity;
import com.peltenor.peltenor.ui.browser.SettingsFragment;
import com.peltenor.settingsflow.utils.WebLinks;

public final class SettingsClickListener implements View.OnClickListener {
    public final int action;
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            // Runnable codes are numbered separately from action codes: action 0 builds runnable
            // 5, and action 11 builds runnable 0.
            case 0:
                SettingsFragment fragment = this.fragment;
                SettingsClickRunnable runnable = new SettingsClickRunnable(fragment, 5);
                // perform receives the event name alongside the runnable, and each named action
                // pairs one name with one runnable code.
                fragment.getState().perform("onClickHelpCentre", runnable);
                return;
            case 1:
                SettingsFragment fragment2 = this.fragment;
                SettingsClickRunnable runnable2 = new SettingsClickRunnable(fragment2, 1);
                fragment2.getState().perform("onClickSendFeedback", runnable2);
                return;
            case 2:
                SettingsFragment fragment3 = this.fragment;
                SettingsClickRunnable runnable3 = new SettingsClickRunnable(fragment3, 2);
                fragment3.getState().perform("onClickChatWithUs", runnable3);
                return;
            case 3:
                Fragment fragment4 = this.fragment;
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so these clicks must arrive while it is.
                FragmentActivity activity = fragment4.requireActivity();
                Intent intent = new Intent(activity, MyAccountActivity.class);
                // Started for a result with request code 103, the same code action 6 uses.
                fragment4.startActivityForResult(intent, 103);
                FragmentActivity activity2 = fragment4.requireActivity();
                // overridePendingTransition must follow the start call to apply to this launch,
                // giving the enter-from-right and exit-to-left animations.
                activity2.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                return;
            case 4:
                Fragment fragment5 = this.fragment;
                FragmentActivity activity3 = fragment5.requireActivity();
                Intent intent2 = new Intent(activity3, MyOrdersActivity.class);
                // Started without a result and without a custom transition, unlike actions 3 and
                // 6.
                fragment5.startActivity(intent2);
                return;
            case 5:
                Fragment fragment6 = this.fragment;
                FragmentActivity activity4 = fragment6.requireActivity();
                Intent intent3 = new Intent(activity4, GiftReminderActivity.class);
                fragment6.startActivity(intent3);
                return;
            case 6:
                Fragment fragment7 = this.fragment;
                FragmentActivity activity5 = fragment7.requireActivity();
                Intent intent4 = new Intent(activity5, SavedCreditCardActivity.class);
                fragment7.startActivityForResult(intent4, 103);
                FragmentActivity activity6 = fragment7.requireActivity();
                activity6.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                return;
            case 7:
                SettingsFragment fragment8 = this.fragment;
                SettingsClickRunnable runnable4 = new SettingsClickRunnable(fragment8, 3);
                fragment8.getState().perform("onClickSignOut", runnable4);
                return;
            case 8:
                Bundle bundle = new Bundle();
                // The bundle stores the more item id under the navigation-selected key, and the
                // authenticator companion builds the launch intent from it together with the
                // fragment's context.
                bundle.putInt("INTENT_EXTRA_NAVIGATION_SELECTED_ITEM_ID", R.id.more);
                AuthenticatorActivity.Companion policy = AuthenticatorActivity.constants;
                Fragment fragment9 = this.fragment;
                Context context = fragment9.requireContext();
                // requireContext throws rather than returning null when the fragment is detached,
                // so this check only restates the non-null contract.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                Intent intent5 = policy.createIntentWithBundle(context, bundle);
                fragment9.startActivity(intent5);
                return;
            case 9:
                // Opens the rate-us link from WebLinks with a view intent and leaves the choice of
                // handler to the system. startActivity throws ActivityNotFoundException when
                // nothing can handle it.
                String value = WebLinks.RATE_US.getValue();
                Uri uri = Uri.parse(value);
                Intent intent6 = new Intent("android.intent.action.VIEW", uri);
                this.fragment.startActivity(intent6);
                return;
            case 10:
                SettingsFragment fragment10 = this.fragment;
                SettingsClickRunnable runnable5 = new SettingsClickRunnable(fragment10, 4);
                // Terms of use, terms of sale and privacy policy each go through perform with
                // their own event name and runnable code, like help centre and feedback.
                fragment10.getState().perform("onClickTermsOfUse", runnable5);
                return;
            case 11:
                SettingsFragment fragment11 = this.fragment;
                SettingsClickRunnable runnable6 = new SettingsClickRunnable(fragment11, 0);
                fragment11.getState().perform("onClickTermsOfSale", runnable6);
                return;
            case 12:
                SettingsFragment fragment12 = this.fragment;
                SettingsClickRunnable runnable7 = new SettingsClickRunnable(fragment12, 6);
                fragment12.getState().perform("onClickPrivacyPolicy", runnable7);
                return;
            case 13:
                Fragment fragment13 = this.fragment;
                FragmentActivity activity7 = fragment13.requireActivity();
                // Started plainly, with no result request or transition.
                Intent intent7 = new Intent(activity7, PeltenorLabActivity.class);
                fragment13.startActivity(intent7);
                return;
            default:
                Fragment fragment14 = this.fragment;
                FragmentActivity activity8 = fragment14.requireActivity();
                // ChangeRegionActivity gets the same slide transition as actions 3 and 6 but is
                // started without a result.
                Intent intent8 = new Intent(activity8, ChangeRegionActivity.class);
                fragment14.startActivity(intent8);
                FragmentActivity activity9 = fragment14.requireActivity();
                activity9.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                return;
        }
    }
}
