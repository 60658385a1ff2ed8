/*
 * Maps an integer code, fixed when the object is built, to one event value and hands that value to
 * a stored callback each time invoke runs. Most codes send a shared singleton, while a few build a
 * fresh state object or pass a plain string. The callback's own return value is dropped, and
 * invoke always returns bb2.a. Codes outside 0 to 28 fall through to the default branch.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class ActionDispatcher2 implements yo0 {
    /**
     * Selects the switch branch in invoke; it is final, so one instance always sends the same
     * value.
     */
    public final int kind;
    public final Function1 callback;

    public ActionDispatcher2(Function1 function1, int kind) {
        this.kind = kind;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        SharedDefault sharedDefault = SharedDefault.INSTANCE;
        RetryAction retryAction = RetryAction.INSTANCE;
        ReloadAction reloadAction = ReloadAction.INSTANCE;
        DismissAction dismissAction = DismissAction.INSTANCE;
        bb2 unit = bb2.a;
        Function1 function1 = this.callback;
        switch (this.kind) {
            case 0:
                function1.invoke(OpenSettings.INSTANCE);
                return unit;
            case 1:
                function1.invoke(OpenHelp.INSTANCE);
                return unit;
            case 2:
                // A new EmptyEvent is created on every call rather than reusing one instance.
                function1.invoke(new EmptyEvent());
                return unit;
            case 3:
                function1.invoke(retryAction);
                return unit;
            case 4:
                function1.invoke(retryAction);
                return unit;
            case 5:
                function1.invoke(reloadAction);
                return unit;
            case 6:
                function1.invoke(dismissAction);
                return unit;
            case 7:
                function1.invoke(reloadAction);
                return unit;
            case 8:
                function1.invoke(dismissAction);
                return unit;
            case 9:
                function1.invoke(retryAction);
                return unit;
            case 10:
                function1.invoke(reloadAction);
                return unit;
            case 11:
                function1.invoke(dismissAction);
                return unit;
            case 12:
                function1.invoke(CloseEvent.INSTANCE);
                return unit;
            case 13:
                // Codes 13 and 16 both send a new ToggleState2 built with false.
                function1.invoke(new ToggleState2(false));
                return unit;
            case 14:
                function1.invoke(new ConfigState(true, true, SyncMode.MANUAL));
                return unit;
            case 15:
                function1.invoke(new ErrorState(null, false));
                return unit;
            case 16:
                function1.invoke(new ToggleState2(false));
                return unit;
            case 17: {
                ErrorPageAction[] values = ErrorPageAction.values();
                // Codes 17 and 18 pass a plain string instead of an event object, so the callback
                // must accept a String as well.
                function1.invoke("refresh page");
                return unit;
            }
            case 18: {
                ErrorPageAction[] values = ErrorPageAction.values();
                function1.invoke("contact us");
                return unit;
            }
            case 19:
                // Codes 19 and 20 differ only in the flag: 19 sends VisibilityState(true) and 20
                // sends VisibilityState(false).
                function1.invoke(new VisibilityState(true));
                return unit;
            case 20:
                function1.invoke(new VisibilityState(false));
                return unit;
            case 21:
                function1.invoke(StartEvent.INSTANCE);
                return unit;
            case 22:
                function1.invoke(StopEvent.INSTANCE);
                return unit;
            case 23:
                function1.invoke(PauseEvent.INSTANCE);
                return unit;
            case 24:
                function1.invoke(sharedDefault);
                return unit;
            case 25:
                function1.invoke(sharedDefault);
                return unit;
            case 26:
                function1.invoke(PdfAction.GOTOWOC);
                return unit;
            case 27:
                function1.invoke(LoadedEvent.INSTANCE);
                return unit;
            case 28:
                function1.invoke(UnwrapStatus.READY_TO_UNWRAP);
                return unit;
            // Any other code, for example 29 or -1, sends Boolean.TRUE.
            default:
                function1.invoke(Boolean.TRUE);
                return unit;
        }
    }
}
