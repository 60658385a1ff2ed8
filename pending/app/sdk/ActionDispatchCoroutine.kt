/*
 * Starts a subaction listing by handing the controller and paging handler to the controller's
 * runner.
 */
package app.sdk

class `ActionDispatchCoroutine`(
      val owner: ActionHost
) {
    suspend fun listSubactions(result : PagingHandler) {
       owner.controller.run {
            runner.execute(0, SubactionListTask(this, result, null))
        }
    }
}
