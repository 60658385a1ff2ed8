package app.sdk;

/**
 * Empty Contract with no members of its own.
 */
public final class NoOpImplementation implements Contract {

}
