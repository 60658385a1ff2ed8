/*
 * Given an l61 builder, registers the personalisation-option screen under
 * "buying_flow_graph_route" through ai1.B. Each invoke builds new handlers and a new
 * ClaimCardComposable from the values captured at construction. Those values are the activity,
 * SKU, theme, denomination, gift flag, time range, message flag and instance id. The same instance
 * can be invoked more than once, and each call returns bb2.a.
 */
package app.sdk;

import com.peltenor.flowcore.common.model.Denomination;
import com.peltenor.flowcore.common.model.SKU;
import com.peltenor.flowdata.payment.promocode.model.ThemeUiModel;
import com.peltenor.peltenor.R;
import com.peltenor.peltenor.ui.buyingflow.PersonalisationOptionActivity;

import kotlin.jvm.functions.Function1;

public final class PersonalisationNavBuilder implements Function1 {
    public final String instanceId;

    public final PersonalisationOptionActivity activity;

    public final boolean allowCustomMessage;

    public final long startTime;

    public final long endTime;

    public final SKU sku;

    public final ThemeUiModel theme;

    public final Denomination denomination;

    public final boolean isGift;

    /**
     * The parameter order differs from the field order. Callers must pass start, end,
     * denomination, sku, theme, activity, instanceId, allowCustomMessage and isGift in that order.
     */
    public PersonalisationNavBuilder(long startTime, long endTime, Denomination denomination, SKU sku, ThemeUiModel theme, PersonalisationOptionActivity activity, String instanceId, boolean allowCustomMessage, boolean isGift) {
        this.instanceId = instanceId;
        this.activity = activity;
        this.allowCustomMessage = allowCustomMessage;
        this.startTime = startTime;
        this.endTime = endTime;
        this.sku = sku;
        this.theme = theme;
        this.denomination = denomination;
        this.isGift = isGift;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        l61 builder = (l61) obj;
        String purchaseInstanceId = this.instanceId;
        // A null instance id is replaced by the empty string, so the composable always receives a
        // non-null id.
        if (purchaseInstanceId == null) {
            new Throwable("purchase instance id is empty");
            purchaseInstanceId = "";
        }
        PersonalisationOptionActivity personalisationOptionActivity = this.activity;
        // The title is looked up from the activity's resources on every invoke.
        String string = personalisationOptionActivity.getString(R.string.classic_android_buying_flow_toolbar_title_personalisation_page);
        LazyHashInitializer lazyHashInitializer = new LazyHashInitializer(personalisationOptionActivity, 16);
        // The two PersonalisationOptionHandler objects share all data and differ only in the final
        // 0 or 1. They are passed to the composable as primary and then secondary, in that order.
        PersonalisationOptionHandler primaryHandler = new PersonalisationOptionHandler(personalisationOptionActivity, this.sku, this.theme, this.denomination, this.isGift, 0);
        GifSelectedHandler gifSelectedHandler = new GifSelectedHandler(personalisationOptionActivity, this.sku, this.theme, this.denomination, this.isGift);
        PersonalisationOptionHandler secondaryHandler = new PersonalisationOptionHandler(personalisationOptionActivity, this.sku, this.theme, this.denomination, this.isGift, 1);
        long end = this.endTime;
        boolean allowMessage = this.allowCustomMessage;
        long start = this.startTime;
        // ClaimCardComposable takes start before end, then the literal "personalisation_option".
        // The three nulls and 126 go to ai1.B unchanged.
        ai1.B(builder, "buying_flow_graph_route", null, null, null, new TJ(1644774628, new ClaimCardComposable(string, start, end, lazyHashInitializer, "personalisation_option", purchaseInstanceId, allowMessage, primaryHandler, secondaryHandler, gifSelectedHandler), true), 126);
        return bb2.a;
    }
}
