/*
 * Looks up the platform accessibility service once from the given context and exposes it as an
 * AccessibilityProvider.
 */
package app.sdk

import android.content.Context
import android.view.accessibility.AccessibilityManager

class AccessibilityManagerHolder(
    context: Context,
) : AccessibilityProvider {
    val accessibilityManager: AccessibilityManager =
        context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
}
