/*
 * Immutable holder that pairs a DataMessage product with a quantity and a label, each set once in
 * the constructor.
 */
package app.sdk;

public final class FcmMessage {
    public final DataMessage product;
    public final int quantity;
    public final String label;

    public FcmMessage(int i, DataMessage fcmMessageProduct, String label) {
        this.quantity = i;
        this.product = fcmMessageProduct;
        this.label = label;
    }
}
