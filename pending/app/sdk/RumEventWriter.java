/*
 * Callback that takes the SDK context and a batch event sink, builds one event from its captured
 * fields and writes it, then may add a session event. The source name, if given, is matched
 * against the known source types to choose the event's type; a name that matches nothing is logged
 * and the default type kept. It returns the unit value.
 */
package app.sdk;

import java.util.NoSuchElementException;

public final class RumEventWriter extends LambdaBase implements SuspendFunction2 {

    public final EventFactory factory;
    public final String sourceName;
    public final String sessionId;
    public final Long timestamp;
    public final Long durationNs;
    public final String viewName;
    public final String viewUrl;
    public final SessionContext session;
    public final BatchWriter2 writer;

    public RumEventWriter(EventFactory eventFactory, String sourceName, String sessionId, Long timestamp, Long durationNs, String viewName, String viewUrl, SessionContext session, BatchWriter2 writer) {
        super(2);
        this.factory = eventFactory;
        this.sourceName = sourceName;
        this.sessionId = sessionId;
        this.timestamp = timestamp;
        this.durationNs = durationNs;
        this.viewName = viewName;
        this.viewUrl = viewUrl;
        this.session = session;
        this.writer = writer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SdkContext siVar = (SdkContext) obj;
        BatchEventSink pdVar = (BatchEventSink) obj2;
        Checks.checkNotNullParameter(siVar, "datadogContext");
        Checks.checkNotNullParameter(pdVar, "eventBatchWriter");
        EventFactory dVar = this.factory;
        // Default type, kept when no source name is given or none matches.
        int type = 7;
        String sourceName = this.sourceName;
        if (sourceName != null) {
            // Look up the source type by its name; an unknown name is logged and the default kept.
            try {
                // Linear scan over the values from ArrayUtils.enumValues(9); the first type whose
                // name equals sourceName exactly, case included, wins.
                int[] types = ArrayUtils.enumValues(9);
                int length = types.length;
                int index = 0;
                while (true) {
                    if (index >= length) {
                        // Running off the end throws, and the catch below turns that into a log
                        // entry so the event is still written with the default type.
                        throw new NoSuchElementException("Array contains no element matching the predicate.");
                    }
                    int candidate = types[index];
                    if (SourceType.toName(candidate).equals(sourceName)) {
                        type = candidate;
                        break;
                    }
                    index++;
                }
            } catch (NoSuchElementException e) {
                // Logged at level 5 to the telemetry target with the exception attached; execution
                // then continues.
                Loggers.log(dVar.core.getLogger(), 5, LogTarget.TELEMETRY, new FormattedMessage(sourceName, 9), e, false, 48);
            }
        }
        // The Long timestamp is unboxed here, so it must not be null, whereas durationNs is passed
        // on as a possibly null Long.
        long timestamp = this.timestamp;
        SessionContext session = this.session;
        Event2 hVar = EventFactory.createEvent(dVar, siVar, type, 3, this.sessionId, timestamp, this.durationNs, this.viewName, this.viewUrl, null, session);
        BatchWriter2 writer = this.writer;
        writer.write(pdVar, hVar, 2);
        long currentTimeMillis = System.currentTimeMillis();
        // The session event is written only while the session started less than MAX_SESSION_AGE_MS
        // before now on the wall clock, and always after the main event.
        if (currentTimeMillis - session.startTime < EventFactory.MAX_SESSION_AGE_MS) {
            writer.write(pdVar, EventFactory.createSessionEvent(dVar, session), 2);
        }
        return UnitValue.INSTANCE;
    }
}
