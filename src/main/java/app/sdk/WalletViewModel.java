package app.sdk;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The recipient details screen's view model: keeps the contact details last submitted with
 * continue, so they survive a configuration change.
 */
public final class WalletViewModel extends ViewModel {
    public final MutableLiveData<ContactDetails> submittedContactDetails = new MutableLiveData<>();

    public void submitContactDetails(ContactDetails contactDetails) {
        // setValue works only on the main thread; active observers get the new details at once.
        submittedContactDetails.setValue(contactDetails);
    }
}
