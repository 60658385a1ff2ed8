package app.sdk;

import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * The views of activity_guess_checkout (kind 0): the progress stub, the selected SKU panel, the
 * tabs and their pager.
 */
public final class SharedViewBinding {
    public final RelativeLayout root;
    public final ViewStub progressBarStub;
    /**
     * Typed Object, so nothing here fixes what the panel is.
     */
    public final Object selectedSkuLayout;
    public final TabLayout tab;
    public final ViewPager2 viewPager;
    public final int kind;

    /**
     * The constructor only stores the views; none is checked for null.
     */
    public SharedViewBinding(RelativeLayout root, ViewStub progressBarStub, Object selectedSkuLayout, TabLayout tab,
            ViewPager2 viewPager, int kind) {
        this.root = root;
        this.progressBarStub = progressBarStub;
        this.selectedSkuLayout = selectedSkuLayout;
        this.tab = tab;
        this.viewPager = viewPager;
        this.kind = kind;
    }

    /**
     * This class does not implement ViewBinding; getRoot matches that method by name only.
     */
    public View getRoot() {
        return root;
    }
}
