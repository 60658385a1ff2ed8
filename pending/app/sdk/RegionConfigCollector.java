/*
 * Collects region config states from a flow and passes only the RegionConfig variant to the
 * fragment's showRegion; any other state is ignored.
 */
package app.sdk;

import com.peltenor.appconfig.remote.RegionConfigState;

public final class RegionConfigCollector implements FlowCollector {
    public final SignUpOrLoginFragment viewModel;

    public RegionConfigCollector(SignUpOrLoginFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation2 continuation) {
        // The cast throws ClassCastException if the flow emits anything that is not a
        // RegionConfigState. A null value passes the cast and then fails the instanceof check.
        RegionConfigState regionConfigState = (RegionConfigState) obj;
        if (regionConfigState instanceof RegionConfigState.RegionConfig) {
            this.viewModel.showRegion((RegionConfigState.RegionConfig) regionConfigState);
        }
        return Unit.a;
    }
}
