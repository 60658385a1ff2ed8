/*
 * Abstract base that gives subclasses the EventBase type and adds no members.
 */
package app.sdk;

public abstract class AbstractEvent implements EventBase {
}
