/*
 * Runs one update: the base class receives the connection source and resources, and executeUpdate
 * passes the prepared statement, the stored value and the type to binder.bind, returning its int
 * result unchanged.
 */
package app.sdk;

import java.sql.PreparedStatement;

public final class StatementBinder extends StatementExecutor {
    public final ParameterBinder binder;
    public final Object value;
    public final ComponentDispatcher type;

    public StatementBinder(
            ParameterBinder binder,
            ConnectionSource source,
            ResourceHolder resources,
            Object value,
            ComponentDispatcher type) {
        super(source, resources);
        this.binder = binder;
        this.value = value;
        this.type = type;
    }

    @Override // app.sdk.StatementExecutor
    public final int executeUpdate(PreparedStatement statement) {
        return binder.bind(statement, value, type);
    }
}
