package com.peltenor.peltenor.ui.payment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

import java.util.Date;

import app.sdk.PaymentResult;
import app.sdk.PaymentResultRepository;

/**
 * The payment result screen's confirm action (kind 15 of app.sdk's SwitchClickListener, whose
 * other kinds serve other screens): a paid order asks for a review at most once in 30 days, then
 * opens the refreshed wallet; a failed or pending one goes back to the payment.
 */
public final class SwitchClickListener implements View.OnClickListener {
    static final String PREFS = "GROUP_PELTENOR_UI";
    static final String KEY_RATE_APP_SCREEN_PRESENTED_AT = "KEY_RATE_APP_SCREEN_PRESENTED_AT";

    public final PaymentResultActivity activity;
    public final int kind;

    public SwitchClickListener(PaymentResultActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        PaymentResult result = activity.result;
        Context context = activity.getApplicationContext();
        // No result, or a result that asks for no review: go straight on.
        if (result == null || !result.requestsReview()) {
            openNext(result);
            return;
        }
        // Mode 0 is MODE_PRIVATE.
        SharedPreferences preferences = context.getSharedPreferences(PREFS, 0);
        long lastRatingTime = preferences.getLong(KEY_RATE_APP_SCREEN_PRESENTED_AT, 0L);
        // Seconds since the last prompt; 2592000 is 30 days of seconds (30 × 86400). A stored 0
        // means never shown.
        long elapsed = (new Date().getTime() / 1000) - (lastRatingTime / 1000);
        // The rating screen was shown less than 30 days ago, or there is no review info: no prompt.
        PaymentResultRepository reviewManager = activity.reviewManager;
        ReviewInfo reviewInfo = reviewManager == null ? null : reviewManager.reviewInfo;
        if ((lastRatingTime > 0 && elapsed < 2592000) || reviewInfo == null) {
            openNext(result);
            return;
        }
        Task<Void> task = reviewManager.playReviewManager.launchReviewFlow(activity, reviewInfo);
        task.addOnCompleteListener(done -> {
            // Stored in milliseconds on completion, whether the flow succeeded or failed, so a
            // failed launch also starts the 30-day wait.
            preferences.edit().putLong(KEY_RATE_APP_SCREEN_PRESENTED_AT, new Date().getTime()).apply();
            // The next screen opens only after the review flow ends.
            openNext(result);
        });
    }

    private void openNext(PaymentResult result) {
        Intent next = result == null ? null : result.createNextIntent(activity);
        // No next intent: the screen just closes.
        if (next != null) {
            activity.startActivity(next);
        }
        // The result screen closes either way.
        activity.finish();
    }
}
