/*
 * Runs EventNavigation over the source list on the given dispatcher, then wraps fragments built
 * from its list result in a BlockFlow.
 */
package app.sdk

import kotlinx.coroutines.withContext

class `DispatchedListQuery`(
  val dispatcher: IoDispatcher
) {
  suspend fun `with`(
    parentAnnotations: String,
    source: List<*>
  ): BlockFlow {
    val filtered = withContext(dispatcher, EventNavigation(source, parentAnnotations, null)) as List<*>
    return BlockFlow(
      fragments(filtered, null)
    )
  }
}
