package app.sdk;

import java.util.List;

/**
 * Routes each RUM event type to its own mapper and reports when a mapper drops or replaces an
 * event.
 */
public final class RumEventMapper implements EventMapper {
    public final EventMapper actionEventMapper;
    public final EventMapper errorEventMapper;
    public final InternalLogger internalLogger;
    public final EventMapper longTaskEventMapper;
    public final EventMapper resourceEventMapper;
    public final EventMapper telemetryConfigurationMapper;
    public final EventMapper viewEventMapper;

    public RumEventMapper(EventMapper eventMapper, EventMapper eventMapper2, EventMapper eventMapper3, EventMapper eventMapper4, EventMapper eventMapper5, EventMapper eventMapper6, InternalLogger internalLogger) {
        Intrinsics.checkNotNullParameter(internalLogger, "internalLogger");
        this.viewEventMapper = eventMapper;
        this.errorEventMapper = eventMapper2;
        this.resourceEventMapper = eventMapper3;
        this.actionEventMapper = eventMapper4;
        this.longTaskEventMapper = eventMapper5;
        this.telemetryConfigurationMapper = eventMapper6;
        this.internalLogger = internalLogger;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RumEventMapper) {
            RumEventMapper rumEventMapper = (RumEventMapper) obj;
            return Intrinsics.areEqual(this.viewEventMapper, rumEventMapper.viewEventMapper) && Intrinsics.areEqual(this.errorEventMapper, rumEventMapper.errorEventMapper) && Intrinsics.areEqual(this.resourceEventMapper, rumEventMapper.resourceEventMapper) && Intrinsics.areEqual(this.actionEventMapper, rumEventMapper.actionEventMapper) && Intrinsics.areEqual(this.longTaskEventMapper, rumEventMapper.longTaskEventMapper) && Intrinsics.areEqual(this.telemetryConfigurationMapper, rumEventMapper.telemetryConfigurationMapper) && Intrinsics.areEqual(this.internalLogger, rumEventMapper.internalLogger);
        }
        return false;
    }

    @Override
    public final Object map(Object event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // The type check is kept for the final step, where view events get different handling.
        boolean isViewEvent = event instanceof ViewEvent;
        LogTarget userTarget = LogTarget.USER;
        Object mapped;
        if (isViewEvent) {
            mapped = this.viewEventMapper.map(event);
        } else if (event instanceof ActionEvent) {
            mapped = this.actionEventMapper.map(event);
        } else if (event instanceof ErrorEvent) {
            ErrorEvent errorEvent = (ErrorEvent) event;
            boolean isCrash = Intrinsics.areEqual(errorEvent.error.isCrash, Boolean.TRUE);
            EventMapper errorMapper = this.errorEventMapper;
            if (isCrash) {
                mapped = (ErrorEvent) errorMapper.map(event);
                // crash errors are kept even when the mapper drops them
                if (mapped == null) {
                    LoggerUtils.log(this.internalLogger, 4, userTarget, LogMessages.CRASH_EVENT_KEPT, null, false, 56);
                    mapped = errorEvent;
                }
            } else {
                mapped = (ErrorEvent) errorMapper.map(event);
            }
        } else if (event instanceof ResourceEvent) {
            mapped = this.resourceEventMapper.map(event);
        } else if (event instanceof LongTaskEvent) {
            mapped = this.longTaskEventMapper.map(event);
        } else if (event instanceof TelemetryConfigurationEvent) {
            mapped = this.telemetryConfigurationMapper.map(event);
        } else {
            // Telemetry debug and error events pass through untouched without a warning; any other
            // unknown type is logged and also passed through.
            if (!(event instanceof TelemetryDebugEvent) && !(event instanceof TelemetryErrorEvent)) {
                List list = CollectionUtils.listOf(new LogTarget[]{LogTarget.MAINTAINER, LogTarget.TELEMETRY});
                EventLogMessage message = new EventLogMessage(event, 11);
                LoggerUtils.logToTargets(this.internalLogger, 4, list, message, null, 56);
            }
            mapped = event;
        }
        // view events are never dropped or replaced
        if (isViewEvent && (mapped == null || mapped != event)) {
            EventLogMessage message = new EventLogMessage(event, 12);
            LoggerUtils.log(this.internalLogger, 5, userTarget, message, null, false, 56);
        } else {
            // A null result means the mapper dropped the event, and null is returned.
            if (mapped == null) {
                EventLogMessage message = new EventLogMessage(event, 13);
                LoggerUtils.log(this.internalLogger, 3, userTarget, message, null, false, 56);
            } else {
                // Only the original instance is accepted; a mapper returning a different object
                // counts as a replacement and the event is discarded.
                if (mapped == event) {
                    return event;
                }
                EventLogMessage message = new EventLogMessage(event, 14);
                LoggerUtils.log(this.internalLogger, 4, userTarget, message, null, false, 56);
            }
            // Non-view events that were dropped or replaced come back as null.
            event = null;
        }
        // View events always come back as the original instance, even when their mapper returned
        // null or another object.
        return event;
    }

    @Override
    public final int hashCode() {
        return this.internalLogger.hashCode() + ((this.telemetryConfigurationMapper.hashCode() + ((this.longTaskEventMapper.hashCode() + ((this.actionEventMapper.hashCode() + ((this.resourceEventMapper.hashCode() + ((this.errorEventMapper.hashCode() + (this.viewEventMapper.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "RumEventMapper(viewEventMapper=" + this.viewEventMapper + ", errorEventMapper=" + this.errorEventMapper + ", resourceEventMapper=" + this.resourceEventMapper + ", actionEventMapper=" + this.actionEventMapper + ", longTaskEventMapper=" + this.longTaskEventMapper + ", telemetryConfigurationMapper=" + this.telemetryConfigurationMapper + ", internalLogger=" + this.internalLogger + ")";
    }
}
