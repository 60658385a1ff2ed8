/*
 * Monitors the constraint on work whose constraints carry network type 4. Such work counts as
 * constrained when the tracked state is not connected or is not marked notRoaming.
 */
package app.sdk;

public final class NetworkNotRoamingConstraint
extends ConstraintMonitor {
    static {
        Checks.valueNotNull(LoggerTags.tagWithPrefix("NetworkNotRoamingCtrlr"), "tagWithPrefix(\"NetworkNotRoamingCtrlr\")");
    }

    public NetworkNotRoamingConstraint(ConstraintsTracker constraintsTracker) {
        super(constraintsTracker);
    }

    @Override
    public final boolean hasConstraint(WorkDescriptor workSpec) {
        Checks.paramNotNull(workSpec, "workSpec");
        return workSpec.constraints.networkType == 4;
    }

    @Override
    public final boolean isConstrained(Object object) {
        ConstraintState state = (ConstraintState) object;
        Checks.paramNotNull(state, "value");
        // Either flag failing is enough: a connected but roaming state is still constrained.
        return !state.connected || !state.notRoaming;
    }
}
