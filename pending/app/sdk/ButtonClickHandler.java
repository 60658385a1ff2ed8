/*
 * Runs one of two click actions, chosen by kind. Kind 0 asks the config view model to load. Any
 * other kind resets the onboarding form state to idle, then reads the first and last name inputs,
 * posts them as a submitted-name state and stores both on the view model.
 */
package app.sdk;

import android.view.View;

import com.peltenor.peltenor.ui.dialogs.SofiaProRegularEditText;

public final class ButtonClickHandler implements View.OnClickListener {
    public final int kind;
    public final OnboardingFragment owner;

    public ButtonClickHandler(OnboardingFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((ConfigViewModel) owner.configViewModel$delegate.getValue()).load();
                return;
            default:
                OnboardingFragment owner = this.owner;
                ((OnboardingViewModel) owner.viewModel$delegate.getValue()).formState.setValue(FormIdle.INSTANCE);
                OnboardingViewModel viewModel = (OnboardingViewModel) owner.viewModel$delegate.getValue();
                // String.valueOf turns a null getText() result into the text "null" instead of
                // throwing.
                String firstName = String.valueOf(((SofiaProRegularEditText) owner.getBinding().firstNameInput).getText());
                String lastName = String.valueOf(((SofiaProRegularEditText) owner.getBinding().lastNameInput).getText());
                viewModel.formState.setValue(new NameSubmitted(firstName, lastName));
                viewModel.firstName = firstName;
                viewModel.lastName = lastName;
                return;
        }
    }
}
