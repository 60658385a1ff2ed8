/*
 * Empty abstract extension of AbstractBase that adds no members, state or behavior.
 */
package app.sdk;

public abstract class ExtensionBase extends AbstractBase {
}
