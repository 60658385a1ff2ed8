/*
 * Provides the navigator registered under "dialog": createDestination wraps this navigator in a
 * DialogDestination, navigate pushes descriptors onto the shared state, and popBackStack pops
 * there before marking the remaining later entries for deletion.
 */
package app.sdk;

import java.util.List;

@NavigatorName("dialog")
public final class ScopeHolder extends NavigatorBase {
    @Override
    public final NavBackStack createDestination() {
        SharedDefaults defaults = Defaults.shared;
        return new DialogDestination(this);
    }

    @Override
    public final void navigate(List list, NavigationOptions navOptions) {
        for (ItemDescriptor descriptor : (List<ItemDescriptor>) list) {
            state().push(descriptor);
        }
    }

    @Override
    public final void popBackStack(ItemDescriptor popUpTo, boolean z) {
        ListenableCondition state = state();
        state.pop(popUpTo, z);
        int j = CollectionJoiner.indexOf((Iterable) ((ValueFlow) state().backStackState.flow).getValue(), popUpTo);
        int i = 0;
        for (Object next : (Iterable) ((ValueFlow) state().backStackState.flow).getValue()) {
            int nextIndex = i + 1;
            // Guards against the running index wrapping past Integer.MAX_VALUE.
            if (i < 0) {
                CollectionsUtil.throwIndexOverflow();
                throw null;
            }
            if (i > j) {
                state().markForDelete((ItemDescriptor) next);
            }
            i = nextIndex;
        }
    }
}
