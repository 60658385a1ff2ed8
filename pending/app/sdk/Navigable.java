/*
 * Marker interface that adds no members to NavigationContract.
 */
package app.sdk;

public interface Navigable extends NavigationContract {
}
