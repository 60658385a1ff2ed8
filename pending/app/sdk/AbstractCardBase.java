/*
 * Abstract base that adds no members of its own to LineBreakUtil.
 */
package app.sdk;

public abstract class AbstractCardBase extends LineBreakUtil {
}
