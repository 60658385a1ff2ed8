/*
 * JDBC boolean column type whose behavior depends on the variant index. Both variants read the
 * column with getBoolean. Variant 0 reports a length of 1 and the identifier "number". Other
 * variants defer length handling to ColumnType and identify as "bit".
 */
package app.sdk;

import java.sql.ResultSet;
import java.sql.SQLException;

public final class BooleanColumnType extends ColumnType implements RowMapper {

    public final int variant;

    public BooleanColumnType(int sqlType, int variantIndex, Class targetClass) {
        super(sqlType, targetClass);
        this.variant = variantIndex;
    }

    @Override
    public final boolean mapRow(ResultSet rs, int columnIndex) throws SQLException {
        {
            return switch (variant) {
                // getBoolean yields false for SQL NULL, so mapRow returns false for a NULL column;
                // read below checks wasNull instead.
                case 0 -> rs.getBoolean(columnIndex);
                default -> rs.getBoolean(columnIndex);
            };
        }
    }

    @Override
    public Integer getDefaultLength() {
        {
            return switch (variant) {
                case 0 -> 1;
                default -> super.getDefaultLength();
            };
        }
    }

    @Override
    public final Object read(ResultSet resultSet, int paramIndex) throws SQLException {
        {
            return switch (variant) {
                case 0 -> {
                    boolean v = resultSet.getBoolean(paramIndex);
                    // wasNull must come right after the getBoolean call it refers to, so a NULL
                    // column yields null rather than false.
                    yield resultSet.wasNull() ? null : v;
                }
                default -> {
                    boolean v = resultSet.getBoolean(paramIndex);
                    yield resultSet.wasNull() ? null : v;
                }
            };
        }
    }


    @Override
    public boolean hasLength() {
        return switch (variant) {
            case 0 -> true;
            default -> super.hasLength();
        };
    }


    @Override
    public final Object getIdentifier() {
        return switch (variant) {
            case 0 -> "number";
            default -> "bit";
        };
    }


}
