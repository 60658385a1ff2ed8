/*
 * Wraps a ValueWriter and forwards adapter creation and writer opening to it unchanged. Before
 * delegating, createAdapter copies the three list slots of the options into fresh lists.
 */
package app.sdk;

import java.util.ArrayList;
import java.util.List;

public final class ListCopyingDelegate extends ValueAdapter {
    public final ValueWriter delegate;

    public ListCopyingDelegate(ValueWriter delegate) {
        super(delegate, 5);
        this.delegate = delegate;
    }

    @Override
    public final PendingResult createAdapter(Options2 options) {
        List copyC0Values = new ArrayList();
        List copyC2Values;
        List copyC3Values;
        copyC2Values = new ArrayList();
        copyC3Values = new ArrayList();
        // Each slot must hold a List. Any other type fails the cast, and null fails at addAll, so
        // the delegate is not reached in either case.
        List primary = (List) options.primary;
        copyC0Values.addAll(primary);
        List secondary = (List) options.secondary;
        copyC2Values.addAll(secondary);
        List tertiary = (List) options.tertiary;
        copyC3Values.addAll(tertiary);

        primary.isEmpty();
        secondary.isEmpty();
        tertiary.isEmpty();
        return delegate.createAdapter(options);
    }

    @Override
    public final PendingResult openWriter(boolean isDecoder) {
        return delegate.openWriter(isDecoder);
    }
}
