/*
 * Loads the category list from the repository source and logs an error event when the list holds
 * only the A-Z entry. It then looks up ids for the first category at the current position,
 * advances that position and emits the ids.
 */
package app.sdk

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope

internal class CategoryLoader(
    private val repository: CategoryRepository
) {
    suspend fun load(scope: CoroutineScope) {
            val c = repository.categoryUseCase.source()

            val s = ContentRenderer.bind(c)
            val d = PendingResults.create()

            ActivityInjectionHelper.launch(scope, s.context, block = SourceCollector(s.source, d, null))

            @Suppress("UNCHECKED_CAST")
            val categoryList = (d.await() as ValueHolder).value as List<String>

            // True only for a single-entry list whose entry is A-Z.
            if (categoryList.size == 1 && categoryList.contains("A-Z")) {
                repository.firebaseAnalytics.a(
                    Bundle().apply {
                        putString(
                            FirebaseAnalytics.Param.ITEMS,
                            categoryList.joinItems()
                        )
                    }, "item_category")
                AnalyticsLogger.instance().record(ErrorEvent("Missing category"))
            }

            val currentCategory = categoryList.firstItem()
            val categoryIds =
                repository.inventoryRepository.inventoryState().value?.get(currentCategory)?.get(repository.selectedPosition)

            repository.saveCategorySelection(0, currentCategory)
            // Advanced after the lookup, so the next load reads the following position.
            repository.selectedPosition++

            repository.categoryFlow.emit(categoryIds)

            repository.trackProductListViewed(currentCategory)
        }

}
