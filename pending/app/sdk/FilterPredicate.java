/*
 * Tests a focus target against the holder's current value, treating a null match result as true.
 * Both kinds run the same test.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class FilterPredicate extends LambdaBase implements Function1 {
    public final int kind;
    public final PredicateHolder predicate;

    public FilterPredicate(PredicateHolder holder, int i) {
        super(1);
        this.kind = i;
        this.predicate = holder;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0: {
                Boolean b = ConsentDialogLauncher.matches((FocusTarget) o, this.predicate.value);
                // matches returning null counts as a pass, so only an explicit false rejects the
                // target.
                return b != null ? b.booleanValue() : true;
            }
            default: {
                Boolean b = ConsentDialogLauncher.matches((FocusTarget) o, this.predicate.value);
                return b != null ? b.booleanValue() : true;
            }
        }
    }
}
