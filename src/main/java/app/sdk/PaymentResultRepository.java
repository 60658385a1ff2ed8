package app.sdk;

import com.google.android.play.core.review.ReviewManager;

/** After a payment, asks Play for the in-app review flow through reviewManager. */
public class PaymentResultRepository {
    public final ReviewManager reviewManager;

    public PaymentResultRepository(ReviewManager reviewManager) {
        this.reviewManager = reviewManager;
    }
}
