/*
 * Turns RUM session state into events and filters RUM events through one mapper per event type.
 * The two constructors fill disjoint fields: the SdkCore form keeps the core, a validator and a
 * parser, while the seven-argument form keeps the six mappers. map dereferences the mapper for the
 * event's type, and buildErrorEvent reads the SdkCore when the session source is non-zero, so each
 * needs an instance from the matching constructor. incrementVersion and buildErrorEvent are static
 * helpers that take the instance as their first argument, and equals and hashCode fall back to
 * identity when there are no mappers.
 */
package app.sdk;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Also routes each RUM event type to its own mapper and reports when a mapper drops or replaces an
 * event (the fields set by the seven-argument constructor).
 */
public final class RumEventMapper implements RumEventHandler, EventMapper {
    /**
     * Four hours expressed in milliseconds, 14,400,000.
     */
    public static final long FOUR_HOURS_IN_MILLIS = TimeUnit.HOURS.toMillis(4L);
    public final SdkCore sdkCore;
    public final QuotedValueParser quotedValueParser;
    public final Validator validator;
    public final EventMapper actionEventMapper;
    public final EventMapper errorEventMapper;
    public final InternalLogger internalLogger;
    public final EventMapper longTaskEventMapper;
    public final EventMapper resourceEventMapper;
    public final EventMapper telemetryConfigurationMapper;
    public final EventMapper viewEventMapper;

    /**
     * Keeps the SdkCore, a PortWrapper holding the core's logger as the validator, and a
     * QuotedValueParser; all six mappers stay null, which equals and hashCode treat as the
     * identity case.
     */
    public RumEventMapper(SdkCore sdkCore) {
        InternalLogger internalLogger = sdkCore.getInternalLogger();
        Intrinsics.checkNotNullParameter(internalLogger, "internalLogger");
        PortWrapper portWrapper = new PortWrapper(0);
        portWrapper.logger = internalLogger;
        QuotedValueParser parser = new QuotedValueParser(sdkCore.getInternalLogger());
        Intrinsics.checkNotNullParameter(sdkCore, "sdkCore");
        this.sdkCore = sdkCore;
        this.validator = portWrapper;
        this.quotedValueParser = parser;
        this.viewEventMapper = null;
        this.errorEventMapper = null;
        this.resourceEventMapper = null;
        this.actionEventMapper = null;
        this.longTaskEventMapper = null;
        this.telemetryConfigurationMapper = null;
        this.internalLogger = internalLogger;
    }

    /**
     * Stores the mappers in view, error, resource, action, long task, telemetry configuration
     * order, matching equals, hashCode and toString; the SdkCore-side fields stay null.
     */
    public RumEventMapper(EventMapper eventMapper, EventMapper eventMapper2, EventMapper eventMapper3, EventMapper eventMapper4, EventMapper eventMapper5, EventMapper eventMapper6, InternalLogger internalLogger) {
        Intrinsics.checkNotNullParameter(internalLogger, "internalLogger");
        this.viewEventMapper = eventMapper;
        this.errorEventMapper = eventMapper2;
        this.resourceEventMapper = eventMapper3;
        this.actionEventMapper = eventMapper4;
        this.longTaskEventMapper = eventMapper5;
        this.telemetryConfigurationMapper = eventMapper6;
        this.internalLogger = internalLogger;
        this.sdkCore = null;
        this.validator = null;
        this.quotedValueParser = null;
    }

    /**
     * Returns a copy of the session context in which the session's view count rises by one,
     * Boolean.FALSE is passed for one session field, and the view state is rebuilt with its
     * version raised by one; e.g. count 4 and version 7 become 5 and 8. The mapper argument is not
     * read.
     */
    public static final SessionContext incrementVersion(RumEventMapper mapper, SessionContext sessionContext) {
        SessionState sessionState = sessionContext.sessionState;
        ViewCounter viewCounter = sessionState.count;
        // A null counter means no view has been counted yet, so the count starts at 1.
        ViewCounter counter = viewCounter != null ? new ViewCounter(viewCounter.value + 1L) : new ViewCounter(1L);
        SessionState sessionToInsert = SessionState.copy(sessionState, null, Boolean.FALSE, counter, -142606337);
        ViewState viewState = sessionContext.viewState;
        long j = viewState.version + 1L;
        List list = viewState.actions;
        ReplayStats stats = viewState.replayStats;
        ViewInfo viewInfo = viewState.viewInfo;
        PerformanceMetrics performance = viewState.performance;
        String path = viewState.viewTitle;
        return SessionContext.copy(sessionContext, sessionToInsert, null, new ViewState(viewInfo, performance, path, j, list, stats), null, 2031359);
    }

    /**
     * Builds a crash error event from the session and device context: connectivity, user, view,
     * OS, device and thread data are copied into their error-event forms, and the event's date is
     * the timestamp shifted by the server time offset.
     */
    public static final RumErrorEvent buildErrorEvent(RumEventMapper mapper, DatadogContext datadogContext, int category, int handling, String message, long timestamp, Long timeSinceAppStart, String stackTrace, String errorType, List threads, SessionContext sessionContext) {
        ConnectivityState connectivity = sessionContext.connectivity;
        ConnectivityInfo connectivityInfo;
        if (connectivity != null) {
            // Status codes 1, 2 and 3 become CONNECTED, NOT_CONNECTED and MAYBE; any other code
            // ends in a thrown exception.
            int status = connectivity.status;
            String statusName;
            if (status != 1) {
                if (status != 2) {
                    if (status != 3) {
                        throw null;
                    }
                    statusName = "MAYBE";
                } else {
                    statusName = "NOT_CONNECTED";
                }
            } else {
                statusName = "CONNECTED";
            }
            int errorStatus;
            // Maps the status name to the error event's status code, 1 to 3 in the same order.
            if (statusName.equals("CONNECTED")) {
                errorStatus = 1;
            } else if (statusName.equals("NOT_CONNECTED")) {
                errorStatus = 2;
            } else {
                if (!statusName.equals("MAYBE")) {
                    String error = "No enum constant com.datadog.android.rum.model.ErrorEvent.Status.".concat(statusName);
                    throw new IllegalArgumentException(error);
                }
                errorStatus = 3;
            }
            List interfaces = connectivity.interfaces;
            ArrayList errorInterfaces;
            // Interfaces convert by enum name, so each view interface needs an ErrorInterface
            // constant of the same name, or valueOf throws IllegalArgumentException.
            if (interfaces != null) {
                Iterable iterable = (Iterable) interfaces;
                int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                errorInterfaces = new ArrayList<>(size);
                for (ViewInterface viewInterface : (Iterable<ViewInterface>) iterable) {
                    errorInterfaces.add(ErrorInterface.valueOf(viewInterface.name()));
                }
            } else {
                errorInterfaces = null;
            }
            CellularState cellular = connectivity.cellular;
            // Carrier info is always built, with a null technology and null name when there is no
            // cellular state.
            String technology = cellular != null ? cellular.technology : null;
            String carrierName = cellular != null ? cellular.carrierName : null;
            CarrierInfo carrierInfo = new CarrierInfo(technology, carrierName);
            connectivityInfo = new ConnectivityInfo(errorStatus, errorInterfaces, 0, carrierInfo);
        } else {
            connectivityInfo = null;
        }
        EventContext eventContext = sessionContext.context;
        // A missing context or user yields an empty map, so the event always carries a context
        // map.
        LinkedHashMap contextAttributes = eventContext != null ? eventContext.attributes : new LinkedHashMap<>();
        ViewUser user = sessionContext.user;
        Map additionalProperties;
        if (user != null) {
            additionalProperties = user.additionalProperties;
        } else {
            additionalProperties = new LinkedHashMap<>();
        }
        // hasUser is 0 only when id, name and email are all null and there are no extra
        // properties; in that case no user is attached to the event.
        int hasUser = (user != null ? user.id : null) == null && (user != null ? user.name : null) == null
                && (user != null ? user.email : null) == null && additionalProperties.isEmpty() ? 0 : 1;
        DeviceContext deviceInfo = datadogContext.deviceInfo;
        // e.g. timestamp 1000 with an offset of -200 gives date 800.
        long date = timestamp + datadogContext.time.serverTimeOffsetMs;
        String applicationId = sessionContext.application.id;
        ErrorApplication application = new ErrorApplication(applicationId);
        String sessionId = sessionContext.session.id;
        ErrorSession session = new ErrorSession(sessionId, 1, null);
        int source = sessionContext.source;
        int errorSource;
        // Source 0 means none; any other source is named, wrapped as JSON and parsed with the
        // SdkCore's logger, and a null string from asString also falls back to 0.
        if (source != 0) {
            String sourceName = ViewSources.nameOf(source);
            String sourceValue = new JsonValue(sourceName).asString();
            if (sourceValue != null) {
                errorSource = RumEnums.parseErrorSource(sourceValue, mapper.sdkCore.getInternalLogger());
            } else {
                errorSource = 0;
            }
        } else {
            errorSource = 0;
        }
        SessionState view = sessionContext.sessionState;
        String viewId = view.viewId;
        String viewReferrer = view.viewReferrer;
        String viewUrl = view.viewUrl;
        String viewName = view.viewName;
        ErrorView errorView = new ErrorView(viewId, viewReferrer, viewUrl, viewName, 16);
        SessionUser sessionUser = hasUser == 0 ? null : new SessionUser(user != null ? user.id : null, user != null ? user.name : null, user != null ? user.email : null, additionalProperties);
        String osName = deviceInfo.osName;
        String osVersion = deviceInfo.osVersion;
        String osMajorVersion = deviceInfo.osMajorVersion;
        OsInfo osInfo = new OsInfo(osName, osVersion, null, osMajorVersion);
        int deviceType = RumEnums.toDeviceType(deviceInfo.deviceType);
        String deviceName = deviceInfo.deviceName;
        String deviceModel = deviceInfo.deviceModel;
        String deviceBrand = deviceInfo.deviceBrand;
        String architecture = deviceInfo.architecture;
        DeviceDetails device = new DeviceDetails(deviceName, deviceType, deviceModel, deviceBrand, architecture);
        ErrorDdSession ddSession = new ErrorDdSession(0, 3);
        PerformanceMetrics performance = sessionContext.viewState.performance;
        // Without performance metrics the sample rate is 0.
        Float sampleRate = performance != null ? performance.sampleRate.floatValue() : 0.0F;
        ErrorConfiguration configuration = new ErrorConfiguration(sampleRate);
        ErrorDd dd = new ErrorDd(ddSession, configuration, null);
        ErrorContext errorContext = new ErrorContext(contextAttributes);
        ArrayList errorThreads;
        // Null threads stay null rather than becoming an empty list.
        if (threads != null) {
            Iterable iterable = (Iterable) threads;
            int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
            errorThreads = new ArrayList<>(size);
            for (ThreadInfo thread : (Iterable<ThreadInfo>) iterable) {
                String threadName = thread.name;
                String threadState = thread.state;
                String threadStack = thread.stack;
                boolean crashed = thread.crashed;
                errorThreads.add(new ErrorThread(threadName, threadState, threadStack, crashed));
            }
        } else {
            errorThreads = null;
        }
        Boolean isCrash = Boolean.TRUE;
        // isCrash is always TRUE here, which is the case map keeps even when the error mapper
        // drops the event.
        ErrorDetails error = new ErrorDetails(message, 2, stackTrace, isCrash, null, errorType, handling, category, null, errorThreads, timeSinceAppStart, 120401);
        String service = sessionContext.service;
        String version = sessionContext.version;
        String buildId = datadogContext.buildId;
        return new RumErrorEvent(date, application, service, version, buildId, session, errorSource, errorView, sessionUser, connectivityInfo, null, osInfo, device, dd, errorContext, null, error, null, 2897936);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Instances built from an SdkCore hold no mappers and compare by identity.
        if (this.viewEventMapper == null) {
            return false;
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
        boolean isViewEvent = event instanceof ViewEvent;
        LogTarget userTarget = LogTarget.USER;
        Object mapped;
        if (isViewEvent) {
            mapped = this.viewEventMapper.map(event);
        } else if (event instanceof ActionEvent) {
            mapped = this.actionEventMapper.map(event);
        } else if (event instanceof ErrorEvent) {
            ErrorEvent errorEvent = (ErrorEvent) event;
            // Comparing with TRUE makes a null crash flag count as not a crash.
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
            if (!(event instanceof TelemetryDebugEvent) && !(event instanceof TelemetryErrorEvent)) {
                List list = CollectionUtils.listOf(new LogTarget[]{LogTarget.MAINTAINER, LogTarget.TELEMETRY});
                EventLogMessage message = new EventLogMessage(event, 11);
                LoggerUtils.logToTargets(this.internalLogger, 4, list, message, null, 56);
            }
            mapped = event;
        }
        // view events are never dropped or replaced
        if (isViewEvent && (mapped == null || mapped != event)) {
            // The mapper's result is ignored: a warning is logged and the original view event is
            // returned.
            EventLogMessage message = new EventLogMessage(event, 12);
            LoggerUtils.log(this.internalLogger, 5, userTarget, message, null, false, 56);
        } else {
            if (mapped == null) {
                EventLogMessage message = new EventLogMessage(event, 13);
                LoggerUtils.log(this.internalLogger, 3, userTarget, message, null, false, 56);
            } else {
                if (mapped == event) {
                    return event;
                }
                EventLogMessage message = new EventLogMessage(event, 14);
                LoggerUtils.log(this.internalLogger, 4, userTarget, message, null, false, 56);
            }
            // Dropped or replaced non-view events make map return null.
            event = null;
        }
        return event;
    }

    @Override
    public final int hashCode() {
        // Without mappers the hash is the identity hash, which matches the identity-only equality.
        if (this.viewEventMapper == null) {
            return System.identityHashCode(this);
        }
        // Folds the six mappers and the logger by 31 in the same order equals compares them.
        return this.internalLogger.hashCode() + ((this.telemetryConfigurationMapper.hashCode() + ((this.longTaskEventMapper.hashCode() + ((this.actionEventMapper.hashCode() + ((this.resourceEventMapper.hashCode() + ((this.errorEventMapper.hashCode() + (this.viewEventMapper.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // SdkCore-built instances print null for every mapper.
        return "RumEventMapper(viewEventMapper=" + this.viewEventMapper + ", errorEventMapper=" + this.errorEventMapper + ", resourceEventMapper=" + this.resourceEventMapper + ", actionEventMapper=" + this.actionEventMapper + ", longTaskEventMapper=" + this.longTaskEventMapper + ", telemetryConfigurationMapper=" + this.telemetryConfigurationMapper + ", internalLogger=" + this.internalLogger + ")";
    }
}
