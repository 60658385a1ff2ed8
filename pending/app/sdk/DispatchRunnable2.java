/*
 * Runnable that makes one of six calls on its target, chosen by kind, and passes the stored int:
 * an IntConsumer, a ContentCardAdapter, a font-retrieval failure callback, a smooth scroll of an
 * SKUDetailActivity list, a SideSheetBehavior, or a tint of a Toolbar's menu icons.
 */
package app.sdk;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.peltenor.peltenor.ui.browser.SKUDetailActivity;

import java.util.function.IntConsumer;

public final class DispatchRunnable2 implements Runnable {

    public final Object target;
    public final int arg;
    /**
     * Selects the branch in run and so fixes the type target must have; a mismatch throws
     * ClassCastException when run.
     */
    public final int kind;

    public DispatchRunnable2(Object target, int arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 -> ((IntConsumer) this.target).accept(this.arg);
            case 1 -> ContentCardAdapter.a((ContentCardAdapter) this.target, this.arg);
            case 2 -> ((FontRetrievalCallback) this.target).onFontRetrievalFailed(this.arg);
            case 3 -> ((RecyclerView) ((SKUDetailActivity) this.target).binding.listView).smoothScrollToPosition(this.arg);
            case 4 -> SideSheetBehavior.b((SideSheetBehavior) this.target, this.arg);
            // Any kind other than 0 to 4 treats target as a Toolbar and arg as a color.
            default -> {
                Toolbar toolbar = (Toolbar) this.target;
                Menu menu = toolbar.getMenu();
                for (int i = 0; i < menu.size(); i++) {
                    Drawable drawable = menu.getItem(i).getIcon();
                    if (drawable != null) {
                        // mutate gives this drawable its own state, so the color filter stays off
                        // other drawables that share it.
                        drawable.mutate();
                        drawable.setColorFilter(this.arg, PorterDuff.Mode.SRC_ATOP);
                    }
                }
            }
        }
    }
}
