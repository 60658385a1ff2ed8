/*
 * Installs a ColorStyle as an activity's composable content. It reuses a ComposeView already
 * placed as the first child of the content frame; otherwise it creates one, gives the decor view
 * lifecycle, store and saved-state owners where missing, and sets the new view as the content
 * view.
 */
package app.sdk;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;

public abstract class ComposeHost {
    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used for both width and height.
     */
    public static final ViewGroup.LayoutParams WRAP_PARAMS = new ViewGroup.LayoutParams(-2, -2);

    public static void setComposeContent(ComponentActivity componentActivity, ColorStyle colorStyle) {
        // Only child 0 of android.R.id.content is inspected; if that child is not a ComposeView,
        // or there is no child, a new view is created.
        View viewFindViewById = ((ViewGroup) componentActivity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView composeView = viewFindViewById instanceof ComposeView ? (ComposeView) viewFindViewById : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(colorStyle);
        } else {
            ComposeView composeView2 = new ComposeView(componentActivity, null, 6);
            composeView2.setParentCompositionContext(null);
            composeView2.setContent(colorStyle);
            View decorView = componentActivity.getWindow().getDecorView();
            // Each owner is set only when none is found, so owners already attached to the decor
            // view are kept.
            if (ViewTreeHelpers.findLifecycleOwner(decorView) == null) {
                ViewTreeHelpers.setLifecycleOwner(decorView, componentActivity);
            }
            if (ViewTreeStores.findStoreOwner(decorView) == null) {
                ViewTreeStores.setStoreOwner(decorView, componentActivity);
            }
            if (SavedStateTree.findViewTreeOwner(decorView) == null) {
                SavedStateTree.setSavedStateOwner(decorView, componentActivity);
            }
            componentActivity.setContentView(composeView2, WRAP_PARAMS);
        }
    }
}
