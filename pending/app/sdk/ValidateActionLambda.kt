/*
 * Casts this item to SwapItemSource and hands the request to accept.
 */
package app.sdk

suspend fun SwapItem.validateAction(request: SwapRequest) {
    (this as SwapItemSource).accept(request)
}
