/*
 * Payment result item for a sent gift. The superclass gets a fixed title, icon, DISMISS action,
 * tax invoice message and the value 4. The gift's date, recipient name and order number are this
 * class's own value fields.
 */
package app.sdk;

import com.peltenor.peltenor.R;

import org.joda.time.DateTime;

public final class GiftSent extends PaymentResultItem {
    public final DateTime date;
    public final String orderNumber;
    public final String recipientName;

    public GiftSent(DateTime date, String recipientName, String orderNumber) {
        super(new Wrapper(R.string.payment_result_gift_sent_title), R.drawable.tray_gift, GoToWallOfCards.DISMISS, new Wrapper(R.string.payment_result_tax_invoice_message), 4);
        this.date = date;
        this.recipientName = recipientName;
        this.orderNumber = orderNumber;
    }

    /**
     * Returns a new Wrapper of the gift sent message string on each call.
     */
    @Override
    public final TextResource getMessage() {
        return new Wrapper(R.string.payment_result_gift_sent_message);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GiftSent)) {
            return false;
        }
        GiftSent giftSent = (GiftSent) obj;
        // Equality compares only the date, recipient name and order number; none of the values
        // passed to the superclass are compared.
        if (!hH0.n(this.date, giftSent.date) || !hH0.n(this.recipientName, giftSent.recipientName) || !hH0.n(this.orderNumber, giftSent.orderNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        DateTime dateTime = this.date;
        // Null fields hash as 0, giving (h(date)*31 + h(name))*31 + h(order); all-null fields give
        // 0.
        int hash = (dateTime == null ? 0 : dateTime.hashCode()) * 31;
        String recipientName = this.recipientName;
        int hash2 = (hash + (recipientName == null ? 0 : recipientName.hashCode())) * 31;
        String orderNumber = this.orderNumber;
        return hash2 + (orderNumber != null ? orderNumber.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GiftSent(date=");
        sb.append(this.date);
        sb.append(", recipientName=");
        sb.append(this.recipientName);
        sb.append(", orderNumber=");
        return HashCombiner2.appendObject(sb, this.orderNumber, ")");
    }
}
