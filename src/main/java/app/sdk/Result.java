package app.sdk;

/**
 * Outcome of a call: a Failure (the left side, holding the error) or a Success (the right side,
 * holding the value).
 */
public abstract class Result {
}
