/*
 * Executes one insert lazily and caches its affected-row count, using one of two paths chosen by
 * mode. Mode 0 opens the connector, builds the SQL with a QueryBuilder made from its transaction
 * config, and runs it on a fresh connection. Any other mode runs the insert inside the connector's
 * current session, and begins, commits and closes that session only when it was not already
 * active. Both paths bind parameters, notify the statement listener before and after execution,
 * and then fetch generated keys. The synchronized value() method guards the cache, and call()
 * delegates to it.
 */
package app.sdk;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

/**
 * Runs an insert at most once and caches its affected-row count.
 */
public final class LazyDatabaseQuery implements LazyCallable {
    /**
     * In mode 0 this must be a StatementExecutor. In every mode its primary must be a Database, or
     * compute fails with a ClassCastException.
     */
    public final StatementExecutorBase sqlHelper;
    public final QueryDefinition query;
    /**
     * Zero selects the direct path; every other value selects the session path.
     */
    public final int mode;

    public final Executor executor;


    /**
     * Holds the boxed Integer row count once compute has returned. Read and written only under
     * this object's monitor.
     */
    public Object cachedValue;
    public boolean initialized;

    public LazyDatabaseQuery(StatementExecutorBase sqlHelper,
                             Executor executor,
                             QueryDefinition query,
                             int mode) {
        this.mode = mode;
        this.sqlHelper = sqlHelper;
        this.query = query;
        this.executor = executor;
    }

    public final Object compute() {
        // For example, mode 0 takes the first case, while mode 1 or -1 falls to the default case.
        switch (this.mode) {
            case 0: {
                StatementExecutor statementExecutor = (StatementExecutor) this.sqlHelper;
                Database database = (Database) statementExecutor.primary;
                DatabaseConnector connector = database.connector;
                // The connector must be open before its transaction config is read.
                connector.ensureOpen();
                TransactionConfig transactionConfig = connector.transactionConfig;
                QueryBuilder builder = new QueryBuilder(transactionConfig);
                Database database1 = (Database) statementExecutor.primary;
                QueryDefinition query = this.query;
                InsertQuery insert = new InsertQuery(database1, query, builder, null, false);
                // The SQL is built before the try block so the catch clause can attach it to the
                // QueryException.
                final String sql = insert.toSql();
                // Try-with-resources closes the statement first and the connection after it, even
                // when execution throws.
                try (Connection connection = database.getConnection()) {
                    final CompositeStatementListener listener = database.connector.statementListener;
                    try (PreparedStatement statement = statementExecutor.prepareInsert(sql, connection)) {
                        final KeyValueList parameters = insert.parameters;
                        statementExecutor.bindStatementArgs(statement, parameters);
                        listener.onBeforeUpdate(statement, sql, parameters);
                        final int executeUpdate = statement.executeUpdate();
                        listener.onAfterUpdate(statement, executeUpdate);
                        // Generated keys are read only after the listener has seen the update
                        // count.
                        statementExecutor.fetchGeneratedKeys(statement);
                        // Returns the affected row count from statement.executeUpdate. A
                        // SQLException is rethrown as QueryException carrying the SQL.
                        return executeUpdate;
                    }
                } catch (final SQLException e) {
                    throw new QueryException(e, sql);
                }
            }
            default: {
                StatementExecutorBase sqlHelper = this.sqlHelper;
                Database database2 = (Database) sqlHelper.primary;
                QueryDefinition query = this.query;
                // Unlike mode 0, this uses the two-argument InsertQuery constructor, so no
                // transaction-config builder is involved.
                InsertQuery insert = new InsertQuery(database2, query);
                final String sql = insert.toSql();
                Database database3 = (Database) sqlHelper.primary;
                final SessionProvider sessionSource = database3.connector.sessionProvider;
                // A null set skips registration rather than failing.
                final LinkedHashSet entityTypes = query.entityTypes;
                try {
                    // Joins an active session if there is one; otherwise begins one that this call
                    // owns.
                    SessionWrapper session = (SessionWrapper) sessionSource.current;
                    // Only a transaction begun here is committed and closed here
                    boolean started;
                    if (!session.isActive()) {
                        session.begin();
                        started = true;
                    } else {
                        started = false;
                    }
                    // The entity types are registered on the session before the statement runs.
                    if (entityTypes != null) {
                        session.addEntityTypes(entityTypes);
                    }
                    int executeUpdate;
                    try {
                        try (Connection connection = database3.getConnection()) {
                            final CompositeStatementListener listener = database3.connector.statementListener;
                            try (PreparedStatement statement = sqlHelper.prepareInsert(sql, connection)) {
                                final KeyValueList parameters = insert.parameters;
                                // Parameters are bound before the listener is told, so it sees the
                                // final arguments.
                                sqlHelper.bindStatementArgs(statement, parameters);
                                listener.onBeforeUpdate(statement, sql, parameters);
                                executeUpdate = statement.executeUpdate();
                                listener.onAfterUpdate(statement, executeUpdate);
                                sqlHelper.fetchGeneratedKeys(statement);
                            }
                            // Commit happens after the statement is closed but while the
                            // connection is still open.
                            if (started) {
                                session.commit();
                            }
                        }
                    } catch (Throwable failure) {
                        // A session begun here is closed without a commit. A failure from close is
                        // attached as suppressed, so the original failure is still the one thrown.
                        if (started) {
                            try {
                                session.close();
                            } catch (Throwable closeFailure) {
                                failure.addSuppressed(closeFailure);
                            }
                        }
                        // A rethrown SQLException reaches the outer catch and becomes a
                        // QueryException. Any other Throwable propagates unchanged.
                        throw failure;
                    }
                    // Reached only on success, after the commit, so an owned session is closed
                    // exactly once on either path.
                    if (started) {
                        session.close();
                    }
                    // The int is autoboxed to Integer because compute returns Object.
                    return executeUpdate;
                } catch (SQLException e) {
                    throw new QueryException(e, sql);
                }
            }
        }
    }

    @Override
    final public Object call() {
        // Shares the cached result, so running this as a Callable never repeats the insert.
        return this.value();
    }

    @Override
    final public synchronized Object value() {
        final boolean initialized = this.initialized;
        if (!initialized) {
            // The flag is set before compute runs. Because the monitor is reentrant, a call back
            // into value() from within compute on the same thread returns the still-null
            // cachedValue instead of recursing.
            this.initialized = true;
            final Object computed = this.compute();
            this.cachedValue = computed;
        }
        return this.cachedValue;
    }
}
