/*
 * Each invocation builds a DrawableView from the held arguments and returns its layout node.
 */
package app.sdk

import android.content.Context
import android.view.View

class LayoutNodeFactory(
    private val context: Context,
    private val factory: (Any?) -> Any?,
    private val owner: LayoutOwner,
    private val policy: LayoutPolicy,
    private val index: Int,
    private val view: View
) : () -> Any? {
    override fun invoke(): Any? {
        // Throws ClassCastException when view is not a ComposeOwner.
        return DrawableView(context, factory, owner, policy, index, view as ComposeOwner).getLayoutNode()
    }
}
