/*
 * Chooses once, at class load, which DelaySupport the main dispatcher's delays use: the background
 * event loop, unless the kotlinx.coroutines.main.delay system property is true and the main
 * dispatcher itself supports delays.
 */
package app.sdk;

public abstract class MainDispatchers
{
    public static final DelaySupport mainDelayDispatcher;

    static  {

        int props = CoroutineProps.value;
        String delayProperty;
        try {
            delayProperty = System.getProperty("kotlinx.coroutines.main.delay");
        }
        catch (SecurityException e)
        {
            // unreadable property counts as unset
            delayProperty = null;
        }

        DelaySupport delay;
        // Boolean.parseBoolean accepts only "true" in any case, so any other value keeps the
        // background loop.
        if (delayProperty == null || !Boolean.parseBoolean(delayProperty))
        {
            delay = BackgroundEventLoop.INSTANCE;
        }
        else
        {
            SchedulerDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
            MainThreadDispatcher main = MainDispatcherHolder.dispatcher;
            MainThreadDispatcher immediate = main.immediate;
            // A main dispatcher that does not implement DelaySupport still falls back to the
            // background loop.
            delay = !(main instanceof DelaySupport) ? BackgroundEventLoop.INSTANCE : (DelaySupport) main;
        }

        mainDelayDispatcher = delay;
    }
}
