package app.sdk;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** The views of activity_gift_theme, as GiftThemeActivity looks them up. */
public final class ActivityGiftThemeBinding {
    public final ConstraintLayout rootView;
    public final View bottomView;
    public final Button btnContinue;
    public final TextView chooseThemeTextView;
    public final View primaryView;
    public final View secondaryView;
    public final SelectedSkuBinding selectedSkuLayout;
    public final ProgressBar themeProgressBar;
    public final RecyclerView themeRecyclerView;
    public final Button themesRetryButton;

    /**
     * Views are stored as given and nothing is checked here. A null passed in stays null until a
     * caller uses it.
     */
    public ActivityGiftThemeBinding(ConstraintLayout rootView, View bottomView, Button btnContinue,
            TextView chooseThemeTextView, View primaryView, View secondaryView, SelectedSkuBinding selectedSkuLayout,
            ProgressBar themeProgressBar, RecyclerView themeRecyclerView, Button themesRetryButton) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.btnContinue = btnContinue;
        this.chooseThemeTextView = chooseThemeTextView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.selectedSkuLayout = selectedSkuLayout;
        this.themeProgressBar = themeProgressBar;
        this.themeRecyclerView = themeRecyclerView;
        this.themesRetryButton = themesRetryButton;
    }

    /**
     * This is the view to set as content; every other field lies inside it.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
