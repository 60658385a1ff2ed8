package app.sdk;

import android.view.View;

import com.peltenor.peltenor.R;

/**
 * One section of the More tab: the account section or the help section (same layout shape).
 */
public final class LayoutAccountBinding {
    public final View root;

    private LayoutAccountBinding(View root) {
        this.root = root;
    }

    public static LayoutAccountBinding bindAccount(View parent) {
        return new LayoutAccountBinding(parent.findViewById(R.id.layout_account));
    }

    public static LayoutAccountBinding bindHelp(View parent) {
        return new LayoutAccountBinding(parent.findViewById(R.id.layout_help));
    }
}
