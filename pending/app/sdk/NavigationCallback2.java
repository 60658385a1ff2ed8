/*
 * One callback type serves three navigation events, chosen by the id given at construction. Each
 * case casts its argument and rejects null. It then sends a named event with a single-entry map
 * through the stored two-argument function, and returns Unit.
 */
package app.sdk;

import android.net.Uri;

import com.peltenor.flowcore.common.model.SKU;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class NavigationCallback2 implements Function1 {
    public final int classId;
    public final SuspendFunction2 eventSender;

    public NavigationCallback2(SuspendFunction2 suspendFunction2, int i) {
        this.classId = i;
        this.eventSender = suspendFunction2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                SKU it = (SKU) obj;
                Intrinsics.checkNotNullParameter(it, "sku");
                this.eventSender.invoke("openSkuDetailPageAndCreateIntentForPurchase", BoundsChecker.mapOf(new NamedIndex("sku", it)));
                break;
            case 1:
                String slug = (String) obj;
                Intrinsics.checkNotNullParameter(slug, "slug");
                this.eventSender.invoke("openSkuDetailPageAndCreateIntentForOpenSkuDetailsFromGiftHistory", BoundsChecker.mapOf(new NamedIndex("slug", slug)));
                break;
            // Any id other than 0 or 1 lands here and expects a Uri, which is sent under the key
            // url.
            default:
                Uri uri = (Uri) obj;
                Intrinsics.checkNotNullParameter(uri, "it");
                this.eventSender.invoke("GoToViewInvoiceUrl", BoundsChecker.mapOf(new NamedIndex("url", uri)));
                break;
        }
        return Unit.INSTANCE;
    }
}
