package app.sdk;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.peltenor.peltenor.ui.browser.SendFriendRecipientDetailsSenderAliasesContainer;
import com.peltenor.peltenor.ui.dialogs.SofiaProRegularEditText;

/** The views of activity_send_friend_recipient_details, as SendFriendRecipientDetailsActivity binds them. */
public final class SendFriendRecipientDetailsBinding implements ViewBinding {
    /**
     * getRoot returns this view. rootLayout is a separate field.
     */
    public final ConstraintLayout rootView;
    public final View bottomView;
    public final ConstraintLayout rootLayout;
    public final View divider1;
    public final View divider2;
    /**
     * A single message view serves both the phone check and the e-mail check.
     */
    public final AlertMessageViewHolder errorPhoneAndEmailValidation;
    public final View giftThemeBackOverlay;
    public final Button giftThemeButtonContinue;
    public final TextInputEditText giftThemeRecipientEmail;
    public final TextInputLayout giftThemeRecipientEmailLayout;
    public final TextView giftThemeRecipientImportButton;
    public final TextInputEditText giftThemeRecipientName;
    public final TextInputLayout giftThemeRecipientNameLayout;
    public final SofiaProRegularEditText giftThemeYourMessage;
    public final TextInputLayout giftThemeYourMessageLayout;
    public final TextView phoneConsentText;
    public final TextView phoneErrorText;
    /** The country picker (firstView) and the phone number field (secondView). */
    public final SelectedSkuBinding phoneNumberContainer;
    public final ScrollView scrollViewSendFriendScreen;
    /** The card image (firstView) and its value (secondView). */
    public final SelectedSkuBinding selectedSkuLayout;
    public final SendFriendRecipientDetailsSenderAliasesContainer senderAliasesContainer;

    /**
     * Arguments are taken by position, and several share a type: three TextInputLayouts, two
     * TextInputEditTexts, two SelectedSkuBindings and several plain Views. A swapped pair still
     * compiles and binds the wrong view. Nothing here checks for null.
     */
    public SendFriendRecipientDetailsBinding(ConstraintLayout rootView, View bottomView, ConstraintLayout rootLayout,
            View divider1, View divider2, AlertMessageViewHolder errorPhoneAndEmailValidation, View giftThemeBackOverlay,
            Button giftThemeButtonContinue, TextInputEditText giftThemeRecipientEmail,
            TextInputLayout giftThemeRecipientEmailLayout, TextView giftThemeRecipientImportButton,
            TextInputEditText giftThemeRecipientName, TextInputLayout giftThemeRecipientNameLayout,
            SofiaProRegularEditText giftThemeYourMessage, TextInputLayout giftThemeYourMessageLayout,
            TextView phoneConsentText, TextView phoneErrorText, SelectedSkuBinding phoneNumberContainer,
            ScrollView scrollViewSendFriendScreen, SelectedSkuBinding selectedSkuLayout,
            SendFriendRecipientDetailsSenderAliasesContainer senderAliasesContainer) {
        // The fields are final, so a binding belongs to one inflated layout for its whole life.
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.rootLayout = rootLayout;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.errorPhoneAndEmailValidation = errorPhoneAndEmailValidation;
        this.giftThemeBackOverlay = giftThemeBackOverlay;
        this.giftThemeButtonContinue = giftThemeButtonContinue;
        this.giftThemeRecipientEmail = giftThemeRecipientEmail;
        this.giftThemeRecipientEmailLayout = giftThemeRecipientEmailLayout;
        this.giftThemeRecipientImportButton = giftThemeRecipientImportButton;
        this.giftThemeRecipientName = giftThemeRecipientName;
        this.giftThemeRecipientNameLayout = giftThemeRecipientNameLayout;
        this.giftThemeYourMessage = giftThemeYourMessage;
        this.giftThemeYourMessageLayout = giftThemeYourMessageLayout;
        this.phoneConsentText = phoneConsentText;
        this.phoneErrorText = phoneErrorText;
        this.phoneNumberContainer = phoneNumberContainer;
        this.scrollViewSendFriendScreen = scrollViewSendFriendScreen;
        this.selectedSkuLayout = selectedSkuLayout;
        this.senderAliasesContainer = senderAliasesContainer;
    }

    /**
     * This is the view the ViewBinding contract hands out as the layout's root.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
