/*
 * Empty abstract class that declares no members of its own.
 */
package app.sdk;

public abstract class AbstractComponent {
}
