/*
 * Builds the log line showing which card ids are kept out of the cached ones; each set prints
 * through its own toString.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashSet;
import java.util.Set;

public final class RetainedCardIdsLog extends Lambda implements Function0 {

    public final Set cachedIds;

    public final Set retainedIds;

    @Override
    public final Object invoke() {
        StringBuilder sb = new StringBuilder("Retaining card ids: ");
        sb.append(this.retainedIds);
        sb.append(" among cached card ids: ");

        return sb.append(this.cachedIds).toString();
    }

    /**
     * The first argument is the retained set; as a LinkedHashSet, it prints its ids in insertion
     * order.
     */
    public RetainedCardIdsLog(LinkedHashSet set, Set set2) {
        super(0);
        this.retainedIds = set;
        this.cachedIds = set2;
    }
}
