/*
 * Payment result for a gift set to arrive on a chosen date instead of being sent now, holding that
 * date, the recipient's name and the order number. The superclass receives the title, tray icon,
 * gift style and a tax-invoice message, while getDescription supplies the scheduled-gift text.
 * equals, hashCode and toString all use exactly the three fields declared here.
 */
package app.sdk;

import com.peltenor.peltenor.R;

import org.joda.time.DateTime;
import org.joda.time.base.AbstractInstant;

public final class GiftScheduled extends PaymentResult {
    public final DateTime date;

    public final String recipientName;

    public final String orderNumber;

    public GiftScheduled(DateTime date, String recipientName, String orderNumber) {
        // Resource ids are wrapped so the superclass receives TextResource values instead of raw
        // ints.
        super(new Wrapper(R.string.payment_result_gift_scheduled_title), R.drawable.tray_gift, ResultStyle.GIFT, new Wrapper(R.string.payment_result_tax_invoice_message), 4);
        this.date = date;
        this.recipientName = recipientName;
        this.orderNumber = orderNumber;
    }

    @Override
    public final TextResource getDescription() {
        // The scheduled-gift message: the gift is delivered on its chosen date, not sent yet.
        return new Wrapper(R.string.payment_result_gift_scheduled_message);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GiftScheduled)) {
            return false;
        }
        GiftScheduled giftScheduled = (GiftScheduled)other;
        // Intrinsics.areEqual treats two nulls as equal, so objects with null fields still compare
        // field by field.
        if (!Intrinsics.areEqual(this.date, giftScheduled.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recipientName, giftScheduled.recipientName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderNumber, giftScheduled.orderNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AbstractInstant instant = this.date;
        int orderHash = 0;
        int dateHash;
        if (instant == null) {
            dateHash = 0;
        } else {
            dateHash = instant.hashCode();
        }

        String value = this.recipientName;
        int nameHash;
        if (value == null) {
            nameHash = 0;
        } else {
            nameHash = value.hashCode();
        }

        value = this.orderNumber;
        if (value != null) {
            orderHash = value.hashCode();
        }

        // Null fields count as 0. For example, date hash 1, name hash 2 and order hash 3 give (2 +
        // 1*31)*31 + 3 = 1026.
        return (nameHash + dateHash * 31) * 31 + orderHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GiftScheduled(date=");
        sb.append(this.date);
        sb.append(", recipientName=");
        sb.append(this.recipientName);
        sb.append(", orderNumber=");
        return HashCombiner2.endWithString(sb, this.orderNumber, ")");
    }
}
