/*
 * Empty abstract base for Delegate implementations that adds no members.
 */
package app.sdk;

public abstract class BaseDelegate implements Delegate {}
