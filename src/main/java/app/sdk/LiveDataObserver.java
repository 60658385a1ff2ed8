package app.sdk;

import androidx.lifecycle.Observer;

import com.peltenor.flowdata.payment.promocode.model.ThemeUiModel;
import com.peltenor.peltenor.ui.browser.SKUDetailActivity;

/**
 * The product page's observers of its PurchaseViewModel, by kind: 0 the SKU (once it is there the
 * purchase controls show), 1 the selected theme (a template that got its image is redrawn in the
 * carousel), 2 the purchase state (nothing shows for it on this page).
 */
public final class LiveDataObserver implements Observer<Object> {
    public final SKUDetailActivity activity;
    public final int kind;

    public LiveDataObserver(SKUDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                if (value != null) {
                    activity.setLoadingVisible(false);
                }
                return;
            case 1:
                if (value instanceof ThemeUiModel && activity.themeAdapter != null) {
                    activity.themeAdapter.updateItem((ThemeUiModel) value);
                }
                return;
            default:
                return;
        }
    }
}
