/*
 * Runs a block combining the source, scope owner and input view in a scope.
 */
package app.sdk

public suspend fun flowSuspend(source: FlowSource, scope: ScopeOwner, view: InputView) {
    val block = InputScopeBlock(source, scope, view, null)
    ScopeRunner.runInScope(block)
}
