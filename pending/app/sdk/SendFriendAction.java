/*
 * Runs one of four actions on a SendFriendRecipientDetailsActivity, chosen by kind. Kind 0 handles
 * contact picking and the READ_CONTACTS permission, 1 validates the recipient form, 2 scrolls the
 * form, and any other value opens the privacy policy. Each case reads the activity's binding and
 * views when run rather than capturing them.
 */
package app.sdk;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.peltenor.peltenor.R;
import com.peltenor.peltenor.ui.browser.SendFriendRecipientDetailsActivity;
import com.peltenor.peltenor.ui.browser.WebViewActivity;
import com.peltenor.settingsflow.utils.StringValidatorExtKt;
import com.peltenor.settingsflow.utils.WebLinks;

import java.util.ArrayList;

public final class SendFriendAction implements Runnable {
	public final int kind;
	public final SendFriendRecipientDetailsActivity activity;

	public SendFriendAction(SendFriendRecipientDetailsActivity activity2, int k) {
		this.kind = k;
		this.activity = activity2;
	}

	@Override
	public final void run() {
		SendFriendRecipientDetailsActivity activity = this.activity;
		switch (kind) {
			case 0: {
				int code = SendFriendRecipientDetailsActivity.defaultCode;
				// A result other than 0, Android's granted value, means the permission is missing.
				// shouldShowRationale then picks between the ReadContactsRationale dialog, shown
				// when it returns false, and a direct request with code 888.
				if (PermissionChecks.checkSelfPermission(activity, "android.permission.READ_CONTACTS") != 0) {
					if (!ActivityPermissions.shouldShowRationale(activity, "android.permission.READ_CONTACTS")) {
						new ReadContactsRationale().show(activity.getSupportFragmentManager(), ReadContactsRationale.class.getSimpleName());
					} else {
						activity.requestPermissionReadContacts(888);
					}
				} else {
					// With the permission already granted, the contact picker opens at once with
					// request code 899.
					activity.startPickContactActivityForResult(899);
				}
				break;
			}

			case 1: {
				RecipientDetailsBinding binding = activity.binding;
				TextInputEditText nameInput = (TextInputEditText) binding.nameInput;
				int nameLength = nameInput.length();
				TextInputLayout nameLayout = (TextInputLayout) binding.nameLayout;
				// An empty name sets the error text without an icon and, when the field's tag is a
				// non-empty String, reports it to the tracker under that tag.
				if (nameLength == 0) {
					String nameError = activity.getResources().getString(R.string.gift_theme_empty_name_error_text);
					nameLayout.setError(nameError);
					nameLayout.setErrorEnabled(true);
					nameLayout.setErrorIconDrawable(null);
					Object tag = nameInput.getTag();
					if (tag instanceof String) {
						String fieldName = (String) tag;
						if (!fieldName.isEmpty()) {
							ArrayList errors = new ArrayList<>();
							errors.add(new NamedIndex(fieldName, nameError));
							activity.getTracker().track(errors);
						}
					}
				} else {
					nameLayout.setError(null);
					nameLayout.setErrorEnabled(false);
				}

				activity.validatePhoneNumber();
				// Phone and email both empty is its own error: it is tracked under
				// phone_number_or_email_field, and the contact-method message is made visible (0)
				// rather than gone (8).
				if (((EditText) ((SelectedSkuBinding) activity.binding.phoneBinding).secondView).length() == 0
						&& ((TextInputEditText) activity.binding.emailInput).length() == 0) {
					ArrayList errors = new ArrayList<>();
					errors.add(new NamedIndex("phone_number_or_email_field",
							activity.getResources().getString(R.string.gift_theme_enter_email_or_phone)));
					activity.getTracker().track(errors);
					((ErrorMessageBinding) activity.binding.contactMethodError).messageView.setVisibility(0);
				} else {
					((ErrorMessageBinding) activity.binding.contactMethodError).messageView.setVisibility(8);
				}

				TextInputLayout emailLayout = (TextInputLayout) activity.binding.emailLayout;
				// This reads the email layout's error state as it stands before this step; only a
				// non-empty email with an error already enabled keeps and tracks the invalid-email
				// message.
				if (emailLayout.isErrorEnabled() && ((TextInputEditText) activity.binding.emailInput).length() != 0) {
					emailLayout.setError(activity.getResources().getString(R.string.gift_theme_invalid_email_error_text));
					emailLayout.setErrorIconDrawable(null);
					emailLayout.setErrorEnabled(true);
					ArrayList errors = new ArrayList<>();
					errors.add(new NamedIndex("email_field",
							activity.getResources().getString(R.string.gift_theme_invalid_email_error_text)));
					activity.getTracker().track(errors);
				} else {
					emailLayout.setError(null);
					emailLayout.setErrorEnabled(false);
				}

				// A valid email refreshes the recipient details; otherwise the phone is checked
				// again and the regex error is set.
				if (StringValidatorExtKt.isEmailValid(((TextInputEditText) activity.binding.emailInput).getText().toString())) {
					activity.refreshRecipientDetails();
				} else {
					activity.validatePhoneNumber();
					((TextInputLayout) activity.binding.emailLayout).setError(activity.getString(R.string.email_regex_error));
				}

				// An empty email is accepted: the error set just above is cleared and the details
				// are refreshed anyway.
				if (((TextInputEditText) activity.binding.emailInput).getText().toString().isEmpty()) {
					((TextInputLayout) activity.binding.emailLayout).setError(null);
					((TextInputLayout) activity.binding.emailLayout).setErrorEnabled(false);
					activity.refreshRecipientDetails();
				}
				break;
			}

			case 2: {
				RecipientDetailsBinding binding = activity.binding;
				// Scrolls down by the content's measured height, which is 0 before layout.
				binding.scrollView.smoothScrollBy(0, binding.contentView.getMeasuredHeight());
				break;
			}

			default: {
				int code = SendFriendRecipientDetailsActivity.defaultCode;
				// Opens the privacy policy URL from WebLinks in WebViewActivity, titled with the
				// privacy_policy string.
				WebViewActivity.open(activity, R.string.privacy_policy, 0, LocaleUtils3.getWebLinkUrl(activity, WebLinks.PRIVACY_POLICY));
				break;
			}
		}

	}
}
