/*
 * RecyclerView adapter with two fixed modes, chosen by the constructor. The activity constructor
 * sets mode 0, which shows each Denomination as a button labelled with its formatted amount. The
 * list-only constructor sets mode 1, which shows each SwapSKU as a row holding its amount, its SKU
 * name and a theme image. Create, bind and count all switch on the same viewType field, so the
 * items list must hold Denomination objects in mode 0 and SwapSKU objects in mode 1. After
 * inflating, views are looked up by id, and a missing view throws NullPointerException carrying
 * that id's resource name.
 */
package app.sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import au.com.peltenor.model.SwapSKU;

import com.peltenor.flowcore.common.model.Denomination;
import com.peltenor.peltenor.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;

public final class SwapSkuAdapter extends RecyclerView.Adapter {

    public Object extra;
    /**
     * Set once per adapter, 0 for denomination buttons and 1 for SKU rows; every override switches
     * on this field rather than on RecyclerView's per-position view type.
     */
    public final int viewType;
    /**
     * Stores the caller's list reference as given, so later changes to that list show up here; its
     * size is the item count in both modes.
     */
    public final ArrayList items;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Ignores the viewType argument, so every row of one adapter gets the same layout.
        switch (this.viewType) {
            case 0:
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_swap_denomination, parent, false);
                Button button = (Button) ViewBinder.findChildViewById(R.id.denomination_button, view);
                if (button == null) {
                    throw new NullPointerException(
                            "Missing required view with ID: ".concat(
                                    view.getResources().getResourceName(R.id.denomination_button)));
                }
                SelectCountryBottomSheetBinding binding = new SelectCountryBottomSheetBinding(
                        6, button, (LinearLayout) view);
                return new SwapDenominationViewHolder(this, binding);
            default:
                KotlinSupport.checkNotNullParameter(parent, "parent");
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_swap_sku, parent, false);
                // i always holds the id currently being looked up, so when a lookup returns null
                // the exception names the first missing view; the later lookups are skipped.
                int i = R.id.swap_sku_delete_image_view;
                ImageView imageView = (ImageView) ViewBinder.findChildViewById(R.id.swap_sku_delete_image_view, view2);
                if (imageView != null) {
                    i = R.id.swap_sku_description_text_view;
                    TextView textView = (TextView) ViewBinder.findChildViewById(R.id.swap_sku_description_text_view, view2);
                    if (textView != null) {
                        i = R.id.swap_sku_image_view;
                        ImageView imageView2 = (ImageView) ViewBinder.findChildViewById(R.id.swap_sku_image_view, view2);
                        if (imageView2 != null) {
                            return new SwapSkuViewHolder(this,
                                    new ItemBinding((RelativeLayout) view2, imageView, textView, imageView2, 7));
                        }
                    }
                }
                // i holds the id of the first view that could not be found
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(
                                view2.getResources().getResourceName(i)));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder oVar, int i) {
        switch (this.viewType) {
            case 0:
                SwapDenominationViewHolder swapDenominationViewHolder = (SwapDenominationViewHolder) oVar;
                ArrayList arrayList = (ArrayList) this.items;
                // Formats the item's value in its own currency for the current locale and sets the
                // result as the button text.
                String formatCurrency = DispatcherFactory.formatCurrency(
                        ((Denomination) arrayList.get(i)).value,
                        LocaleUtils3.getCurrentLocale(),
                        ((Denomination) arrayList.get(i)).valueCurrency);
                ((Button) swapDenominationViewHolder.binding.child).setText(formatCurrency);
                break;
            default:
                SwapSkuViewHolder swapSkuViewHolder = (SwapSkuViewHolder) oVar;
                KotlinSupport.checkNotNullParameter(swapSkuViewHolder, "holder");
                Object obj = ((ArrayList) this.items).get(i);
                KotlinSupport.checkNotNullExpressionValue(obj, "get(...)");
                SwapSKU swapSKU = (SwapSKU) obj;
                BigDecimal value = swapSKU.getDenomination().value;
                KotlinSupport.checkNotNullExpressionValue(value, "value");
                Currency valueCurrency = swapSKU.getDenomination().valueCurrency;
                KotlinSupport.checkNotNullExpressionValue(valueCurrency, "valueCurrency");
                // Row text is the amount from the default formatter, a space, then the SKU name;
                // for a value of 25 and a SKU named Gift, it is the formatted 25 followed by "
                // Gift".
                String combinedString = CombineUtils.concat(
                        DispatcherFactory.formatCurrencyDefault(value, valueCurrency), " ", swapSKU.getSku().name);
                ItemBinding binding = swapSkuViewHolder.binding;
                ((TextView) binding.descriptionTextView).setText(combinedString);
                // Loads the image from the theme's URL into the SKU image view; the delete image
                // view is bound but not set up here.
                ThemeImageLoader.load((ImageView) binding.imageView, swapSKU.getTheme().getUrl());
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Both branches return the list size; mode does not change the count.
        switch (this.viewType) {
            case 0:
                return ((ArrayList) this.items).size();
            default:
                return ((ArrayList) this.items).size();
        }
    }

    /**
     * Mode 0, for a list of Denomination items.
     */
    public SwapSkuAdapter(FragmentActivity activity, ArrayList arrayList) {
        super();
        this.viewType = 0;
        LayoutInflater.from(activity);
        this.items = arrayList;
    }

    /**
     * Mode 1, for a list of SwapSKU items; a null list fails the parameter check at once.
     */
    public SwapSkuAdapter(ArrayList arrayList) {
        super();
        this.viewType = 1;
        KotlinSupport.checkNotNullParameter(arrayList, "swapSkus");
        this.items = arrayList;
    }
}
