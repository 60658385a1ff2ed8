/*
 * Base for reading one JDBC column: subclasses supply readRaw, and readValue turns SQL NULL into
 * Java null, but only for non-primitive target types.
 */
package app.sdk;

import java.sql.ResultSet;
import java.sql.SQLException;

public abstract class ColumnReader extends ColumnMapping {
    public final boolean nullable;

    public ColumnReader(int sqlType, Class type) {
        super(sqlType, type);

        // A primitive type cannot hold null, so its raw value is kept even for SQL NULL.
        this.nullable = !type.isPrimitive();
    }

    public abstract Object readRaw (ResultSet resultSet, int columnIndex) throws SQLException;

    @Override
    public Object readValue (ResultSet resultSet, int columnIndex) throws SQLException {
        Object value = this.readRaw(resultSet, columnIndex);
        // wasNull must be asked after readRaw, because it reports on the last column read.
        return nullable && resultSet.wasNull() ? null : value;
    }
}
