package app.sdk;

import android.view.View;

import com.peltenor.peltenor.R;

/**
 * The signed-in user's rows of the More tab (my account, orders, reminders, saved cards).
 */
public final class LayoutMyAccountBinding {
    public final View root;
    public final View profileView;
    public final View addressView;
    public final View paymentView;
    public final View ordersView;

    private LayoutMyAccountBinding(View root) {
        this.root = root;
        this.profileView = root.findViewById(R.id.profile_view);
        this.addressView = root.findViewById(R.id.address_view);
        this.paymentView = root.findViewById(R.id.payment_view);
        this.ordersView = root.findViewById(R.id.orders_view);
    }

    /** Binds the section inside the given settings view tree. */
    public static LayoutMyAccountBinding bind(View parent) {
        return new LayoutMyAccountBinding(parent.findViewById(R.id.layout_my_account));
    }
}
