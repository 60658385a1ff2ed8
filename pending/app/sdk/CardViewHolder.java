/*
 * Abstract base view holder that keeps direct references to a card's child views (title, subtitle,
 * icon, action button, progress bar, Compose view and container), as passed in by the caller, so
 * subclasses can bind data without looking views up again.
 */
package app.sdk;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

public abstract class CardViewHolder extends BaseViewHolder {
    /**
     * Constant 0 for the default view type.
     */
    public static final int DEFAULT_VIEW_TYPE = 0;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView iconImage;
    public final Button actionButton;
    public final ProgressBar progressBar;
    public final ComposeView composeView;
    public final LinearLayout container;


    /**
     * Only itemView goes to the superclass; every other view is stored exactly as given, with no
     * null checks.
     */
    public CardViewHolder(View itemView, ComposeView composeView, LinearLayout container,
            Button actionButton, TextView titleText, ImageView iconImage, ProgressBar progressBar,
            TextView subtitleText) {
        super(itemView);
        this.composeView = composeView;
        this.container = container;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.progressBar = progressBar;
        this.subtitleText = subtitleText;
    }
}
