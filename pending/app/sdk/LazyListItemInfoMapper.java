/*
 * Function object that wraps each ListItemInfo passed to invoke in a new LazyListItemInfoImpl;
 * FACTORY is a shared instance whose constructor arguments describe that constructor reference.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class LazyListItemInfoMapper extends FunctionRef implements Function1 {
    public static final LazyListItemInfoMapper FACTORY = new LazyListItemInfoMapper(1, LazyListItemInfoImpl.class, "<init>", "<init>(Landroidx/compose/foundation/lazy/LazyListItemInfo;)V", 0);

    @Override
    public final Object invoke(Object obj) {
        ListItemInfo itemInfo = (ListItemInfo) obj;
        return new LazyListItemInfoImpl(itemInfo);
    }

    public LazyListItemInfoMapper(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }
}
