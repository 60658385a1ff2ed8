/*
 * Holds the sign-up form. The text fields start as empty strings and the consent flags as false,
 * and LiveData channels carry the state, registration errors, the sign-up result and validation
 * errors. Nothing shown here calls the repository.
 */
package au.com.peltenor.ui.authenticator;

import mdi.sdk.BaseViewModel;
import mdi.sdk.MutableLiveData;
import mdi.sdk.SignUpRepository;

public final class SignUpViewModel extends BaseViewModel {
    public boolean termsAccepted;
    public boolean newsletterAccepted;
    public final SignUpRepository repository;
    public final MutableLiveData mutableState;
    public final MutableLiveData state;
    public String email;
    public String password;
    public String firstName;
    public String lastName;
    public String phone;
    public final MutableLiveData registrationError;
    public final MutableLiveData signUpResult;
    public final MutableLiveData validationErrors;

    public SignUpViewModel(SignUpRepository repository) {
        this.repository = repository;
        mutableState = new MutableLiveData();
        // This is the same object as mutableState, exposed under a second name.
        state = mutableState;
        email = "";
        password = "";
        firstName = "";
        lastName = "";
        phone = "";
        registrationError = new MutableLiveData();
        signUpResult = new MutableLiveData();
        validationErrors = new MutableLiveData();
    }
}
