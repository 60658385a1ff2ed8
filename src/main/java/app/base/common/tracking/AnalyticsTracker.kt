package app.base.common.tracking

import android.util.Log
import androidx.fragment.app.Fragment

/** Screen and event tracking of the swap screens; events go to the log. */
object AnalyticsTracker {
    private const val TAG = "AnalyticsTracker"

    @JvmStatic
    fun trackScreen(fragment: Fragment, screenName: String) {
        // simpleName is the bare class name; two fragments sharing one class differ here only by
        // screenName.
        Log.i(TAG, "screen $screenName (${fragment.javaClass.simpleName})")
    }

    @JvmStatic
    fun logCategoryView(category: String?) = Log.i(TAG, "category_view $category")

    @JvmStatic
    fun logCategorySelected(category: String?) = Log.i(TAG, "category_selected $category")

    @JvmStatic
    fun logSkuClick(skuName: String?, category: String?) = Log.i(TAG, "sku_click $skuName $category")
}
