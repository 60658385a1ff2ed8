package app.sdk;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

/**
 * The in-app review of the payment result screen: the review manager, and the review info it
 * handed back once asked (null until then, or when it could not).
 */
public final class PaymentResultRepository {
    public final ReviewManager playReviewManager;
    /**
     * Check for null before starting a review: without review info there is nothing to launch.
     */
    public ReviewInfo reviewInfo;

    public PaymentResultRepository(ReviewManager playReviewManager) {
        this.playReviewManager = playReviewManager;
    }
}
