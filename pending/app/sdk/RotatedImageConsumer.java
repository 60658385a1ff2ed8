/*
 * Consumer stage that forwards decoded images only when QH1.g accepts their size, with width and
 * height swapped for quarter-turn rotations. On failure, or on a final result that is too small,
 * it calls a on producer.c (cast to k62) with the next consumer b and the stored consumer, passing
 * the work back to the producer. Options come from the consumer's a field, read after casting it
 * to Gn.
 */
package app.sdk;

import android.os.Build;

public final class RotatedImageConsumer extends I10 {
    public final Z52 producer;
    public final nr1 consumer;

    public RotatedImageConsumer(Z52 producer, on poolOptions, nr1 consumer) {
        super(poolOptions);
        this.producer = producer;
        this.consumer = consumer;
    }

    @Override
    public final void f(Throwable t) {
        // On any failure, the throwable is ignored and the next consumer plus the stored consumer
        // go back through producer.c.
        nr1 target = this.consumer;
        ((k62) this.producer.c).a(this.b, target);
    }

    @Override
    public final void h(int i, Object object) {
        Rb0 image = (Rb0) object;
        nr1 consumer = this.consumer;
        GD0 options = ((Gn) consumer).a;
        // on.a(i) decides whether this call is treated as the final result. Everything below
        // depends on that flag.
        boolean isLast = on.a(i);
        boolean bigEnough;
        // A null image counts as not big enough, so a final null result also falls back to the
        // producer.
        if (image == null) {
            bigEnough = false;
        } else {
            image.q0();
            int rotation = image.c;
            // For 0 or 180 degrees, width e and height f are checked as they are. For 90 or 270,
            // they are passed in swapped order.
            if (rotation != 90 && rotation != 270) {
                image.q0();
                int width = image.e;
                image.q0();
                bigEnough = QH1.g(width, image.f);
            } else {
                // rotated by a quarter turn, so the sides swap
                image.q0();
                int height = image.f;
                image.q0();
                bigEnough = QH1.g(height, image.e);
            }
        }
        on next = this.b;
        if (image != null && bigEnough) {
            if (isLast && bigEnough) {
                next.g(i, image);
            } else {
                // A result that is not final is forwarded with bit 0 of the status cleared, for
                // example 5 becomes 4.
                next.g(i & ~1, image);
            }
        }
        // Fallback happens only for a final result that is too small, and on API 29 and later only
        // when options.e is false. Rb0.i is called on the image before the request is passed back.
        if (isLast && !bigEnough && (Build.VERSION.SDK_INT < 29 || !options.e)) {
            Rb0.i(image);
            ((k62) this.producer.c).a(next, consumer);
        }
    }
}
