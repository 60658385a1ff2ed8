/*
 * Fans each statement event out to a set of StatementListener instances, so several listeners act
 * as one. Every callback passes its arguments unchanged to every held listener.
 */
package app.sdk;

import java.sql.Statement;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class CompositeStatementListener implements StatementListener {
    /**
     * Owned set: equal listeners collapse to one entry and iteration order is unspecified, so
     * listeners must not rely on a fixed call order.
     */
    public final HashSet listeners;

    public CompositeStatementListener(Set set) {
        HashSet hashSet = new HashSet();
        this.listeners = hashSet;
        // A null set leaves the composite empty, so every callback becomes a no-op.
        if (set != null) {
            hashSet.addAll(set);
        }
    }

    @Override
    public final void beforeExecute(Statement statement, String str, KeyValueList keyValueList) {
        Iterator<StatementListener> it = this.listeners.iterator();
        // An exception from one listener propagates and the remaining listeners are not called for
        // this event.
        while (it.hasNext()) {
            it.next().beforeExecute(statement, str, keyValueList);
        }
    }

    @Override
    public final void afterExecute(Statement statement, String str, KeyValueList keyValueList) {
        Iterator<StatementListener> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().afterExecute(statement, str, keyValueList);
        }
    }

    @Override
    public final void onStatementClosed(Statement statement) {
        Iterator<StatementListener> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onStatementClosed(statement);
        }
    }

    @Override
    public final void onResult(Statement statement, int i) {
        Iterator<StatementListener> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onResult(statement, i);
        }
    }
}
