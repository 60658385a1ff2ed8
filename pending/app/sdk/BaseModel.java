/*
 * Empty abstract base that lets models share the ModelContract type.
 */
package app.sdk;

public abstract class BaseModel implements ModelContract {
}
