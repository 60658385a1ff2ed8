/*
 * Maps one ResultSet row to a boolean, given an int argument, and may throw SQLException.
 */
package app.sdk;

import java.sql.ResultSet;
import java.sql.SQLException;

public interface RowMapper extends RowMapperBase {
    boolean mapRow(ResultSet resultSet, int i) throws SQLException;
}
