/*
 * Abstract base type implementing Recorder that adds no members of its own.
 */
package app.sdk;

public abstract class BaseRecorder implements Recorder {
}
