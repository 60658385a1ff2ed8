/*
 * Base adapter that gathers values into a List: build makes a fresh empty ArrayList and put
 * appends each value to the list it is given, keeping insertion order and duplicates. Fourteen
 * shared KindConverter constants, kinds 0 through 13, are each created once with a null first
 * argument.
 */
package app.sdk;

import java.util.ArrayList;
import java.util.List;

public abstract class ListConverter extends ValueAdapter {
    public static final KindConverter kind7;
    public static final KindConverter kind8;
    public static final KindConverter kind9;
    public static final KindConverter kind10;
    public static final KindConverter kind11;
    public static final KindConverter kind12;
    public static final KindConverter kind13;
    public static final KindConverter kind0;
    public static final KindConverter kind1;
    public static final KindConverter kind2;

    public static final KindConverter kind3;
    public static final KindConverter kind4;
    public static final KindConverter kind5;
    public static final KindConverter kind6;
    static {
        KindConverter kindConverter = new KindConverter(null, 7);
        kind7 = kindConverter;

        kind8 = new KindConverter(null, 8);
        kind9 = new KindConverter(null, 9);
        kind10 = new KindConverter(null, 10);
        kind11 = new KindConverter(null, 11);
        kind12 = new KindConverter(null, 12);
        kind13 = new KindConverter(null, 13);
        kind0 = new KindConverter(null, 0);
        kind1 = new KindConverter(null, 1);
        kind2 = new KindConverter(null, 2);
        kind3 = new KindConverter(null, 3);
        kind4 = new KindConverter(null, 4);
        kind5 = new KindConverter(null, 5);
        kind6 = new KindConverter(null, 6);
    }

    /**
     * Expects a mutable List such as the one build returns; adding to a fixed-size or immutable
     * list throws UnsupportedOperationException.
     */
    @Override
    public final void put(Object obj, Object obj2) {
        ((List) obj).add(obj2);
    }

    @Override
    public final Object build() {
        // Each call returns a new list, so separate builds share no state.
        return new ArrayList();
    }

    public ListConverter(Object obj, int kind) {
        super(obj, kind);
    }
}
