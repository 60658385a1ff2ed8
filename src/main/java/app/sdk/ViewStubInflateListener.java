package app.sdk;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.peltenor.flowcore.common.model.SkuAlertDto;
import com.peltenor.peltenor.R;
import com.peltenor.peltenor.ui.browser.SKUDetailActivity;

import java.util.ArrayList;

/**
 * Fills a view stub once it is inflated; kind 0 is the product page's alert box: the SKU's most
 * urgent alert (the lowest priority number), or, for a SKU with no alert (no amount on sale), the
 * product's not-available message.
 */
public final class ViewStubInflateListener implements ViewStub.OnInflateListener {
    public final SKUDetailActivity activity;
    public final int kind;

    public ViewStubInflateListener(SKUDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onInflate(ViewStub stub, View inflated) {
        TextView title = inflated.findViewById(R.id.sku_alert_title_text_view);
        TextView message = inflated.findViewById(R.id.sku_alert_message_text_view);
        ArrayList<SkuAlertDto> alerts = activity.sku != null ? activity.sku.alerts : null;
        SkuAlertDto top = null;
        if (alerts != null) {
            for (SkuAlertDto alert : alerts) {
                // An alert without a priority counts as Integer.MAX_VALUE, so any numbered alert
                // outranks it. When top is still null, any alert becomes top.
                int priority = alert.getPriority() != null ? alert.getPriority() : Integer.MAX_VALUE;
                int topPriority = top == null || top.getPriority() == null ? Integer.MAX_VALUE : top.getPriority();
                // Strict less-than keeps the earlier alert on a tie. With priorities 2, 1, 1 the
                // second alert wins.
                if (top == null || priority < topPriority) {
                    top = alert;
                }
            }
        }
        // With no SKU, or a null or empty alert list, the not-available texts are shown.
        if (top != null) {
            title.setText(top.getTitle());
            message.setText(top.getMessage());
        } else {
            title.setText(R.string.sku_detail_unavailable_title);
            message.setText(R.string.sku_detail_unavailable_message);
        }
    }
}
