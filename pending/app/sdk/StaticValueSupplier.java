/*
 * Supplies fixed values on demand. Each shared constant carries an index, and invoke switches on
 * that index to return a diagnostic message, a random id or UUID, a main-thread context, a unit
 * placeholder or a new animation handler. Several cases build a new object on every call, so each
 * call for a UUID, id, choreographer dispatcher or handler yields a separate one. Cases 7 through
 * 12 raise an error instead of returning a value.
 */
package app.sdk;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.Choreographer;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.UUID;

public final class StaticValueSupplier extends LambdaBase implements NoArgFunction {
    public static final StaticValueSupplier STACK_TRACES_FAILED_MESSAGE = new StaticValueSupplier(0, 0);
    public static final StaticValueSupplier APPLICATION_CONTEXT_REQUIRED_MESSAGE = new StaticValueSupplier(0, 1);
    public static final StaticValueSupplier INTENT_EXTRAS_ERROR_MESSAGE = new StaticValueSupplier(0, 2);
    public static final StaticValueSupplier RUM_NOT_INITIALIZED_MESSAGE = new StaticValueSupplier(0, 3);
    public static final StaticValueSupplier RANDOM_ID = new StaticValueSupplier(0, 4);
    public static final StaticValueSupplier RANDOM_UUID_STRING = new StaticValueSupplier(0, 5);
    public static final StaticValueSupplier MAIN_CONTEXT = new StaticValueSupplier(0, 6);
    public static final StaticValueSupplier LOCAL_CONFIGURATION_MISSING = new StaticValueSupplier(0, 7);
    public static final StaticValueSupplier LOCAL_CONTEXT_MISSING = new StaticValueSupplier(0, 8);
    public static final StaticValueSupplier LOCAL_IMAGE_VECTOR_CACHE_MISSING = new StaticValueSupplier(0, 9);
    public static final StaticValueSupplier LOCAL_RESOURCE_ID_CACHE_MISSING = new StaticValueSupplier(0, 10);
    public static final StaticValueSupplier LOCAL_SAVED_STATE_REGISTRY_OWNER_MISSING = new StaticValueSupplier(0, 11);
    public static final StaticValueSupplier LOCAL_VIEW_MISSING = new StaticValueSupplier(0, 12);
    public static final StaticValueSupplier RANDOM_UUID = new StaticValueSupplier(0, 13);
    public static final StaticValueSupplier DEFAULT_TEST_TAG = new StaticValueSupplier(0, 14);
    public static final StaticValueSupplier NEW_UUID = new StaticValueSupplier(0, 15);
    public static final StaticValueSupplier THREAD_DUMP_PARSE_FAILED_MESSAGE = new StaticValueSupplier(0, 16);
    public static final StaticValueSupplier CRASH_TRACE_READ_FAILED_MESSAGE = new StaticValueSupplier(0, 17);
    public static final StaticValueSupplier TRACER_NOT_AVAILABLE_MESSAGE = new StaticValueSupplier(0, 18);
    public static final StaticValueSupplier RUM_CONTEXT_UNAVAILABLE_MESSAGE = new StaticValueSupplier(0, 19);
    public static final StaticValueSupplier SERVICE_NAME_MISSING_MESSAGE = new StaticValueSupplier(0, 20);
    public static final StaticValueSupplier MAIN_CHOREOGRAPHER_CONTEXT = new StaticValueSupplier(0, 21);
    public static final StaticValueSupplier NOOP_ACTION = new StaticValueSupplier(0, 22);
    public static final StaticValueSupplier NOOP_CALLBACK = new StaticValueSupplier(0, 23);
    public static final StaticValueSupplier NOOP_LISTENER = new StaticValueSupplier(0, 24);
    public static final StaticValueSupplier FRESCO_ANIMATION_HANDLER = new StaticValueSupplier(0, 25);
    public static final StaticValueSupplier NOOP_HANDLER = new StaticValueSupplier(0, 26);
    public static final StaticValueSupplier BATCH_CLOSED_MESSAGE = new StaticValueSupplier(0, 27);
    public static final StaticValueSupplier BATCH_DELETED_MESSAGE = new StaticValueSupplier(0, 28);
    public static final StaticValueSupplier NULL_RESULT = new StaticValueSupplier(0, 29);
    /**
     * Selects the case in invoke. The constants use 0 through 29, and any index not listed there,
     * including 29, yields null.
     */
    public final int index;

    /**
     * The first argument goes to LambdaBase, and every constant here passes 0; the second argument
     * becomes index.
     */
    public StaticValueSupplier(int i, int i2) {
        super(i);
        index = i2;
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        switch (index) {
            case 0:
                return "Failed to get all stack traces.";
            case 1:
                return "In order to use the RUM automatic tracking feature you will have to use the Application context when initializing the SDK";
            case 2:
                return "Error getting Intent extras, ignoring it.";
            case 3:
                return "RUM feature is not initialized yet, you need to register it with a SDK instance by calling SdkCore#registerFeature method. Cannot provide SDK instance for view tracking.";
            case 4:
                Randomizer.COMPANION.getClass();
                // Offsets the draw by 65536. With a draw from 0 to 2147418111, the result spans
                // 65536 to Integer.MAX_VALUE, so it never falls below 65536 and the addition
                // cannot overflow.
                return Randomizer.DEFAULT.nextInt(2147418112) + 65536;
            case 5:
                return UUID.randomUUID().toString();
            case 6:
                // Returns the main-thread scheduler when a main looper exists, and the empty
                // context otherwise.
                return Looper.getMainLooper() != null ? MainThreadScheduler.INSTANCE : EmptyContext.INSTANCE;
            case 7:
                // Each of these cases calls b with the local's name. If that call returns, throw
                // null raises NullPointerException, so none of these cases returns a value.
                AndroidCompositionLocals_androidKt.b("LocalConfiguration");
                throw null;
            case 8:
                AndroidCompositionLocals_androidKt.b("LocalContext");
                throw null;
            case 9:
                AndroidCompositionLocals_androidKt.b("LocalImageVectorCache");
                throw null;
            case 10:
                AndroidCompositionLocals_androidKt.b("LocalResourceIdCache");
                throw null;
            case 11:
                AndroidCompositionLocals_androidKt.b("LocalSavedStateRegistryOwner");
                throw null;
            case 12:
                AndroidCompositionLocals_androidKt.b("LocalView");
                throw null;
            case 13:
                // Cases 13 and 15 return a UUID object, unlike case 5, which returns the UUID's
                // string form.
                return UUID.randomUUID();
            case 14:
                return "DEFAULT_TEST_TAG";
            case 15:
                return UUID.randomUUID();
            case 16:
                return "Parsing tracing information for the exit reason wasn't successful, no thread dumps were parsed.";
            case 17:
                return "Failed to read crash trace stream.";
            case 18:
                return "You're trying to create an AndroidTracer instance, but either the SDK was not initialized or the Tracing feature was not registered/initialized. No tracing data will be sent.";
            case 19:
                return "You're trying to bundle the traces with a RUM context, but the RUM feature was not registered/initialized. No RUM context will be attached to your traces in this case.";
            case 20:
                return "Default service name is missing during AndroidTracer.Builder creation, did you initialize SDK?";
            case 21:
                // Builds a ChoreographerDispatcher from the main thread's Choreographer and a
                // handler on the main looper, then returns that dispatcher combined with its
                // runner.
                Object mainInstance = ChoreographerDispatcher.MAIN_INSTANCE;
                Choreographer choreographer;
                // Off the main thread the choreographer has to be obtained on the main dispatcher
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    // Choreographer.getInstance returns the instance for the calling thread, which
                    // is why it is called directly only when the current looper is the main one.
                    choreographer = Choreographer.getInstance();
                } else {
                    MainDispatcherRef mainDispatcherRef2 = DispatcherHolder.MAIN;
                    choreographer = (Choreographer) BlockingRunner.runBlocking(mainDispatcherRef2, new FrameCallbackBlock(2, null));
                }
                Handler handler = JsonUtils2.createAsyncHandler(Looper.getMainLooper());
                ChoreographerDispatcher choreographerDispatcher = new ChoreographerDispatcher(choreographer, handler);
                return choreographerDispatcher.plus(choreographerDispatcher.runner);
            case 22:
                // Cases 22, 23, 24 and 26 all return the same UnitValue instance.
                return unit;
            case 23:
                return unit;
            case 24:
                return unit;
            case 25:
                // Each call starts a new worker thread and returns a Handler on its looper.
                // HandlerThread.getLooper waits until the thread has prepared its looper, so the
                // handler can be used as soon as it is returned.
                HandlerThread handlerThread = new HandlerThread("FrescoAnimationWorker");
                handlerThread.start();
                Looper looper = handlerThread.getLooper();
                return new Handler(looper);
            case 26:
                return unit;
            case 27:
                return "[Mobile Metric] Batch Closed";
            case 28:
                return "[Mobile Metric] Batch Deleted";
            // Index 29 and any other unlisted index return null.
            default:
                return null;
        }
    }
}
