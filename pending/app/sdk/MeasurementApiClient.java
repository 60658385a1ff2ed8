/*
 * Wraps the Android MeasurementManager system service and exposes its calls as suspend-style
 * methods that take a continuation. Each registering or status method intercepts the continuation
 * into a SuspendedCall, prepares it, and passes the manager a ContinuationReceiver for that call.
 * It then returns the call's awaitResult, either the suspended marker or a completed value.
 */
package app.sdk;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

public final class MeasurementApiClient {

    public final MeasurementManager measurementManager;

    /**
     * The service is looked up once, by class, at construction and cast to MeasurementManager.
     */
    public MeasurementApiClient(Context context) {
        super();
        Object service = context.getSystemService(MeasurementManager.class);
        hH0.x(service, "context.getSystemService\u2026:class.java\n            )");
        this.measurementManager = (MeasurementManager) service;
    }

    public Object deleteRegistrations(RegistrationDeletion request, Continuation2<? super bb2> continuation)
    {
        new SuspendedCall(1, PluginRegistry3.intercept(continuation)).prepare();
        DeletionRequests.newBuilder();
        throw null;
    }

    /**
     * Returns awaitResult unchanged, either the suspended marker or the status Integer, since the
     * status itself is the result.
     */
    public Object getMeasurementApiStatus(Continuation2<? super Integer> continuation) {
        SuspendedCall call = new SuspendedCall(1, PluginRegistry3.intercept(continuation));
        call.prepare();
        // DefaultHolder(1) fills the manager's Executor parameter; the receiver is what later
        // resumes the call with the manager's outcome.
        measurementManager.getMeasurementApiStatus(new DefaultHolder(1), new ContinuationReceiver(call));
        Object result = call.awaitResult();
        HR suspended = HR.COROUTINE_SUSPENDED;
        return result;
    }

    public Object registerSource(Uri uri, InputEvent event, Continuation2<? super bb2> continuation) {
        SuspendedCall call = new SuspendedCall(1, PluginRegistry3.intercept(continuation));
        call.prepare();
        measurementManager.registerSource(uri, event, new DefaultHolder(1), new ContinuationReceiver(call));
        Object result = call.awaitResult();
        // When awaitResult reports COROUTINE_SUSPENDED, that marker goes back to the caller to
        // resume later; otherwise bb2.a is returned in place of the manager's result.
        if (result == HR.COROUTINE_SUSPENDED) {
            return result;
        }
        return bb2.a;
    }

    public Object registerTrigger(Uri uri, Continuation2<? super bb2> continuation)
    {
        SuspendedCall call = new SuspendedCall(1, PluginRegistry3.intercept(continuation));
        call.prepare();
        // Same flow as registerSource, with only the trigger uri and no input event.
        measurementManager.registerTrigger(uri, new DefaultHolder(1), new ContinuationReceiver(call));
        Object result = call.awaitResult();
        if (result == HR.COROUTINE_SUSPENDED) {
            return result;
        }
        return bb2.a;
    }

    public Object registerWebSource(WebSourceParams request, Continuation2<? super bb2> continuation) {
        new SuspendedCall(1, PluginRegistry3.intercept(continuation)).prepare();
        WebRegistrationRequests.newSourceBuilder();
        throw null;
    }

    public Object registerWebTrigger(WebTriggerParams request, Continuation2<? super bb2> continuation) {
        new SuspendedCall(1, PluginRegistry3.intercept(continuation)).prepare();
        WebRegistrationRequests.newTriggerBuilder();
        throw null;
    }
}
