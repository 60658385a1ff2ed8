/*
 * Wraps a root view and two views tied to it, tagged with a variant number that getRoot uses to
 * cast the root back to its layout type. Static factories look up each required child by resource
 * ID, throw NullPointerException naming the first missing ID, and choose the variant; the
 * constructors only store what they receive.
 */
package app.sdk;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.peltenor.peltenor.R;

public final class SelectedSkuBinding implements ViewBinding {

    public final View rootView;
    public final View firstView;
    public final View secondView;

    /**
     * Chooses getRoot's cast: the four-view constructor sets 2, bindCountryImage 1, bindLabsView 6
     * and bindSelectedSku 8.
     */
    public final int variant;

    /**
     * Variant 2 binding that stores the root, the first button and the close button.
     */
    public SelectedSkuBinding(
            final ConstraintLayout rootView,
            final Button firstButton,
            final Button button,
            final ImageView closeButton
    ) {
        variant = 2;

        this.rootView = rootView;
        this.firstView = firstButton;

        this.secondView = closeButton;
    }

    public SelectedSkuBinding(final View rootView, final View firstView, final View secondView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    /**
     * The root must be a Toolbar, since it is cast and stored both as root and as second view; any
     * other root throws ClassCastException.
     */
    public static SelectedSkuBinding bindCountryImage(View rootView) {
        int id = R.id.country_image;
        ShapeableImageView countryImageView = ViewBinder.findChildViewById(id, rootView);
        if (countryImageView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        } else {
            return new SelectedSkuBinding((Toolbar) rootView, countryImageView, (Toolbar) rootView, 1);
        }
    }

    /**
     * id is updated before each lookup, so the shared error below names whichever view was missing
     * first.
     */
    public static SelectedSkuBinding bindLabsView(View rootView) {
        int id = R.id.peltenor_labs_view;
        LinearLayout peltenorLabsContainer = ViewBinder.findChildViewById(id, rootView);
        if (peltenorLabsContainer != null) {
            id = R.id.root;
            LinearLayout rootContainer = ViewBinder.findChildViewById(id, rootView);
            if (rootContainer != null) {
                return new SelectedSkuBinding(rootView, peltenorLabsContainer, rootContainer, 6);
            }
        }

        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Each variant except 6 casts the root, so a root whose type differs from what its variant
     * expects throws ClassCastException; variant 6 returns it uncast.
     */
    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return (ScrollView) rootView;
            case 1:
                return (Toolbar) rootView;
            case 2:
                return (ConstraintLayout) rootView;
            case 3:
                return (RelativeLayout) rootView;
            case 4:
                return (ConstraintLayout) rootView;
            case 5:
                return (ConstraintLayout) rootView;
            case 6:
                return rootView;
            case 7:
                return (ConstraintLayout) rootView;
            case 8:
                return (ConstraintLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    /**
     * Requires the card, image, title and value views in that order, each failing with its own
     * name when missing; the root must be a ConstraintLayout.
     */
    public static SelectedSkuBinding bindSelectedSku(View rootView) {
        int id = R.id.selected_sku_card_view;
        CardView selectedSkuCardView = ViewBinder.findChildViewById(id, rootView);
        if (selectedSkuCardView != null) {
            id = R.id.selected_sku_image_view;
            ImageView selectedSkuImageView = ViewBinder.findChildViewById(id, rootView);
            if (selectedSkuImageView != null) {
                id = R.id.selected_sku_title_text_view;
                TextView selectedSkuTitleTextView = ViewBinder.findChildViewById(id, rootView);
                if (selectedSkuTitleTextView != null) {
                    id = R.id.selected_sku_value_text_view;
                    TextView selectedSkuValueTextView = ViewBinder.findChildViewById(id, rootView);
                    if (selectedSkuValueTextView != null) {
                        return new SelectedSkuBinding((ConstraintLayout) rootView, selectedSkuImageView, selectedSkuValueTextView, 8);
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
