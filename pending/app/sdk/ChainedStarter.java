/*
 * Builder-style starter: set options on it, then call start to get a handle.
 */
package app.sdk;

public interface ChainedStarter {
    ChainedStarter withOptions(StartOptions options);

    StartHandle start();
}
