/*
 * Declares an abstract subclass of AdapterBase that adds no members.
 */
package app.sdk;

public abstract class AbstractAdapterBase extends AdapterBase {
}
