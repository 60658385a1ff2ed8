package com.peltenor.peltenor.ui.guestCheckout;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltenor.peltenor.R;

/**
 * The views of guess_checkout_selected_sku, the chosen card at the top of guest checkout (app.sdk's
 * SelectedSkuBinding of the same name binds other layouts).
 */
public final class SelectedSkuBinding {
    public static final int DEFAULT_FLAGS = 0;

    public final View root;
    public final ImageView selectedSkuImageView;
    public final TextView selectedSkuNameTxv;
    public final TextView selectedSkuPriceTxv;
    public final Button changeSkuBtn;
    public final Button backSkuSelectionBtn;
    public final Button continuePaymentBtn;

    private SelectedSkuBinding(View root, ImageView image, TextView name, TextView price, Button change, Button back,
            Button next) {
        this.root = root;
        this.selectedSkuImageView = image;
        this.selectedSkuNameTxv = name;
        this.selectedSkuPriceTxv = price;
        this.changeSkuBtn = change;
        this.backSkuSelectionBtn = back;
        this.continuePaymentBtn = next;
    }

    /**
     * Each view is found by id under root; an id missing from the layout leaves its field null,
     * and a view of another type than the field throws ClassCastException here.
     */
    public static SelectedSkuBinding bind(View root) {
        return new SelectedSkuBinding(root,
                root.findViewById(R.id.selected_sku_image_view),
                root.findViewById(R.id.selected_sku_title_text_view),
                root.findViewById(R.id.selected_sku_value_text_view),
                root.findViewById(R.id.change_sku_button),
                root.findViewById(R.id.back_sku_selection_button),
                root.findViewById(R.id.continue_payment_button));
    }
}
