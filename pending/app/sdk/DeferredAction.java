/*
 * A no-argument action whose effect is picked by kind. The callback and target fields hold objects
 * specific to each kind, and flag gates every branch. Kind 0, when flag is false, passes a
 * snapshot of the target's view state to the callback. Kind 1, when flag is true and the target is
 * a ComponentHostActivity, opens a date picker. Any other kind, when flag is false, starts
 * resending a gift order's card. Each branch returns the unit result, whether or not it acted.
 */
package app.sdk;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.peltenor.settingsflow.myorders.ui.ResendingState;
import com.peltenor.settingsflow.myorders.ui.ResendingType;

import kotlin.jvm.functions.Function1;

public final class DeferredAction implements NoArgFunction {
    public final int kind;
    public final boolean flag;
    public final Object callback;
    public final Object target;

    public DeferredAction(int kind, Object callback, Object target, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.callback = callback;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                if (!flag) {
                    ViewStateSnapshot snapshot = new ViewStateSnapshot(((ViewState2) target).state);
                    ((Function1) callback).invoke(snapshot);
                }
                return UnitResult.INSTANCE;
            case 1:
                // Shows a date picker on the hosting activity and reports the chosen date
                if (flag) {
                    Context context = (Context) target;
                    // Any other context does nothing, because the picker needs a
                    // FragmentActivity's support fragment manager.
                    if (context instanceof ComponentHostActivity) {
                        FragmentActivity activity = (ComponentHostActivity) context;
                        RuntimeChecks.checkNotNullParameter(activity, "activity");
                        Function1 updatedDate = (Function1) callback;
                        RuntimeChecks.checkNotNullParameter(updatedDate, "updatedDate");
                        // The picker opens with today's date preselected, taken in UTC
                        // milliseconds, and has no calendar constraints.
                        long today = MaterialDatePicker.todayInUtcMilliseconds();
                        MaterialDatePicker picker = MaterialDatePicker.Builder
                                .datePicker().setSelection(today).setCalendarConstraints(null).build();
                        RuntimeChecks.checkNotNullExpressionValue(picker, "build(...)");
                        picker.show(activity.getSupportFragmentManager(), picker.toString());
                        // The confirmed selection reaches updatedDate through an ActionDispatcher3
                        // wrapper that is built with the code 12.
                        picker.addOnPositiveButtonClickListener((new ActionDispatcher3(updatedDate, 12))::invoke);
                    }
                }
                return UnitResult.INSTANCE;
            default:
                if (!flag) {
                    String resendGiftUrl = ((GiftOrderHolder) callback).order.getResendGiftUrl();
                    // An order without a resend URL is skipped, so no in-progress state is set.
                    if (resendGiftUrl != null) {
                        ViewOrderViewModel viewModel = (ViewOrderViewModel) target;
                        ResendingType type = ResendingType.RESEND_CARD;
                        // The in-progress state for a card resend is set before the coroutine
                        // starts on the IO dispatcher. Mask 2 leaves updateState's second
                        // parameter at its default value.
                        ViewOrderViewModel.updateState$default(viewModel, new ResendingState.InProgress(type), null, 2);
                        ActivityInjectionHelper.launch(
                                ActivityInjectionHelper.getViewModelScope(viewModel),
                                viewModel.dispatchers.io,
                                null,
                                new ResendGiftCoroutine(viewModel, resendGiftUrl, type, null),
                                2);
                    }
                }
                return UnitResult.INSTANCE;
        }
    }

    /**
     * Convenience constructor that fixes kind at 1, the date-picker branch.
     */
    public DeferredAction(boolean flag, Context target, Function1 callback) {
        this.kind = 1;
        this.flag = flag;
        this.target = target;
        this.callback = callback;
    }
}
