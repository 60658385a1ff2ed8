package app.sdk;

/**
 * Empty base type that carries no state.
 */
public abstract class MarkerBase {}
