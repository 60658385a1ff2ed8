package app.sdk;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The sinks that {@link Logger2} hands each message to; empty until a sink is added.
 */
public final class LogTag extends CopyOnWriteArrayList<LogSink> {
}
