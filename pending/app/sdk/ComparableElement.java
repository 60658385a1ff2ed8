/*
 * Combines BaseElement and Comparable into one type that adds no members.
 */
package app.sdk;

public interface ComparableElement extends BaseElement, Comparable {
}
