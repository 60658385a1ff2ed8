/*
 * Result model for a pending payment. The superclass receives the pending title string, the
 * tray_card drawable and ResultStyles.c, and this class adds only an error message. Equality and
 * hashing depend on that message alone.
 */
package app.sdk;

import com.peltenor.peltenor.R;

public final class PendingOrder extends ResultBase {
    public final TextResource errorMessage;

    public PendingOrder(TextResource textResource) {
        super(new StringTextResource(R.string.payment_result_pending_title), Integer.valueOf(R.drawable.tray_card), ResultStyles.c, null, 20);
        this.errorMessage = textResource;
    }

    @Override // app.sdk.ResultBase
    public final TextResource e() {
        return this.errorMessage;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingOrder)) {
            return false;
        }
        return hH0.n(this.errorMessage, ((PendingOrder) obj).errorMessage);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.errorMessage.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "PendingOrder(errorMessage=" + this.errorMessage + ")";
    }
}
