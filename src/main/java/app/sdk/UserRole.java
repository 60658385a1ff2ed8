/*
 * Three user roles, declared in the order USER, MAINTAINER, TELEMETRY.
 */
package app.sdk;

public enum UserRole {
    USER,
    MAINTAINER,
    TELEMETRY;
}
