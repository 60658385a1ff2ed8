/*
 * Abstract UiEffect base that adds no members of its own.
 */
package app.sdk;

public abstract class BaseEffect implements UiEffect {
}
