package app.sdk;

/**
 * Base of the denomination picker's events.
 */
public abstract class DenominationEvent {
}
