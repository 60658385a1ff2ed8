/*
 * AutoCloseable transaction handle that opens nested sessions, links back to its parent, commits,
 * and accepts listeners.
 */
package app.sdk;

import java.util.Set;

public interface TransactionSession extends AutoCloseable {

    void applyHints(Set set);

    boolean isNested();

    TransactionSession beginNested();


    TransactionSession parentSession();

    void commit();

    void setListener(TransactionListener transactionListener);
}
