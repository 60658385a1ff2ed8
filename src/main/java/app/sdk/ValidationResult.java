package app.sdk;

/**
 * Base of the outcomes of a password check.
 */
public abstract class ValidationResult {
}
