/*
 * Declares a transaction list that also exposes its replay cache as a list.
 */
package app.sdk;

import java.util.List;

public interface ReplayingFlow extends TransactionList {
    List getReplayCache();
}
