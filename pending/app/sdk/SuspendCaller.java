/*
 * Runs a SuspendCaller that is also a SuspendTarget, passing a null argument.
 */
package app.sdk;

public interface SuspendCaller {
    static Object callSuspend(SuspendCaller suspendCaller, SuspendLambda $completion) {
        return ((SuspendTarget) suspendCaller).run((Object) null, $completion);
    }
}
