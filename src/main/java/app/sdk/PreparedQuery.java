/*
 * Abstract closeable factory that turns a query string and its JDBC PreparedStatement into a
 * PreparedStatementBase.
 */
package app.sdk;

import java.sql.PreparedStatement;

public abstract class PreparedQuery implements AutoCloseable {
    public abstract PreparedStatementBase prepare (String query, PreparedStatement statement);
}
