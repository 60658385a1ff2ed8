/*
 * Builds and wires an edit screen for a saved payment card. onCreateView reads an edit mode from
 * the host activity's intent, inflates the layout and checks that every required child view
 * exists. It keeps the root and eleven of those views in an EditCardBinding, sets the action bar
 * title from the mode, and fills the card number, expiry and billing address from the view model's
 * job. It then attaches listeners to the expiry field, bin image, remove text and save button. The
 * binding and mode fields are written there, so getBinding and the listeners need onCreateView to
 * have run first.
 */
package app.sdk;

import android.app.AlertDialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import au.com.peltenor.ui.paymentMethods.SavedCreditCardActivity;
import au.com.peltenor.view.ui.BillingAddressView;

import com.google.android.material.textfield.TextInputLayout;
import com.peltenor.peltenor.R;
import com.peltenor.peltenor.ui.dialogs.SofiaProRegularEditText;

public final class SavedCardEditFragment extends androidx.fragment.app.o {
    /**
     * Set only after onCreateView has checked every required view; until then getBinding throws,
     * so helpers and listeners that call getBinding must not run before the view exists.
     */
    public EditCardBinding binding;
    /**
     * Written at the start of onCreateView from the intent extra, with
     * DefaultEditCardMode.INSTANCE as the fallback, so it is non-null for the rest of that method.
     */
    public EditCardMode mode;
    /**
     * Handler shared with the remove-card dialog, which wraps it in a DialogClickListener for the
     * positive button.
     */
    public final MultiActionHandler backCallback = new MultiActionHandler(this, 9);
    /**
     * getViewModel reads PaymentViewModel through this delegate. The view model's job supplies the
     * card shown on screen, and its storage and remote config supply the billing-address flag and
     * the default country.
     */
    public final Bus viewModel$delegate = new Bus(kx1.a(PaymentViewModel.class), new ViewModelProducer(this, 0), new ViewModelProducer(this, 2), new ViewModelProducer(this, 1));

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        hH0.y(layoutInflater, "inflater");

        // getParcelableExtra returns null when the extra is absent, which selects the default mode
        // on the next line; an extra of another Parcelable type would fail the cast.
        EditCardMode intentMode = (EditCardMode) requireActivity().getIntent().getParcelableExtra("INTENT_EXTRA_EDIT_SAVED_CARD_MODE");
        mode = intentMode != null ? intentMode : DefaultEditCardMode.INSTANCE;
        // attachToRoot is false because the fragment returns the root view and the framework
        // attaches it to the container.
        View inflate = layoutInflater.inflate(R.layout.fragment_my_account_edit_card, container, false);
        // Each required child view is looked up in turn; the id of the first missing one is reported below.
        int missingId = R.id.billing_address_container;
        // For example, a layout without R.id.bin leaves missingId at bin and skips every later
        // lookup. Several views, such as the titles, the bottom container, the progress bar and
        // the scroll view, are only checked for presence and are not kept in the binding.
        BillingAddressView billingAddressContainer = (BillingAddressView) XI1.d(R.id.billing_address_container, inflate);
        if (billingAddressContainer != null) {
            missingId = R.id.billing_address_group;
            Group billingAddressGroup = (Group) XI1.d(R.id.billing_address_group, inflate);
            if (billingAddressGroup != null) {
                missingId = R.id.billing_details_title;
                if ((TextView) XI1.d(R.id.billing_details_title, inflate) != null) {
                    missingId = R.id.bin;
                    ImageView bin = (ImageView) XI1.d(R.id.bin, inflate);
                    if (bin != null) {
                        missingId = R.id.bottom_view_container;
                        if ((RelativeLayout) XI1.d(R.id.bottom_view_container, inflate) != null) {
                            missingId = R.id.card_details_title;
                            if ((TextView) XI1.d(R.id.card_details_title, inflate) != null) {
                                missingId = R.id.card_number;
                                TextView cardNumber = (TextView) XI1.d(R.id.card_number, inflate);
                                if (cardNumber != null) {
                                    missingId = R.id.container;
                                    if ((ConstraintLayout) XI1.d(R.id.container, inflate) != null) {
                                        missingId = R.id.divider;
                                        View divider = XI1.d(R.id.divider, inflate);
                                        if (divider != null) {
                                            missingId = R.id.divider2;
                                            View divider2 = XI1.d(R.id.divider2, inflate);
                                            if (divider2 != null) {
                                                missingId = R.id.divider3;
                                                View divider3 = XI1.d(R.id.divider3, inflate);
                                                if (divider3 != null) {
                                                    missingId = R.id.edit_cards_title;
                                                    if ((TextView) XI1.d(R.id.edit_cards_title, inflate) != null) {
                                                        missingId = R.id.expiry;
                                                        SofiaProRegularEditText expiry = (SofiaProRegularEditText) XI1.d(R.id.expiry, inflate);
                                                        if (expiry != null) {
                                                            missingId = R.id.expiryDateTIL;
                                                            TextInputLayout expiryDateTil = (TextInputLayout) XI1.d(R.id.expiryDateTIL, inflate);
                                                            if (expiryDateTil != null) {
                                                                missingId = R.id.payment_buy_progress;
                                                                if ((ProgressBar) XI1.d(R.id.payment_buy_progress, inflate) != null) {
                                                                    missingId = R.id.remove_card_text_view;
                                                                    TextView removeCardTextView = (TextView) XI1.d(R.id.remove_card_text_view, inflate);
                                                                    if (removeCardTextView != null) {
                                                                        missingId = R.id.saveUpdatesButton;
                                                                        Button saveUpdatesButton = (Button) XI1.d(R.id.saveUpdatesButton, inflate);
                                                                        if (saveUpdatesButton != null) {
                                                                            missingId = R.id.scrollView2;
                                                                            if ((ScrollView) XI1.d(R.id.scrollView2, inflate) != null) {
                                                                                missingId = R.id.text;
                                                                                if ((TextView) XI1.d(R.id.text, inflate) != null) {
                                                                                    // The root is cast to ConstraintLayout, so the
                                                                                    // layout's top element must be one. From here on
                                                                                    // getBinding returns this binding instead of
                                                                                    // throwing.
                                                                                    this.binding = new EditCardBinding((ConstraintLayout) inflate, billingAddressContainer,
                                                                                            billingAddressGroup, bin, cardNumber, divider, divider2,
                                                                                            divider3, expiry, expiryDateTil, removeCardTextView, saveUpdatesButton);
                                                                                    EditCardMode mode2 = mode;
                                                                                    if (mode2 == null) {
                                                                                        hH0.Y("mode");
                                                                                        throw null;
                                                                                    }
                                                                                    // The default mode formats its title resource with
                                                                                    // the card brand from the view model's job, passing
                                                                                    // null when there is no job; the alternate mode uses
                                                                                    // its title resource with no arguments.
                                                                                    if (mode2.equals(DefaultEditCardMode.INSTANCE)) {
                                                                                        // The host must be a SavedCreditCardActivity or this
                                                                                        // cast throws ClassCastException; a null activity or
                                                                                        // a missing action bar skips the title without
                                                                                        // error.
                                                                                        SavedCreditCardActivity activity = (SavedCreditCardActivity) getActivity();
                                                                                        if (activity != null) {
                                                                                            m3 supportActionBar = activity.getSupportActionBar();
                                                                                            if (supportActionBar != null) {
                                                                                                Resources resources = getResources();
                                                                                                EditCardMode currentMode = mode;
                                                                                                if (currentMode == null) {
                                                                                                    hH0.Y("mode");
                                                                                                    throw null;
                                                                                                }
                                                                                                int titleRes = currentMode.getTitleRes();
                                                                                                SavedCardDetails job = getViewModel().job;
                                                                                                // The formatted title string is handed to
                                                                                                // supportActionBar.w.
                                                                                                supportActionBar.w(resources.getString(titleRes, job != null ? job.creditCardBrand : null));
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                    else {
                                                                                        // Any mode that is neither the default nor an
                                                                                        // AlternateEditCardMode throws En, so a new
                                                                                        // EditCardMode needs its own branch here.
                                                                                        if (!(mode2 instanceof AlternateEditCardMode)) {
                                                                                            throw new En();
                                                                                        }
                                                                                        SavedCreditCardActivity activity2 = (SavedCreditCardActivity) getActivity();
                                                                                        if (activity2 != null) {
                                                                                            m3 supportActionBar2 = activity2.getSupportActionBar();
                                                                                            if (supportActionBar2 != null) {
                                                                                                Resources resources2 = getResources();
                                                                                                EditCardMode currentMode2 = mode;
                                                                                                if (currentMode2 == null) {
                                                                                                    hH0.Y("mode");
                                                                                                    throw null;
                                                                                                }
                                                                                                supportActionBar2.w(resources2.getString(currentMode2.getTitleRes()));
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                    // Runs for both modes after the title step and
                                                                                    // passes the lighter and darker gray colors, read
                                                                                    // from resources, to configureToolbar.
                                                                                    BaseActivity activity3 = (SavedCreditCardActivity) getActivity();
                                                                                    if (activity3 != null) {
                                                                                        activity3.configureToolbar(UP.getColor(requireContext(), R.color.colorLighterGray), UP.getColor(requireContext(), R.color.colorDarkerGray));
                                                                                    }
                                                                                    EditCardBinding f4 = getBinding();
                                                                                    SavedCardDetails job2 = getViewModel().job;
                                                                                    // The card number comes straight from
                                                                                    // job.creditCardInfo, and the field is then
                                                                                    // disabled, so the number is shown but cannot be
                                                                                    // edited; with no job the field gets null text.
                                                                                    f4.cardNumber.setText(job2 != null ? job2.creditCardInfo : null);
                                                                                    getBinding().cardNumber.setEnabled(false);
                                                                                    ((SofiaProRegularEditText) getBinding().expiry).setHint(R.string.my_account_expiry_number_hint);
                                                                                    // Without a job, the expiry, billing address fields,
                                                                                    // billing group visibility and default country are
                                                                                    // all left as inflated.
                                                                                    SavedCardDetails job3 = getViewModel().job;
                                                                                    if (job3 != null) {
                                                                                        EditCardBinding f42 = getBinding();
                                                                                        String strValueOf = String.valueOf(job3.expiryMonth);
                                                                                        // Months shorter than two digits get a leading zero.
                                                                                        int padding;
                                                                                        // A month with fewer than two digits gets one
                                                                                        // leading zero: month 3 becomes 03, while 11 stays
                                                                                        // 11.
                                                                                        if (strValueOf.length() < 2) {
                                                                                            padding = 1;
                                                                                        } else {
                                                                                            padding = 0;
                                                                                        }
                                                                                        if (padding == 1) {
                                                                                            strValueOf = "0".concat(strValueOf);
                                                                                        } else if (padding != 0) {
                                                                                            throw new En();
                                                                                        }
                                                                                        // The month and year are joined around a slash, and
                                                                                        // the year first goes through StringUtils2.padStart
                                                                                        // with width 2, so month 3 gives text starting 03/.
                                                                                        String expiryText = Bits.join(strValueOf, "/", StringUtils2.padStart(2, String.valueOf(job3.expiryYear)));
                                                                                        ((SofiaProRegularEditText) f42.expiry).setText(expiryText);
                                                                                        // The billing address group is shown (0 is
                                                                                        // View.VISIBLE) only when the config preference flag
                                                                                        // is true, and hidden with 8, View.GONE, otherwise;
                                                                                        // a missing flag counts as false. The address inputs
                                                                                        // below are filled in either case.
                                                                                        boolean z = getViewModel().storage.context.getSharedPreferences("GROUP_PELTENOR_CONFIG", 0).getBoolean("KEY_STRIPE_BILLING_ADDRESS", false);
                                                                                        if (z) {
                                                                                            ((Group) getBinding().billingAddressGroup).setVisibility(0);
                                                                                        } else {
                                                                                            ((Group) getBinding().billingAddressGroup).setVisibility(8);
                                                                                        }
                                                                                        // Each part of the saved address is copied into its
                                                                                        // matching input of the BillingAddressView.
                                                                                        BillingAddressView billingAddressView = (BillingAddressView) getBinding().billingAddressContainer;
                                                                                        BillingAddressDetails address = job3.billingAddressDetails;
                                                                                        hH0.y(address, "address");
                                                                                        billingAddressView.line1Input.setText(address.line1);
                                                                                        billingAddressView.cityInput.setText(address.city);
                                                                                        billingAddressView.postalCodeInput.setText(address.postalCode);
                                                                                        billingAddressView.stateInput.setText(address.state);
                                                                                        String countryCode = address.countryCode;
                                                                                        // The country picker is only updated when the saved
                                                                                        // address has a country code; otherwise it keeps
                                                                                        // whatever it showed before.
                                                                                        if (countryCode != null) {
                                                                                            billingAddressView.countryPicker.setCountryForNameCode(countryCode);
                                                                                        }
                                                                                        EditCardBinding f47 = getBinding();
                                                                                        // The default country comes from the remote config
                                                                                        // region and is applied after the saved address has
                                                                                        // been copied in.
                                                                                        String defaultCountry = getViewModel().remoteConfigRepository.getRegionConfig().getCountryCode();
                                                                                        ((BillingAddressView) f47.billingAddressContainer).setDefaultCountry(defaultCountry);
                                                                                    }
                                                                                    getViewModel();
                                                                                    ((TextInputLayout) getBinding().expiryDateTil).clearFocus();
                                                                                    // The expiry watcher is attached only after the
                                                                                    // expiry text was set above, so filling in the saved
                                                                                    // value does not fire it.
                                                                                    EditCardBinding f43 = getBinding();
                                                                                    TextWatcherListener listener = new TextWatcherListener(this, 4);
                                                                                    ((SofiaProRegularEditText) f43.expiry).addTextChangedListener(listener);
                                                                                    EditCardBinding f44 = getBinding();
                                                                                    // Selectors 0, 1 and 2 give the bin image, the
                                                                                    // remove text and the save button separate
                                                                                    // EditCardClickListener instances, each holding this
                                                                                    // fragment.
                                                                                    EditCardClickListener listener2 = new EditCardClickListener(this, 0);
                                                                                    ((ImageView) f44.bin).setOnClickListener(listener2);
                                                                                    EditCardBinding f45 = getBinding();
                                                                                    EditCardClickListener listener3 = new EditCardClickListener(this, 1);
                                                                                    f45.removeCardTextView.setOnClickListener(listener3);
                                                                                    EditCardBinding f46 = getBinding();
                                                                                    EditCardClickListener listener4 = new EditCardClickListener(this, 2);
                                                                                    ((Button) f46.saveUpdatesButton).setOnClickListener(listener4);
                                                                                    // The checked root from the binding is what the
                                                                                    // framework attaches to the container.
                                                                                    ConstraintLayout root = (ConstraintLayout) getBinding().root;
                                                                                    hH0.x(root, "getRoot(...)");
                                                                                    return root;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. getResourceName gives the full name in
        // package:type/entry form, so the message ends with something like :id/expiry.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Title and message come from string resources. Only the positive button acts, passing the
     * choice to backCallback through DialogClickListener; the cancel button has no listener and
     * just closes the dialog.
     */
    public final void showRemoveCardDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.my_account_remove_card_dialog);
        builder.setMessage(R.string.my_account_remove_card_dialog_message);
        builder.setPositiveButton(R.string.remove, new DialogClickListener(backCallback, 4));
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.show();
    }

    /**
     * Reading the binding before onCreateView has assigned it raises an error through hH0.Y rather
     * than returning null.
     */
    public final EditCardBinding getBinding() {
        EditCardBinding f4 = binding;
        if (f4 == null) {
            hH0.Y("binding");
            throw null;
        }
        return f4;
    }

    /**
     * Each call goes through the delegate's getValue and casts the result to PaymentViewModel.
     */
    public final PaymentViewModel getViewModel() {
        return (PaymentViewModel) viewModel$delegate.getValue();
    }
}
