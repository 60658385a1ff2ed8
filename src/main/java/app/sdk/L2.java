package app.sdk;

import android.media.AudioAttributes;

public abstract class L2
{
    /**
     * setSpatializationBehavior exists only from Android API 32.
     */
    public static void setSpatialization(final AudioAttributes.Builder builder, final int spatializationBehavior) {
        builder.setSpatializationBehavior(spatializationBehavior);
    }
}
