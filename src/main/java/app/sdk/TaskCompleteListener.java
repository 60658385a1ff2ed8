package app.sdk;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

import kotlin.jvm.functions.Function1;

/**
 * Completion of a review request (kind 1): keeps the review info the task handed back in the
 * repository and tells the callback whether there was one.
 */
public final class TaskCompleteListener implements OnCompleteListener {
    public final int kind;
    public final Object owner;
    public final Function1 callback;

    public TaskCompleteListener(int kind, Object owner, Function1 callback) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onComplete(Task task) {
        // isSuccessful is checked first because getResult on a failed task throws.
        boolean fetched = task.isSuccessful() && task.getResult() instanceof ReviewInfo;
        if (fetched) {
            ((PaymentResultRepository) owner).reviewInfo = (ReviewInfo) task.getResult();
        }
        // A failed fetch sends false and leaves any earlier review info in place.
        callback.invoke(fetched);
    }
}
