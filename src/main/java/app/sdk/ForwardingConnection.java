/*
 * Implements java.sql.Connection by forwarding every call to a wrapped connection, with no added
 * state or checks, and lets exceptions from the delegate propagate unchanged. Only close and the
 * two prepareStatement overloads that take a result set type and concurrency are open to override;
 * every other method is final. Those three methods are therefore the only places where a subclass
 * can change behavior.
 */
package app.sdk;

import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.NClob;
import java.sql.PreparedStatement;
import java.sql.SQLClientInfoException;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Savepoint;
import java.sql.Statement;
import java.sql.Struct;
import java.util.Map;
import java.util.Properties;

public abstract class ForwardingConnection implements Connection {
    /**
     * This is set once and never replaced, so committing, rolling back or closing through this
     * wrapper acts directly on the wrapped connection. A null delegate makes every method throw
     * NullPointerException.
     */
    public final Connection delegate;

    public ForwardingConnection(Connection connection) {
        this.delegate = connection;
    }

    @Override
    public final void clearWarnings() throws SQLException {
        this.delegate.clearWarnings();
    }

    @Override
    public void close() throws SQLException {
        this.delegate.close();
    }

    @Override
    public final void commit() throws SQLException {
        this.delegate.commit();
    }

    @Override
    public final Array createArrayOf(String typeName, Object[] elements) throws SQLException {
        return this.delegate.createArrayOf(typeName, elements);
    }

    @Override
    public final Blob createBlob() throws SQLException {
        return this.delegate.createBlob();
    }

    @Override
    public final Clob createClob() throws SQLException {
        return this.delegate.createClob();
    }

    @Override
    public final NClob createNClob() throws SQLException {
        return this.delegate.createNClob();
    }

    @Override
    public final SQLXML createSQLXML() throws SQLException {
        return this.delegate.createSQLXML();
    }

    @Override
    public final Statement createStatement() throws SQLException {
        return this.delegate.createStatement();
    }

    @Override
    public final Struct createStruct(String typeName, Object[] attributes) throws SQLException {
        return this.delegate.createStruct(typeName, attributes);
    }

    @Override
    public final boolean getAutoCommit() throws SQLException {
        return this.delegate.getAutoCommit();
    }

    @Override
    public final String getCatalog() throws SQLException {
        return this.delegate.getCatalog();
    }

    @Override
    public final String getClientInfo(String key) throws SQLException {
        return this.delegate.getClientInfo(key);
    }

    @Override
    public final int getHoldability() throws SQLException {
        return this.delegate.getHoldability();
    }

    @Override
    public final DatabaseMetaData getMetaData() throws SQLException {
        return this.delegate.getMetaData();
    }

    @Override
    public final int getTransactionIsolation() throws SQLException {
        return this.delegate.getTransactionIsolation();
    }

    @Override
    public final Map getTypeMap() throws SQLException {
        return this.delegate.getTypeMap();
    }

    @Override
    public final SQLWarning getWarnings() throws SQLException {
        return this.delegate.getWarnings();
    }

    @Override
    public final boolean isClosed() throws SQLException {
        return this.delegate.isClosed();
    }

    @Override
    public final boolean isReadOnly() throws SQLException {
        return this.delegate.isReadOnly();
    }

    @Override
    public final boolean isValid(int timeout) throws SQLException {
        return this.delegate.isValid(timeout);
    }

    @Override
    public final boolean isWrapperFor(Class iface) throws SQLException {
        return this.delegate.isWrapperFor(iface);
    }

    @Override
    public final String nativeSQL(String sql) throws SQLException {
        return this.delegate.nativeSQL(sql);
    }

    @Override
    public final CallableStatement prepareCall(String sql) throws SQLException {
        return this.delegate.prepareCall(sql);
    }

    @Override
    public final PreparedStatement prepareStatement(String sql) throws SQLException {
        return this.delegate.prepareStatement(sql);
    }

    @Override
    public final void releaseSavepoint(Savepoint savepoint) throws SQLException {
        this.delegate.releaseSavepoint(savepoint);
    }

    @Override
    public final void rollback() throws SQLException {
        this.delegate.rollback();
    }

    @Override
    public final void setAutoCommit(boolean autoCommit) throws SQLException {
        this.delegate.setAutoCommit(autoCommit);
    }

    @Override
    public final void setCatalog(String catalog) throws SQLException {
        this.delegate.setCatalog(catalog);
    }

    @Override
    public final void setClientInfo(String key, String value) throws SQLClientInfoException {
        this.delegate.setClientInfo(key, value);
    }

    @Override
    public final void setHoldability(int holdability) throws SQLException {
        this.delegate.setHoldability(holdability);
    }

    @Override
    public final void setReadOnly(boolean readOnly) throws SQLException {
        this.delegate.setReadOnly(readOnly);
    }

    @Override
    public final Savepoint setSavepoint() throws SQLException {
        return this.delegate.setSavepoint();
    }

    @Override
    public final void setTransactionIsolation(int level) throws SQLException {
        this.delegate.setTransactionIsolation(level);
    }

    @Override
    public final void setTypeMap(Map map) throws SQLException {
        this.delegate.setTypeMap(map);
    }

    @Override
    public final Object unwrap(Class iface) throws SQLException {
        return this.delegate.unwrap(iface);
    }

    @Override
    public final Statement createStatement(int resultSetType, int resultSetConcurrency) throws SQLException {
        return this.delegate.createStatement(resultSetType, resultSetConcurrency);
    }

    @Override
    public final Properties getClientInfo() throws SQLException {
        return this.delegate.getClientInfo();
    }

    @Override
    public final CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency) throws SQLException {
        return this.delegate.prepareCall(sql, resultSetType, resultSetConcurrency);
    }

    @Override
    public PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency) throws SQLException {
        return this.delegate.prepareStatement(sql, resultSetType, resultSetConcurrency);
    }

    @Override
    public final void rollback(Savepoint savepoint) throws SQLException {
        this.delegate.rollback(savepoint);
    }

    @Override
    public final Savepoint setSavepoint(String name) throws SQLException {
        return this.delegate.setSavepoint(name);
    }

    @Override
    public final Statement createStatement(int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException {
        return this.delegate.createStatement(resultSetType, resultSetConcurrency, resultSetHoldability);
    }

    @Override
    public final CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException {
        return this.delegate.prepareCall(sql, resultSetType, resultSetConcurrency, resultSetHoldability);
    }

    @Override
    public PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException {
        return this.delegate.prepareStatement(sql, resultSetType, resultSetConcurrency, resultSetHoldability);
    }

    @Override
    public final PreparedStatement prepareStatement(String sql, int autoGeneratedKeys) throws SQLException {
        return this.delegate.prepareStatement(sql, autoGeneratedKeys);
    }

    @Override
    public final PreparedStatement prepareStatement(String sql, int[] columnIndexes) throws SQLException {
        return this.delegate.prepareStatement(sql, columnIndexes);
    }

    @Override
    public final PreparedStatement prepareStatement(String sql, String[] columnNames) throws SQLException {
        return this.delegate.prepareStatement(sql, columnNames);
    }

    @Override
    public final void setClientInfo(Properties properties) throws SQLClientInfoException {
        this.delegate.setClientInfo(properties);
    }
}
