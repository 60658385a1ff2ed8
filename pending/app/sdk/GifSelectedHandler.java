/*
 * Callback run when a GIF is picked on the personalisation screen. It takes the gif id and URL and
 * clears the media stored in the application-wide gift descriptor cache. It then opens
 * SendFriendRecipientDetailsActivity with the SKU, theme, denomination and personalised flag
 * captured at construction.
 */
package app.sdk;

import android.content.Context;

import com.peltenor.flowcore.common.model.Denomination;
import com.peltenor.flowcore.common.model.SKU;
import com.peltenor.flowdata.payment.model.GiftDescriptorCache;
import com.peltenor.flowdata.payment.promocode.model.ThemeUiModel;
import com.peltenor.peltenor.PeltenorApplication;
import com.peltenor.peltenor.ui.browser.SendFriendRecipientDetailsActivity;
import com.peltenor.peltenor.ui.buyingflow.PersonalisationOptionActivity;

public final class GifSelectedHandler implements SuspendFunction2 {
    public final PersonalisationOptionActivity activity;
    public final Denomination denomination;
    public final boolean isPersonalised;
    public final SKU sku;
    public final ThemeUiModel theme;

    public GifSelectedHandler(PersonalisationOptionActivity personalisationOptionActivity, SKU sku, ThemeUiModel themeUiModel, Denomination denomination, boolean z) {
        this.activity = personalisationOptionActivity;
        this.sku = sku;
        this.theme = themeUiModel;
        this.denomination = denomination;
        this.isPersonalised = z;
    }

    @Override // app.sdk.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments arrive untyped and are cast to String; a non-String throws
        // ClassCastException, and a null fails checkNotNullParameter before any state changes.
        String gifId = (String) obj;
        String gifUrl = (String) obj2;
        Intrinsics.checkNotNullParameter(gifId, "gifId");
        Intrinsics.checkNotNullParameter(gifUrl, "gifUrl");
        int i = PersonalisationOptionActivity.DEFAULT_VALUE;
        Context context = this.activity;
        context.getClass();
        int stability = PeltenorApplication.STABILITY;
        // The cache hangs off the application's privacyState, so every screen sees the same one;
        // it is created lazily here so setMediaDto never runs on null.
        PrivacyState privacyState = ((PeltenorApplication) context.getApplicationContext()).privacyState;
        if (privacyState.giftDescriptorCache == null) {
            privacyState.giftDescriptorCache = new GiftDescriptorCache();
        }
        // The media DTO is cleared before the next activity starts, so media stored by an earlier
        // choice is not left in the shared cache.
        privacyState.giftDescriptorCache.setMediaDto(null);
        // The two empty strings fill the createIntent slots between the theme and the
        // denomination.
        context.startActivity(SendFriendRecipientDetailsActivity.createIntent(context, this.sku, this.theme, "", "", this.denomination, gifId, gifUrl, this.isPersonalised));
        return Unit.INSTANCE;
    }
}
