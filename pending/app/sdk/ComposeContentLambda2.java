/*
 * Holds twenty-one values captured at construction and, when invoked as a two-argument function,
 * forwards all of them to bG1.a together with the first argument. Each call repeats the same bG1.a
 * call, and only that argument changes between calls. The second argument must be a Number: its
 * int value is read but not passed on, and every call returns bb2.a.
 */
package app.sdk;

public final class ComposeContentLambda2 extends LambdaBase implements SuspendFunction2 {
    public final CoroutineScope2 coroutineScope2;
    public final FirstSecondPair magnifierState;
    public final SuspendFunction2 onLongPress;
    public final SuspendFunction2 magnifierTransformation;
    public final Eo0 containerColor;
    public final SuspendFunction2 content;
    public final int topBar;
    public final boolean floatingActionButton;
    public final Eo0 floatingActionButtonPosition;
    public final boolean bottomBar;
    public final ResponseProvider snackbarHost;
    public final float contentColor;
    public final long tonalElevation;
    public final long shadowElevation;
    public final long border;
    public final long contentWindowInsets;
    public final long onEvent;
    public final Eo0 userInput;
    public final int unbounded;
    public final int topAppBarExpandedHeight;
    public final int mainActionIndex;

    public ComposeContentLambda2(CoroutineScope2 coroutineScope2, FirstSecondPair magnifierState, SuspendFunction2 onLongPress, SuspendFunction2 magnifierTransformation, Eo0 containerColor, SuspendFunction2 content, int topBar, boolean floatingActionButton, Eo0 floatingActionButtonPosition, boolean bottomBar, ResponseProvider snackbarHost, float contentColor, long tonalElevation, long shadowElevation, long border, long contentWindowInsets, long onEvent, Eo0 userInput, int unbounded, int topAppBarExpandedHeight, int mainActionIndex) {
        // Arity two goes to LambdaBase, which matches the two parameters that invoke accepts.
        super(2);
        this.coroutineScope2 = coroutineScope2;
        this.magnifierState = magnifierState;
        this.onLongPress = onLongPress;
        this.magnifierTransformation = magnifierTransformation;
        this.containerColor = containerColor;
        this.content = content;
        this.topBar = topBar;
        this.floatingActionButton = floatingActionButton;
        this.floatingActionButtonPosition = floatingActionButtonPosition;
        this.bottomBar = bottomBar;
        this.snackbarHost = snackbarHost;
        this.contentColor = contentColor;
        this.tonalElevation = tonalElevation;
        this.shadowElevation = shadowElevation;
        this.border = border;
        this.contentWindowInsets = contentWindowInsets;
        this.onEvent = onEvent;
        this.userInput = userInput;
        this.unbounded = unbounded;
        this.topAppBarExpandedHeight = topAppBarExpandedHeight;
        this.mainActionIndex = mainActionIndex;
    }

    /**
     * The second argument is cast to Number before anything else, so a non-Number value fails with
     * ClassCastException before bG1.a runs; the first argument is cast to oL the same way inside
     * the forwarded call.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The captured fields reach bG1.a in constructor order. unbounded is OR-ed with 1 before
        // WI.k0, so its lowest bit is always set: 4 becomes 5, and 5 stays 5.
        // topAppBarExpandedHeight reaches WI.k0 unchanged, and mainActionIndex is passed raw.
        bG1.a(this.coroutineScope2, this.magnifierState, this.onLongPress, this.magnifierTransformation, this.containerColor, this.content, this.topBar, this.floatingActionButton, this.floatingActionButtonPosition, this.bottomBar, this.snackbarHost, this.contentColor, this.tonalElevation, this.shadowElevation, this.border, this.contentWindowInsets, this.onEvent, this.userInput, (oL) obj, WI.k0(this.unbounded | 1), WI.k0(this.topAppBarExpandedHeight), this.mainActionIndex);
        // Nothing from bG1.a is returned; every call yields the same bb2.a value.
        return bb2.a;
    }
}
