/*
 * Empty abstract base class with no members, state or behavior.
 */
package app.sdk;

public abstract class ThemeBase {
}
