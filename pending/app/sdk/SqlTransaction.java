/*
 * JDBC transaction on a connection from a ConnectionFactory, reporting each stage to a
 * TransactionEvents listener and collecting hints and change listeners in PendingChanges.
 * parentSession, which beginNested also calls, opens and wraps a connection and, when
 * controlsAutoCommit is set, turns auto-commit off. commit or rollback then ends the work, and
 * close releases the connection, rolling back first if neither finished.
 */
package app.sdk;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Objects;
import java.util.Set;

public final class SqlTransaction implements TransactionSession, ConnectionSource {

    public final TransactionEvents listener;

    public final ConnectionFactory connectionFactory;

    public final boolean controlsAutoCommit;

    public final PendingChanges changes;

    /**
     * Set only to -1, so restoreAutoCommit never changes the isolation level.
     */
    public final int isolationLevel;

    public Connection connection;

    public WrappedConnection wrappedConnection;

    public boolean committed;

    public boolean rolledBack;

    @Override
    public final void applyHints(Set hints) {
        this.changes.hints.addAll(hints);
    }

    @Override
    public final boolean isNested() {
        try {
            Connection connection = this.connection;
            // Auto-commit off on an open connection counts as an active transaction; a
            // SQLException counts as none.
            return connection != null && !connection.getAutoCommit();
        } catch (SQLException e) {
            return false;
        }
    }

    public SqlTransaction(TransactionEvents transactionListener, ConnectionFactory connectionFactory, TypedStore typedStore, boolean z) {
        this.listener = transactionListener;
        Objects.requireNonNull(connectionFactory);
        this.connectionFactory = connectionFactory;
        this.controlsAutoCommit = z;
        this.changes = new PendingChanges(typedStore);
        this.isolationLevel = -1;
    }

    @Override
    public final TransactionSession beginNested() {
        // No inner scope is opened: this goes through parentSession, which throws if a transaction
        // is already active.
        return parentSession();
    }

    @Override
    public final void setListener(ChangeListener changeListener) {
        this.changes.addListener(changeListener);
    }

    @Override
    public final void commit() {
        TransactionEvents transactionListener = this.listener;
        PendingChanges pendingChanges = this.changes;
        try {
            transactionListener.beforeCommit(pendingChanges.hints);
            // Without controlsAutoCommit, committed stays false, so the close in finally runs
            // rollback, which then only notifies the listener.
            if (this.controlsAutoCommit) {
                this.connection.commit();
                this.committed = true;
            }
            transactionListener.afterCommit(pendingChanges.hints);
            pendingChanges.clear();
        } catch (SQLException e) {
            throw new StorageException(e, 0);
        } finally {
            // Auto-commit is restored while the connection is still open, before close sets it to
            // null.
            restoreAutoCommit();
            close();
        }
    }

    @Override
    public final void close() {
        if (this.connection != null) {
            // An unfinished transaction is rolled back first; an exception from that rollback is
            // dropped so the connection still gets closed.
            if (!this.committed) {
                if (!this.rolledBack) {
                    try {
                        rollback();
                    } catch (Exception e) {
                    }
                }
            }
            try {
                this.connection.close();
            } catch (SQLException e2) {
                throw new StorageException(e2, 0);
            } finally {
                // Cleared even when close fails, so later close and isNested calls see no
                // connection.
                this.connection = null;
            }
        }
    }

    /**
     * Leaves the connection open; only close releases it. Hints are discarded only when this
     * object controls auto-commit.
     */
    public final void rollback() {
        TransactionEvents transactionListener = this.listener;
        PendingChanges pendingChanges = this.changes;
        try {
            transactionListener.beforeRollback(pendingChanges.hints);
            if (this.controlsAutoCommit) {
                this.connection.rollback();
                this.rolledBack = true;
                pendingChanges.discardHints();
            }
            transactionListener.afterRollback(pendingChanges.hints);
            pendingChanges.clear();
        } catch (SQLException e) {
            throw new StorageException(e, 0);
        } finally {
            restoreAutoCommit();
        }
    }

    @Override
    public final Connection getConnection() {
        // Returns the wrapper made in parentSession, or null before any begin.
        return this.wrappedConnection;
    }

    @Override
    public final TransactionSession parentSession() {
        TransactionEvents transactionListener = this.listener;
        if (!isNested()) {
            try {
                transactionListener.beginTransaction();
                this.connection = this.connectionFactory.getConnection();
                this.wrappedConnection = new WrappedConnection(this.connection, 0);
                // Turning auto-commit off is what lets isNested report this transaction as active.
                if (this.controlsAutoCommit) {
                    this.connection.setAutoCommit(false);
                }
                // Reset so a reused object starts with no commit, rollback or pending changes
                // recorded.
                this.committed = false;
                this.rolledBack = false;
                this.changes.clear();
                transactionListener.endTransaction();
                return this;
            } catch (SQLException e) {
                throw new StorageException(e, 0);
            }
        } else {
            throw new IllegalStateException("transaction already active");
        }
    }

    public final void restoreAutoCommit() {
        if (this.controlsAutoCommit) {
            try {
                this.connection.setAutoCommit(true);
                int isolation = this.isolationLevel;
                if (isolation != -1) {
                    this.connection.setTransactionIsolation(isolation);
                }
            } catch (SQLException e) {
            }
        }
    }
}
