package com.peltenor.peltenor.ui.payment;

import android.view.View;

import com.peltenor.peltenor.R;

/**
 * The payment result screen's delayed task (kind 23): once a sent or scheduled gift has been
 * presented for the remote config's duration, the result actions show. (app.sdk's
 * DelayedTaskRunnable of the same name is another class, a worker's timeout task.)
 */
public final class DelayedTaskRunnable implements Runnable {
    public final PaymentResultActivity activity;
    public final int kind;

    public DelayedTaskRunnable(PaymentResultActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The task can fire after the screen began closing; its views no longer matter then.
        if (activity.isFinishing()) {
            return;
        }
        View actions = activity.findViewById(R.id.payment_result_actions);
        // A layout without the actions container leaves nothing to show.
        if (actions != null) {
            actions.setVisibility(View.VISIBLE);
        }
    }
}
