/*
 * Notification style whose getClassName returns the androidx DecoratedCustomViewStyle name, whose
 * three content view builders all return null, and whose apply sets the style from d91.a() on the
 * builder in field b.
 */
package app.sdk;

import android.widget.RemoteViews;

public final class DecoratedCustomViewStyle extends n91 {
    @Override
    public final String getClassName() {
        return "androidx.core.app.NotificationCompat$DecoratedCustomViewStyle";
    }

    @Override
    public final RemoteViews makeBigContentView(M81 builderAccessor) {
        return null;
    }

    @Override
    public final RemoteViews makeContentView(M81 builderAccessor) {
        return null;
    }

    @Override
    public final RemoteViews makeHeadsUpContentView(M81 builderAccessor) {
        return null;
    }

    @Override
    public final void apply(M81 builderAccessor) {
        ((w91) builderAccessor).b.setStyle(d91.a());
    }
}
