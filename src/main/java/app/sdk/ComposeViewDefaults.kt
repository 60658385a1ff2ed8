package app.sdk

import androidx.compose.ui.platform.ViewCompositionStrategy

/** How the app's bottom sheets' ComposeViews release their composition: with the view tree's lifecycle. */
object ComposeViewDefaults {
    /**
     * JvmField makes this a plain static field for Java callers, without a getter.
     */
    @JvmField
    val COMPOSITION_STRATEGY: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
}
