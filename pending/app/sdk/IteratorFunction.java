/*
 * Function1 reference to IterableSource.iterator: invoke casts its argument, checks it is non-null
 * and returns that source's iterator. One shared INSTANCE carries arity 1 and the method's name
 * and JVM signature.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class IteratorFunction extends FunctionReferenceBase implements Function1 {
    public static final IteratorFunction INSTANCE = new IteratorFunction(1, IterableSource.class, "iterator", "iterator()Ljava/util/Iterator;", 0);

    public IteratorFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object p0) {
        IterableSource source = (IterableSource) p0;
        Checks.checkNotNullParameter(source, "p0");
        return source.iterator();
    }
}
