/*
 * A stateless lambda returning one fixed banner border line of asterisks and spaces; one shared
 * INSTANCE serves every caller.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BannerLineLog extends Lambda implements Function0 {
    public static final BannerLineLog INSTANCE = new BannerLineLog();

    public BannerLineLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "**                                                **";
    }
}
