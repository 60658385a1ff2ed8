/*
 * Continuation for ReminderCreator.createReminder. On resume it keeps the resumed value in result
 * and sets label's sign bit. It then calls createReminder again with a null first argument and
 * itself.
 */
package app.sdk;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreateReminderContinuation extends ContinuationImpl {
    public final ReminderCreator worker;
    public Object result;
    public int label;

    public CreateReminderContinuation(ReminderCreator reminderNotificationWorker, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.worker = reminderNotificationWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.createReminder(null, this);
    }
}
