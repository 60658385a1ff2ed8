/*
 * Runs a stored query each time iterator() is called. Each call builds the SQL, picks a plain or a
 * prepared statement, binds the parameters through the database mapping, and wraps the ResultSet
 * in a tracked ResultSetIterator. first() and toList() each open their own iterator, drain it and
 * close it, so every call runs the query again. close() flips a shared flag once and closes every
 * tracked iterator; after that, iterator() throws IllegalStateException. The sql and
 * isPlainConnection fields are overwritten on every iterator() call.
 */
package app.sdk;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public final class QueryResults implements QueryResult, CloseableResult, Iterable {
    /**
     * Holds the SQL from the most recent iterator() call and is passed into QueryException if that
     * call fails.
     */
    public String sql;
    public final Integer sizeHint;
    /**
     * Iterators are added here when created and drained by close(); the concurrent queue lets
     * close run while other threads are opening iterators.
     */
    public final ConcurrentLinkedQueue openIterators;
    public final AtomicBoolean closed;
    public final QueryDefinition query;
    public final Database database;
    public final ConfigUseCase rowMapper;
    public final Set columnNames;
    public final Integer fetchSize;
    /**
     * Starts true and is recomputed on each iterator() call from the connection type; its value at
     * that moment goes to the new iterator.
     */
    public boolean isPlainConnection;
    public final int resultSetType;
    public final int resultSetConcurrency;

    public QueryResults(Database database, QueryDefinition query, ConfigUseCase rowMapper) {
        Integer i = query.sizeHint;
        this.sizeHint = i;
        this.openIterators = new ConcurrentLinkedQueue();
        this.closed = new AtomicBoolean();
        this.query = query;
        this.database = database;
        this.rowMapper = rowMapper;
        this.columnNames = query.selection;
        this.fetchSize = query.sizeHint;
        this.isPlainConnection = true;
        // ResultSet.TYPE_FORWARD_ONLY and ResultSet.CONCUR_READ_ONLY
        this.resultSetType = 1003;
        this.resultSetConcurrency = 1007;
    }

    @Override
    public final Object first() {
        // Runs the query again instead of reusing earlier rows; an empty result returns null, so a
        // null first row cannot be told apart from no rows.
        ResultSetIterator iterator = iterator();
        Object first = null;
        try {
            if (iterator.hasNext()) {
                first = iterator.next();
            }
        } catch (Throwable th) {
            try {
                iterator.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            // Any failure while closing is attached to the original throwable as suppressed, and
            // the original is then rethrown.
            throw th;
        }
        iterator.close();
        return first;
    }

    @Override
    public final void close() {
        // Only the caller that changes the flag from false to true drains the queue, so a second
        // close() does nothing.
        if (this.closed.compareAndSet(false, true)) {
            ConcurrentLinkedQueue queue = this.openIterators;
            while (true) {
                ResultSetIterator resultSetIterator = (ResultSetIterator) queue.poll();
                if (resultSetIterator != null) {
                    resultSetIterator.close();
                } else {
                    return;
                }
            }
        }
    }

    @Override
    public final List toList() {
        Integer num = this.sizeHint;
        // Uses the query's size hint to set the starting list capacity when it is present;
        // otherwise the list gets the default capacity.
        List arrayList = num != null ? new ArrayList(num.intValue()) : new ArrayList();
        ResultSetIterator iterator = iterator();
        try {
            while (iterator.hasNext()) {
                arrayList.add(iterator.next());
            }
        } catch (Throwable th) {
            try {
                iterator.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        iterator.close();
        // Callers get a read-only view, so adding to it throws.
        return Collections.unmodifiableList(arrayList);
    }

    @Override
    public final QueryDefinition getQuery() {
        return this.query;
    }

    @Override // java.lang.Iterable
    public final ResultSetIterator iterator() {
        // Once close() has run, no new statement is created and the call falls through to
        // IllegalStateException.
        if (!this.closed.get()) {
            Database database = this.database;
            Statement statement = null;
            Connection connection = null;
            try {
                InsertQuery insertQuery = new InsertQuery(database, this.query);
                this.sql = insertQuery.toSql();
                KeyValueList keyValueList = insertQuery.parameters;
                // With no bound parameters, a plain Statement is enough; otherwise the SQL must be
                // prepared so values can be bound.
                boolean noParameters = keyValueList.keys.isEmpty();
                connection = database.getConnection();
                // A ProxyConnection marks the connection as not plain, and this choice is passed
                // to the iterator.
                this.isPlainConnection = !(connection instanceof ProxyConnection);
                int i = this.resultSetConcurrency;
                int i2 = this.resultSetType;
                if (noParameters) {
                    statement = connection.createStatement(i2, i);
                } else {
                    statement = connection.prepareStatement(this.sql, i2, i);
                }
                Integer num = this.fetchSize;
                // A null size hint becomes a fetch size of 0, which JDBC treats as leaving the
                // choice to the driver.
                statement.setFetchSize(num != null ? num.intValue() : 0);
                CompositeStatementListener compositeStatementListener = database.configuration.statementListener;
                compositeStatementListener.beforeExecuteQuery(statement, this.sql, keyValueList);
                ArrayList keys = keyValueList.keys;
                ResultSet resultSet;
                // This matches the earlier noParameters test, so when keys are present the
                // statement was created by prepareStatement and the cast below holds.
                if (keys.isEmpty()) {
                    resultSet = statement.executeQuery(this.sql);
                } else {
                    PreparedStatement preparedStatement = (PreparedStatement) statement;
                    Mapping mapping = database.configuration.mapping;
                    // keys and values are parallel lists: the value at each position is written
                    // for the expression at the same position.
                    for (int index = 0; index < keys.size(); index++) {
                        Expression expression = (Expression) keys.get(index);
                        Object value = keyValueList.values.get(index);
                        if (expression instanceof QueryAttribute) {
                            ((AttributeDelegate) expression).getClass();
                        }
                        // JDBC parameter indexes start at 1
                        ((DefaultMapping) mapping).write(expression, preparedStatement, index + 1, value);
                    }
                    resultSet = preparedStatement.executeQuery();
                }
                // The after hook runs only when execution succeeds; on failure the catch block
                // below handles cleanup instead.
                compositeStatementListener.afterExecuteQuery(statement);
                ResultSetIterator resultSetIterator = new ResultSetIterator(this.rowMapper, resultSet, this.columnNames, this.isPlainConnection);
                this.openIterators.add(resultSetIterator);
                // The iterator now owns the ResultSet and is tracked, so close() can release it.
                return resultSetIterator;
            } catch (Exception e) {
                // Cleanup closes the statement and the connection it reports; if no statement was
                // ever created, it closes the connection directly.
                String str = this.sql;
                QueryException queryException = new QueryException(e, str);
                if (statement != null) {
                    Connection connection2 = null;
                    try {
                        connection2 = statement.getConnection();
                    } catch (SQLException e2) {
                        // Cleanup errors are attached to the QueryException only when suppression
                        // is enabled; otherwise most are printed, and a getConnection failure is
                        // dropped.
                        if (QueryException.suppressionEnabled) {
                            queryException.addSuppressed(e2);
                        }
                    }
                    try {
                        statement.close();
                    } catch (Exception e3) {
                        if (QueryException.suppressionEnabled) {
                            queryException.addSuppressed(e3);
                        } else {
                            e3.printStackTrace();
                        }
                    }
                    if (connection2 != null) {
                        try {
                            connection2.close();
                        } catch (Exception e4) {
                            if (QueryException.suppressionEnabled) {
                                queryException.addSuppressed(e4);
                            } else {
                                e4.printStackTrace();
                            }
                        }
                    }
                } else if (connection != null) {
                    try {
                        connection.close();
                    } catch (Exception e5) {
                        if (QueryException.suppressionEnabled) {
                            queryException.addSuppressed(e5);
                        } else {
                            e5.printStackTrace();
                        }
                    }
                }
                // The caller always receives a QueryException that wraps the original cause and
                // carries the last SQL.
                throw queryException;
            }
        }
        throw new IllegalStateException();
    }
}
