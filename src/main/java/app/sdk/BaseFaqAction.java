/*
 * Abstract subtype of TokenBase that declares no members of its own.
 */
package app.sdk;

public abstract class BaseFaqAction extends TokenBase {
}
