/*
 * Interface that extends EventBase and adds no members.
 */
package app.sdk;

public interface UiEvent3 extends EventBase {
}
