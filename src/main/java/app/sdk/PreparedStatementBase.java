/*
 * Abstract base declaring the JDBC PreparedStatement and Statement interfaces without implementing
 * anything.
 */
package app.sdk;

import java.sql.PreparedStatement;
import java.sql.Statement;

public abstract class PreparedStatementBase implements PreparedStatement, Statement {

}
