package app.sdk;

/**
 * Base of the data gathered by each sign-up step.
 */
public abstract class SignUpStep {
}
