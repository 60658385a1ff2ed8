/*
 * Exposes a JDBC ResultSet as an Iterator that turns each row into an object through the row
 * mapper and closes itself when the rows run out. hasNext advances the cursor ahead of time and
 * records this in prefetched; next then either uses that row or advances the cursor itself. close
 * releases the result set, its statement and, when asked, the connection, ignoring every failure.
 * Wrapper calls go straight to the result set.
 */
package app.sdk;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.sql.Wrapper;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

public final class ResultSetIterator implements Wrapper, Iterator<Object>, AutoCloseable {
    public final boolean closeConnection;
    public boolean closed;
    /**
     * True when hasNext has moved the cursor onto a row that next has not yet read.
     */
    public boolean prefetched;
    public final ConfigUseCase rowMapper;
    public final ResultSet resultSet;
    public final Set resources;

    public ResultSetIterator(ConfigUseCase configUseCase, ResultSet resultSet, Set resources, boolean closeConnection) {
        // Calling getClass() on a null argument throws NullPointerException, so the mapper and the
        // result set must both be non-null.
        configUseCase.getClass();
        this.rowMapper = configUseCase;
        resultSet.getClass();
        this.resultSet = resultSet;
        this.resources = resources;
        this.closeConnection = closeConnection;
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        synchronized (this.resultSet) {
            if (!this.closed) {
                Statement statement = null;
                // The statement is fetched before the result set is closed, and the connection
                // before the statement, because JDBC objects may reject such calls once they are
                // closed.
                try {
                    statement = this.resultSet.getStatement();
                } catch (SQLException ignored) {
                }
                AutoCloseable autoCloseable = this.resultSet;
                if (autoCloseable != null) {
                    try {
                        autoCloseable.close();
                    } catch (Exception ignored) {
                    }
                }
                if (statement != null) {
                    Connection connection = null;
                    try {
                        connection = statement.getConnection();
                    } catch (SQLException ignored) {
                    }
                    try {
                        statement.close();
                    } catch (Exception ignored) {
                    }
                    if (this.closeConnection && connection != null) {
                        try {
                            connection.close();
                        } catch (Exception ignored) {
                        }
                    }
                }
                // Set even when every close above failed, so a second close does nothing.
                this.closed = true;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ResultSetIterator) && ((ResultSetIterator) obj).resultSet == this.resultSet;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        if (this.closed) {
            return false;
        }
        if (this.prefetched) {
            return true;
        }
        // An SQLException is rethrown wrapped in IllegalStateException.
        try {
            if (this.resultSet.next()) {
                this.prefetched = true;
                return true;
            }
            // Reaching the end closes everything at once, so later hasNext calls return false
            // without touching the cursor.
            close();
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode over one element gives 31 plus the result set's hash; for example, a
        // hash of 5 gives 36.
        return Arrays.hashCode(new Object[]{this.resultSet});
    }

    @Override // java.sql.Wrapper
    public final boolean isWrapperFor(Class cls) throws SQLException {
        return this.resultSet.isWrapperFor(cls);
    }

    @Override // java.util.Iterator
    public final Object next() {
        try {
            if (!this.closed) {
                try {
                    boolean prefetched = this.prefetched;
                    ResultSet resultSet = this.resultSet;
                    // Without a prior hasNext, next advances the cursor itself; at the end it
                    // closes and throws NoSuchElementException.
                    if (!prefetched && !resultSet.next()) {
                        this.prefetched = false;
                        close();
                        throw new NoSuchElementException();
                    }
                    ConfigUseCase rowMapper = this.rowMapper;
                    // The flag is cleared only after a successful read, so a failing read leaves
                    // prefetched as it was.
                    Object row = ((RowReader) rowMapper.reader).read(null, resultSet, (SqlKey[]) rowMapper.columns);
                    this.prefetched = false;
                    return row;
                } catch (SQLException e) {
                    NoSuchElementException noSuchElementException = new NoSuchElementException();
                    noSuchElementException.initCause(e);
                    throw noSuchElementException;
                }
            }
            // Calling next after close throws IllegalStateException rather than
            // NoSuchElementException.
            throw new IllegalStateException();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Before the first row this throws IllegalStateException. For any concurrency other than
        // 1008 it throws UnsupportedOperationException, as it also does when the driver reports
        // the feature unsupported. Any other SQLException comes out as RuntimeException.
        ResultSet resultSet = this.resultSet;
        try {
            try {
                if (!resultSet.isBeforeFirst()) {
                    if (resultSet.getConcurrency() == 1008) {
                        resultSet.deleteRow();
                        return;
                    }
                    throw new UnsupportedOperationException();
                }
                throw new IllegalStateException();
            } catch (SQLFeatureNotSupportedException e) {
                throw new UnsupportedOperationException(e);
            }
        } catch (SQLException e2) {
            throw new RuntimeException(e2);
        }
    }

    @Override // java.sql.Wrapper
    public final Object unwrap(Class cls) throws SQLException {
        return this.resultSet.unwrap(cls);
    }

    // Rethrows the throwable unchanged, letting checked exceptions pass without being declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
