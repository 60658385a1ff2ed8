package com.peltenor.peltenor.ui.browser;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.peltenor.flowcore.common.model.Denomination;
import com.peltenor.flowcore.common.model.SKU;
import com.peltenor.flowcore.common.model.SKUTheme;
import com.peltenor.flowcore.utils.BigDecimalUtilsKt;
import com.peltenor.flowdata.payment.model.CheckoutOrder;
import com.peltenor.flowdata.payment.model.GiftDescriptor;
import com.peltenor.flowdata.payment.promocode.model.ThemeUiModel;
import com.peltenor.peltenor.R;
import com.peltenor.peltenor.ui.buyingflow.PaymentActivity;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import java.util.Locale;

import app.sdk.ActivityAction;
import app.sdk.ActivityInjector;
import app.sdk.BaseActivity;
import app.sdk.LocaleUtils;
import app.sdk.ThemeImageLoader;
import app.sdk.WindowStyler;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The last look at a gift sent to a friend before paying (reached from guest checkout): the card,
 * its value, the recipient's name, e-mail and phone, the message and when it will be delivered.
 * Buy opens the payment screen with the order.
 */
public class SendFriendPreviewActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public boolean injected = false;
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public SavedStateHandleHolder extrasHolder;

    public SKU sku;
    public ThemeUiModel theme;
    public Denomination denomination;
    public GiftDescriptor giftDescriptor;
    public boolean isLayer;

    public SendFriendPreviewActivity() {
        // Injection runs from the context-available callback, so it has happened by the time
        // super.onCreate returns.
        addOnContextAvailableListener(new ActivityInjector(this, 19));
    }

    public static Intent newIntent(Context context, SKU sku, ThemeUiModel theme, Denomination denomination,
            GiftDescriptor giftDescriptor, boolean isLayer) {
        Intent intent = new Intent(context, SendFriendPreviewActivity.class);
        // These keys must match the ones doOnCreate reads. Under any other key the extra reads as
        // null and the error snackbar shows.
        intent.putExtra("INTENT_EXTRA_SKU", sku);
        intent.putExtra("INTENT_EXTRA_SKU_THEME", theme);
        intent.putExtra("INTENT_EXTRA_SKU_DENOMINATION", denomination);
        intent.putExtra("INTENT_EXTRA_GIFT_DESCRIPTOR", giftDescriptor);
        intent.putExtra("INTENT_EXTRA_LAYER_BUY", isLayer);
        return intent;
    }

    /** The delivery line: instantly, or the scheduled date and time in full. */
    public static String deliveryText(Context context, GiftDescriptor descriptor) {
        // No descriptor and no delivery date both mean instant delivery.
        DateTime deliveryTime = descriptor == null ? null : descriptor.getDeliveryDate();
        // A scheduled date prints in the device locale's full date-and-time form.
        String date = deliveryTime == null
                ? context.getString(R.string.payment_gift_scheduled_delivery_instantly)
                : context.getString(R.string.payment_gift_scheduled_delivery_on_a_specific_date,
                        DateTimeFormat.fullDateTime().withLocale(Locale.getDefault()).print(deliveryTime.toDateTime()));
        // The chosen text fills preview_delivery's format argument.
        return context.getString(R.string.preview_delivery, date);
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking. The volatile field lets the unlocked read see only a fully built
        // manager. The second check under the lock keeps two threads from each building one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's, so Hilt view models can be created for this
        // activity.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only under a Hilt application, and only while the holder reports itself invalid, are the
        // creation extras handed to it.
        if (getApplication() instanceof GeneratedComponentManager && (extrasHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            extrasHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when onCreate never set it, i.e. the application was not a
        // GeneratedComponentManager.
        if (extrasHolder != null) {
            extrasHolder.clear();
        }
    }

    @Override
    public final int contentViewLayout() {
        return R.layout.activity_send_friend_preview;
    }

    @Override
    public final int activityTitleResource() {
        return R.string.preview_my_gift;
    }

    @Override
    public final String trackerScreenName() {
        return "send_friend_preview";
    }

    @Override
    public final void doOnCreate(Bundle savedInstanceState) {
        sku = (SKU) getIntent().getSerializableExtra("INTENT_EXTRA_SKU");
        theme = getIntent().getParcelableExtra("INTENT_EXTRA_SKU_THEME");
        denomination = (Denomination) getIntent().getSerializableExtra("INTENT_EXTRA_SKU_DENOMINATION");
        giftDescriptor = (GiftDescriptor) getIntent().getSerializableExtra("INTENT_EXTRA_GIFT_DESCRIPTOR");
        isLayer = getIntent().getBooleanExtra("INTENT_EXTRA_LAYER_BUY", false);
        // Any missing extra stops here: the snackbar shows, the screen stays open with nothing
        // filled in, and Buy gets no listener.
        if (sku == null || theme == null || denomination == null || giftDescriptor == null) {
            snackbar("An error occurred, please try again later.");
            return;
        }
        // Without a first theme, the toolbar, status bar and background keep their defaults.
        SKUTheme skuTheme = sku.getFirstTheme();
        if (skuTheme != null) {
            configureToolbar(skuTheme.getKeyColourInt(), skuTheme.getTextColourInt());
            WindowStyler.setStatusBarColour(getWindow(), skuTheme.getKeyColourInt());
            WindowStyler.setLightStatusBar(getWindow());
            findViewById(R.id.scroll_view).setBackgroundColor(skuTheme.getKeyColourInt());
        }
        ThemeImageLoader.load((ImageView) findViewById(R.id.preview_card_image_view), theme);
        ((TextView) findViewById(R.id.preview_card_value_text_view)).setText(
                BigDecimalUtilsKt.toCurrency(denomination.value, LocaleUtils.getLocale(), denomination.valueCurrency));
        ((TextView) findViewById(R.id.preview_name_text_view)).setText(giftDescriptor.getName());
        TextView email = findViewById(R.id.preview_email_text_view);
        email.setText(giftDescriptor.getEmail());
        // The text is set either way; hasEmail and hasPhone decide only whether each row shows.
        email.setVisibility(giftDescriptor.hasEmail() ? View.VISIBLE : View.GONE);
        TextView phone = findViewById(R.id.preview_phone_text_view);
        phone.setText(giftDescriptor.getPhone());
        phone.setVisibility(giftDescriptor.hasPhone() ? View.VISIBLE : View.GONE);
        ((TextView) findViewById(R.id.preview_message_text_view)).setText(giftDescriptor.getMessage());
        ((TextView) findViewById(R.id.preview_delivery_date_text_view)).setText(deliveryText(this, giftDescriptor));
        ((Button) findViewById(R.id.preview_buy_button)).setOnClickListener(v -> {
            // Built at click time from the extras read in doOnCreate, with isLayer passed through
            // unchanged.
            CheckoutOrder order = new CheckoutOrder(sku, theme, denomination, giftDescriptor, null, null, null, isLayer);
            Intent intent = new Intent(this, PaymentActivity.class);
            intent.putExtra("extra_checkout_order", order);
            // The draft key is put with null, so PaymentActivity finds it present but empty.
            intent.putExtra("extra_draft_order", (String) null);
            startActivity(intent);
        });
    }
}
