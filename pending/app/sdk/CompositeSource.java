/*
 * Merges Getter and Source into one type and adds no members of its own.
 */
package app.sdk;

public interface CompositeSource extends Getter, Source {}
