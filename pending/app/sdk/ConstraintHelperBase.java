package app.sdk;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Helper that can pass its own visibility and elevation on to the views it references,
 * when the matching attributes are set.
 */
public abstract class ConstraintHelperBase extends ReferenceHelper {

    public boolean applyVisibility;

    public boolean applyElevation;

    public ConstraintHelperBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(AttributeSet attrs) {
        super.init(attrs);
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableIds.attrsSecondary);
            int N = a.getIndexCount();
            for (int i = 0; i < N; i++) {
                int attr = a.getIndex(i);
                // Attribute indices 6 and 22 are positions in StyleableIds.attrsSecondary; if that
                // array is reordered, these checks must change to match.
                if (attr == 6) {
                    applyVisibility = true;
                } else if (attr == 22) {
                    this.applyElevation = true;
                }
            }
            // The TypedArray must be recycled after reading, or the pooled array is not returned
            // for reuse.
            a.recycle();
        }
    }

    @Override
    public final void applyToConstraintSet(ConstraintLayout container) {
        applyToContainer(container);
    }

    /**
     * Measures the widget that represents this helper.
     *
     * @param helperWidget the widget representing the helper
     * @param widthMode    the first measure value
     * @param widthSize    the second measure value
     */
    public abstract void applyMeasure(HelperWidget helperWidget, int widthMode, int widthSize);

    /**
     * Sets the visibility and then re-applies the layout features to the referenced widgets.
     */
    @Override
    public void setVisibility(int visibility) {
        // Calls the superclass first so applyLayoutFeatures reads the new visibility.
        super.setVisibility(visibility);
        applyLayoutFeatures();

    }

    /**
     * Sets the elevation and then re-applies the layout features to the referenced widgets.
     *
     * @param elevation the elevation to set.
     */
    @Override
    public void setElevation(float elevation) {
        // Calls the superclass first so applyLayoutFeatures reads the new elevation.
        super.setElevation(elevation);
        applyLayoutFeatures();

    }

    @Override
    final public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Only does work when at least one flag was set from XML, so helpers without these
        // attributes leave their referenced views untouched.
        if ((applyVisibility) || (this.applyElevation)) {
            ViewParent parent = this.getParent();
            // Referenced ids are resolved against the parent, so nothing is applied unless the
            // helper sits directly in a ConstraintLayout.
            if (parent instanceof ConstraintLayout) {
                ConstraintLayout container = (ConstraintLayout) parent;
                int visibility = this.getVisibility();
                float elevation = this.getElevation();
                for (int i = 0; i < referencedCount; i++) {
                    int id = referencedIds[i];
                    View view = container.getViewById(id);
                    // Ids that no longer match a child are skipped rather than failing.
                    if (view != null) {
                        if (applyVisibility) {
                            view.setVisibility(visibility);
                        }
                        // Elevation is added to each view's existing translationZ rather than
                        // replacing it, so attaching again adds it a second time.
                        if ((this.applyElevation) && elevation > 0) {
                            view.setTranslationZ(
                                    view.getTranslationZ()
                                            + elevation);
                        }
                    }
                }
            }
        }
    }
}
