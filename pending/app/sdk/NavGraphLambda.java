/*
 * A single Function1 whose invoke runs one of four bodies chosen by caseId. Case 0 forwards a
 * pointer event to the phone number field handler. Cases 1 and 2 fill an analytics properties
 * builder for a gift product. Any other caseId registers the order-history routes on a navigation
 * builder. The five Object slots hold captured values whose types depend on caseId, and invoke
 * casts them to those types. A slot holding the wrong type for its case fails with
 * ClassCastException only when invoke runs, not at construction.
 */
package app.sdk;

import android.content.Context;
import android.widget.EditText;

import com.peltenor.flowcore.common.model.Denomination;
import com.peltenor.flowcore.common.model.GiftMediaVideoDto;
import com.peltenor.flowcore.common.model.SKU;
import com.peltenor.flowdata.gift.model.GiftThemeDto;
import com.peltenor.flowdata.payment.model.GiftDeliveryMethod;
import com.peltenor.flowdata.payment.model.GiftDescriptorCache;
import com.peltenor.flowdata.payment.model.GiftDescriptorCacheKt;
import com.peltenor.settingsflow.myorders.ui.PhoneNumberTextFieldWithErrorKt;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonArray;

// Shared Function1 implementation; caseId selects the body and what the captured values hold.
public final class NavGraphLambda implements Function1 {
    public final int caseId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * General constructor; the caller must fill each slot with the type its caseId's branch casts
     * to, and any caseId other than 0, 1 or 2 reaches the default branch.
     */
    public NavGraphLambda(Object first, Object second, Object third, Object fourth, Object fifth, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                // Case 0 slot layout: first is the EditText, second a callback, third the Context,
                // fourth the input state and fifth the field state; obj must be the pointer event,
                // and the handler's result is returned unchanged.
                PhoneFieldState state = (PhoneFieldState) this.fifth;
                return PhoneNumberTextFieldWithErrorKt.handlePointerEvent((EditText) this.first, (Function1) this.second, (Context) this.third, (PhoneNumberInputState) this.fourth, state, (FieldPointerEvent) obj);
            case 1:
                // The receiver must be non-null, and the label names the receiver in the failure
                // message; cases 1 and 2 both treat obj as the properties builder.
                NullChecks.checkParameterNotNull(obj, "$this$buildProperties");
                PropertiesBuilder jsonBuilder = (PropertiesBuilder) obj;
                ProductList productList = new ProductList(21);
                // Case 1 slot layout: first is the delivery method, second the Denomination, third
                // a nullable gift descriptor cache, fourth the event mapper and fifth the SKU. One
                // mapped product becomes the single element of the products array.
                productList.add(((ProductEventMapper) this.fourth).mapProduct((SKU) this.fifth, (Denomination) this.second));
                jsonBuilder.put("products", new JsonArray((ArrayList) productList.items));
                LocaleUtils3.putString(jsonBuilder, "shipping_method", GiftDescriptorCacheKt.toShippingMethod((GiftDeliveryMethod) this.first));
                LocaleUtils3.putString(jsonBuilder, "currency", ((Denomination) this.second).priceCurrency.getCurrencyCode());
                GiftDescriptorCache giftDescriptorCache = (GiftDescriptorCache) this.third;
                // When the descriptor cache is null, message_id, gift_theme_id and gift_theme_name
                // are all passed null to putString.
                String str = null;
                GiftMediaVideoDto video = giftDescriptorCache != null ? giftDescriptorCache.getMediaVideo() : null;
                LocaleUtils3.putString(jsonBuilder, "message_id", video != null ? video.getId() : null);
                LocaleUtils3.putString(jsonBuilder, "gift_theme_id", giftDescriptorCache != null ? giftDescriptorCache.getThemeId() : null);
                if (giftDescriptorCache != null) {
                    str = giftDescriptorCache.getThemeName();
                }
                LocaleUtils3.putString(jsonBuilder, "gift_theme_name", str);
                // The mapper's base properties are added after all gift-specific keys.
                EventTracker2.putAll(jsonBuilder, ((ProductEventMapper) this.fourth).baseProperties());
                return UnitResult.INSTANCE;
            // Case 2 moves the Denomination to first and the cache to second, reads theme id and
            // name from a non-null theme object in third, and writes no shipping_method key.
            case 2:
                NullChecks.checkParameterNotNull(obj, "$this$buildProperties");
                PropertiesBuilder jsonBuilder2 = (PropertiesBuilder) obj;
                ProductList productList2 = new ProductList(21);
                productList2.add(((ProductEventMapper) this.fourth).mapProduct((SKU) this.fifth, (Denomination) this.first));
                jsonBuilder2.put("products", new JsonArray((ArrayList) productList2.items));
                LocaleUtils3.putString(jsonBuilder2, "currency", ((Denomination) this.first).priceCurrency.getCurrencyCode());
                GiftDescriptorCache giftDescriptorCache2 = (GiftDescriptorCache) this.second;
                GiftMediaVideoDto video2 = giftDescriptorCache2 != null ? giftDescriptorCache2.getMediaVideo() : null;
                LocaleUtils3.putString(jsonBuilder2, "message_id", video2 != null ? video2.getId() : null);
                LocaleUtils3.putString(jsonBuilder2, "gift_theme_id", ((GiftThemeDto) this.third).getUid());
                LocaleUtils3.putString(jsonBuilder2, "gift_theme_name", ((GiftThemeDto) this.third).getTitle());
                EventTracker2.putAll(jsonBuilder2, ((ProductEventMapper) this.fourth).baseProperties());
                return UnitResult.INSTANCE;
            default:
                // Default branch: obj is the navigation builder, and two routes are registered on
                // it, a list screen and a detail screen.
                NavRouteBuilder navBuilder = (NavRouteBuilder) obj;
                NullChecks.checkParameterNotNull(navBuilder, "$this$NavHost");
                Function1 function1 = (Function1) this.second;
                OrdersNavAction navAction = (OrdersNavAction) this.fourth;
                // The list route's screen captures the action callback, the list view model, the
                // navigation controller and the nav action; the trailing int is passed to the
                // defaults helper unchanged.
                NavigationControllerKt.addRequestItemWithDefaults(navBuilder, "order_history", null, null, null, new ColorStyle(-691376808, new ScreenLambda(function1, (MyOrdersListViewModel) this.first, (NavigationController) this.third, navAction, 2), true), 126);
                SwitchFunction1 switchFunction1 = new SwitchFunction1(0);
                // The detail route declares order_id and order_gift_uid as query arguments and
                // shares the same callback and nav action with the list screen, plus the order
                // view model from fifth.
                NavigationControllerKt.addRequestItemWithDefaults(navBuilder, "order_history?order_id={order_id}&order_gift_uid={order_gift_uid}", null, switchFunction1, null, new ColorStyle(-818344881, new ComposeScreenLambda2((ViewOrderViewModel) this.fifth, function1, navAction, 7), true), 118);
                return UnitResult.INSTANCE;
        }
    }

    /**
     * Fixes caseId to 3 so invoke takes the default branch; the slot order differs from the
     * parameter order, with onAction stored in second and the list view model in first.
     */
    public NavGraphLambda(Function1 onAction, MyOrdersListViewModel listViewModel, NavigationController navigationController, OrdersNavAction navAction, ViewOrderViewModel viewOrderViewModel) {
        this.caseId = 3;
        this.second = onAction;
        this.first = listViewModel;
        this.third = navigationController;
        this.fourth = navAction;
        this.fifth = viewOrderViewModel;
    }
}
