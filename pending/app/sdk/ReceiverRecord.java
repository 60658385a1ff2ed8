/*
 * Pairs an intent filter with a captcha result receiver and two flags. Its text form is
 * Receiver{receiver filter=...}, with DEAD added when dead is set.
 */
package app.sdk;

import android.content.IntentFilter;

public final class ReceiverRecord {
    public final IntentFilter filter;
    public boolean dead;
    public final CaptchaResultReceiver receiver;
    public boolean registered;

    public ReceiverRecord(IntentFilter _filter, CaptchaResultReceiver _receiver) {
        this.filter = _filter;
        this.receiver = _receiver;
    }

    @Override
    public final String toString() {
        // 128 is only the initial capacity; the builder grows if the text is longer.
        StringBuilder builder = new StringBuilder(128);
        builder.append("Receiver{");
        builder.append(this.receiver);
        builder.append(" filter=");
        builder.append(this.filter);
        if (this.dead) {
            builder.append(" DEAD");
        }
        builder.append("}");
        return builder.toString();
    }
}
