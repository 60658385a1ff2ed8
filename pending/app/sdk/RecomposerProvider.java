/*
 * Resolves the current owner for a composition. It prefers the value provided through
 * LocalRecomposer and otherwise looks one up from the current view.
 */
package app.sdk;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class RecomposerProvider {
    /**
     * Its default is what produces the null result checked in currentRecomposer.
     */
    public static final ProvidesFactory LocalRecomposer = new ProvidesFactory(LocalDefaults.NULL_PROVIDER, Resolution.DEFAULT);

    public static ViewTreeOwner currentRecomposer(Composer composer) {
        ViewTreeOwner owner;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Each startReplaceGroup is paired with an endGroup. The inner group wraps only the
        // fallback lookup, so the group structure differs between the two paths.
        composerImpl.startReplaceGroup(-584162872);
        owner = (ViewTreeOwner) composerImpl.consume(LocalRecomposer);
        if (owner == null) {
            // Nothing provided: fall back to the owner attached to the current view tree.
            composerImpl.startReplaceGroup(1382572291);
            owner = ViewTreeOwners.findOwner((View) composerImpl.consume(AndroidCompositionLocals_androidKt.f));
            composerImpl.endGroup(false);
        }
        composerImpl.endGroup(false);
        return owner;
    }
}
