package com.peltenor.peltenor.ui.guestCheckout;

import android.view.View;

import com.peltenor.peltenor.R;

/**
 * Binds an included layout of guest checkout to its binding class (app.sdk's BindingInflater of
 * the same name serves other screens).
 */
public final class BindingInflater {
    public static final BindingInflater instance = new BindingInflater();

    private BindingInflater() {
    }

    public Object bind(int layoutId, View view) {
        if (layoutId == R.layout.guess_checkout_selected_sku) {
            return SelectedSkuBinding.bind(view);
        }
        // Any other layout is a programming error, so it fails loudly rather than returning null.
        throw new IllegalArgumentException("No binding for layout " + layoutId);
    }
}
