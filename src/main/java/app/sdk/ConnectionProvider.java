/*
 * Supplies a java.sql Connection to callers that need database access.
 */
package app.sdk;

import java.sql.Connection;

public interface ConnectionProvider {
    Connection getConnection();
}
