/*
 * A one-argument function whose behavior depends on kind. Kind 0 tests the input with the
 * predicate and returns true when no predicate is set. Any other kind casts the input to a Map and
 * wraps it in a MappedMapView bound to the same predicate.
 */
package app.sdk;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ConditionalMapper extends LambdaBase implements Function1 {
    public final int kind;
    public final ValuePredicate predicate;

    public ConditionalMapper(ValuePredicate predicate, int kind) {
        super(1);
        this.kind = kind;
        this.predicate = predicate;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0:
                {
                    ValuePredicate predicate = this.predicate;
                    return predicate != null ? predicate.test(input) : true;
                }
            default:
                {
                    Map map = (Map) input;
                    return new MappedMapView(this.predicate, map);
                }
        }
    }
}
