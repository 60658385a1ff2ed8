/*
 * Abstract base that combines six interfaces and declares no members of its own.
 */
package app.sdk;

public abstract class AbstractDigestBase implements DataSink, ValueConsumer, Resettable, Copyable, PreInsertListener, Finishable {
}
