/*
 * Column mapper that reads a column as a long through ResultSet.getLong, the variants differing
 * only in the ColumnType they report.
 */
package app.sdk;

import java.sql.ResultSet;
import java.sql.SQLException;

public final class LongColumnType extends ColumnReader implements RowMapperBase {
    // 0 maps BIGINT columns, 1 maps INTEGER columns.
    public final int variant;

    /**
     * Builds variant 1, with the caller's integer passed to the base class.
     */
    public LongColumnType(int i, Class cls) {
        variant = 1;
        super(i, cls);
    }

    @Override
    public final Object readRawLong(ResultSet results, int metadata) throws SQLException {
        // Both variants read the same way, and a SQL NULL comes back as 0, as getLong returns.
        switch (this.variant) {
            case 0:
            default:
                return Long.valueOf(results.getLong(metadata));
        }
    }

    @Override
    public final Object getIdentifier() {
        switch (this.variant) {
            case 0:
                return ColumnType.BIGINT;
            default:
                return ColumnType.INTEGER;
        }
    }

    public final long readLong(ResultSet resultSet, int columnIndex) throws SQLException {
        switch (this.variant) {
            case 0:
            default:
                return resultSet.getLong(columnIndex);
        }
    }

    /**
     * Builds variant 0, passing the fixed value -5 to the base class.
     */
    public LongColumnType(Class cls) {
        variant = 0;
        super(-5, cls);
    }
}
