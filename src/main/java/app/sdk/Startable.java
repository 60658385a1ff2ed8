/*
 * Contract for objects that are controlled through a start call and a stop call.
 */
package app.sdk;

public abstract interface Startable {
    public abstract void start();

    public abstract void stop();
}
