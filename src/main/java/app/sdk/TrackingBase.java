package app.sdk;

/**
 * Base of the order screen's tracking and navigation actions (order completed, order failed, back, promo code).
 */
public abstract class TrackingBase {
}
