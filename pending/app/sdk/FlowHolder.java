/*
 * Pairs a store with a flow scope. Each createFlow call builds a new StoreFlow over both, with its
 * own new collector.
 */
package app.sdk;

public final class FlowHolder {

	public final LayoutNodeImpl store;
	public final FlowScope scope;

	public FlowHolder(LayoutNodeImpl store, FlowScope scope) {
		this.store = store;
		this.scope = scope;
	}

	public final StoreFlow createFlow() {
		FlowCollector collector = new FlowCollector();
		return new StoreFlow(scope, false, store, collector);
	}
}
