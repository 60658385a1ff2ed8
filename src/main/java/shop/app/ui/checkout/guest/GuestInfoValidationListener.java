package shop.app.ui.checkout.guest;

import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import au.com.peltenor.ui.guestCheckout.GuestInfoFragment;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;

import java.util.List;

import app.sdk.LocalizationViewModel;

/**
 * What the guest details form does with its check: a field that failed shows why (an empty or
 * malformed e-mail, an empty name) and nothing goes on; details that pass go on the order and the
 * next step opens.
 */
public final class GuestInfoValidationListener implements Validator.ValidationListener {
    private final GuestInfoFragment fragment;

    public GuestInfoValidationListener(GuestInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValidationSucceeded() {
        // This provider is scoped to the activity, so this is the model the other guest screens
        // share; a fragment-scoped one would be a new instance.
        LocalizationViewModel viewModel = new ViewModelProvider(fragment.requireActivity()).get(LocalizationViewModel.class);
        // The values are passed untrimmed, exactly as typed.
        viewModel.continueAsGuest(fragment.name.getText().toString(), fragment.lastName.getText().toString(),
                fragment.emailEditText.getText().toString());
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            View view = error.getView();
            // Collated: the messages of all of this field's failed rules, joined into one.
            String message = error.getCollatedErrorMessage(fragment.requireContext());
            // Only text fields can show the error; failures on any other view are dropped.
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            }
        }
    }
}
