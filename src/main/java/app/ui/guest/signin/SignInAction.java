package app.ui.guest.signin;

import app.sdk.LocalizationViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The sign-in the guest checkout's sign-in tab starts: the view model signs in with the e-mail and
 * password typed.
 */
public final class SignInAction implements Function2<Object, Continuation<? super Unit>, Object> {
    public final LocalizationViewModel viewModel;
    public final String email;
    public final String password;

    public SignInAction(LocalizationViewModel viewModel, String email, String password, Continuation<? super Unit> completion) {
        this.viewModel = viewModel;
        this.email = email;
        this.password = password;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        return viewModel.signIn(email, password, continuation);
    }
}
