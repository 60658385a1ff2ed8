/*
 * A connection point on a LayoutWidget that attaches to another anchor and carries a margin, plus
 * an alternate margin used when the target's owner has visibility 8. connect stores the target and
 * adds this anchor to the target's dependents, and reset removes both, so the two links stay
 * paired. isValidConnection decides which anchor types may connect.
 */
package app.sdk;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class WidgetAnchor {
    public final int type;
    public final LayoutWidget owner;
    public SolverVar solverVariable;
    public WidgetAnchor target;
    /**
     * Anchors whose target is this one. The set is created on first connect and set back to null
     * when the last dependent leaves.
     */
    public HashSet dependents = null;
    public int goneMargin = 0;
    /**
     * Integer.MIN_VALUE means no value was given.
     */
    public int goneMarginValue = Integer.MIN_VALUE;
    /**
     * resolved and margin are set together by setGoneMargin, and getMargin reports 0 until then.
     */
    public boolean resolved;
    public int margin;

    public WidgetAnchor(LayoutWidget owner, int i) {
        this.owner = owner;
        this.type = i;
    }

    /**
     * Runs TextUtils2.findDependents on each dependent's owner with the same arguments, and does
     * nothing when there are no dependents.
     */
    public final void addToSolver(int i, ArrayList arrayList, WidgetCluster cluster) {
        HashSet hashSet = this.dependents;
        if (hashSet != null) {
            Iterator it = hashSet.iterator();
            while (it.hasNext()) {
                TextUtils2.findDependents(((WidgetAnchor) it.next()).owner, i, arrayList, cluster);
            }
        }
    }

    public final void connect(WidgetAnchor widgetAnchor, int i) {
        // Passes Integer.MIN_VALUE so no gone-margin value is stored, and false so the type check
        // still applies.
        connect(widgetAnchor, i, Integer.MIN_VALUE, false);
    }

    /**
     * A null target disconnects and reports success, and z set to true skips isValidConnection.
     * The int i goes to goneMargin and i2 to goneMarginValue.
     */
    public final boolean connect(WidgetAnchor widgetAnchor, int i, int i2, boolean z) {
        if (widgetAnchor == null) {
            reset();
            return true;
        } else if (!z && !isValidConnection(widgetAnchor)) {
            return false;
        } else {
            this.target = widgetAnchor;
            if (widgetAnchor.dependents == null) {
                widgetAnchor.dependents = new HashSet();
            }
            HashSet hashSet = this.target.dependents;
            if (hashSet != null) {
                hashSet.add(this);
            }
            this.goneMargin = i;
            this.goneMarginValue = i2;
            return true;
        }
    }

    public final void ensureSolverVariable() {
        SolverVar solverVar = this.solverVariable;
        if (solverVar == null) {
            this.solverVariable = new SolverVar(1);
        } else {
            solverVar.reset();
        }
    }

    public final int getMargin() {
        if (!this.resolved) {
            return 0;
        }
        return this.margin;
    }

    public final WidgetAnchor getOpposite() {
        int i = this.type;
        // Side anchors pair up: ordinal 1 maps to the owner's rightAnchor, 3 to leftAnchor, 2 to
        // bottomAnchor and 4 to topAnchor; the other listed ordinals have no opposite.
        switch (EnumOrdinals.ordinal(i)) {
            case 0:
            case 5:
            case 6:
            case 7:
            case 8:
                return null;
            case 1:
                return this.owner.rightAnchor;
            case 2:
                return this.owner.bottomAnchor;
            case 3:
                return this.owner.leftAnchor;
            case 4:
                return this.owner.topAnchor;
            default:
                throw new AssertionError(ProviderFactory.typeName(i));
        }
    }

    public final int getResolvedGoneMargin() {
        // An owner with visibility 8 gives 0. Otherwise goneMarginValue applies only when it is
        // set and the target's owner has visibility 8. Example: goneMargin 4 and goneMarginValue
        // 12 give 12 with a hidden target and 4 with a visible one.
        if (this.owner.visibility == 8) {
            return 0;
        }
        int i = this.goneMarginValue;
        if (i != Integer.MIN_VALUE) {
            WidgetAnchor widgetAnchor = this.target;
            if (widgetAnchor != null && widgetAnchor.owner.visibility == 8) {
                return i;
            }
        }
        return this.goneMargin;
    }

    public final boolean isConnected() {
        return this.target != null;
    }

    public final boolean isConnectedToDependents() {
        HashSet hashSet = this.dependents;
        if (hashSet == null) {
            return false;
        }
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            if (((WidgetAnchor) it.next()).getOpposite().isConnected()) {
                return true;
            }
        }
        return false;
    }

    public final boolean isValidConnection(WidgetAnchor widgetAnchor) {
        boolean z = false;
        if (widgetAnchor == null) {
            return false;
        }
        LayoutWidget otherOwner = widgetAnchor.owner;
        int i = this.type;
        int i2 = widgetAnchor.type;
        // Anchors of the same type always match, except type 6, which needs hasBaseline on both
        // owners.
        if (i2 == i) {
            if (i != 6) {
                return true;
            }
            if (!otherOwner.hasBaseline || !this.owner.hasBaseline) {
                return false;
            }
            return true;
        }
        // Other pairings switch on this anchor's ordinal but compare the target's raw type.
        // Example: ordinal 1 with target type 2 or 4 is accepted on any owner, while type 8 is
        // accepted only on a GuideWidget.
        switch (EnumOrdinals.ordinal(i)) {
            case 0:
            case 7:
            case 8:
                return false;
            case 1:
            case 3:
                if (i2 == 2 || i2 == 4) {
                    z = true;
                }
                if (!(otherOwner instanceof GuideWidget)) {
                    return z;
                }
                return z || i2 == 8;
            case 2:
            case 4:
                if (i2 == 3 || i2 == 5) {
                    z = true;
                }
                if (!(otherOwner instanceof GuideWidget)) {
                    return z;
                }
                return z || i2 == 9;
            case 5:
                if (!(i2 == 2 || i2 == 4)) {
                    z = true;
                }
                return z;
            case 6:
                if (!(i2 == 6 || i2 == 8 || i2 == 9)) {
                    z = true;
                }
                return z;
            default:
                throw new AssertionError(ProviderFactory.typeName(i));
        }
    }

    public final void reset() {
        WidgetAnchor widgetAnchor = this.target;
        if (widgetAnchor != null) {
            HashSet hashSet = widgetAnchor.dependents;
            if (hashSet != null) {
                hashSet.remove(this);
                // The target's set is dropped once it is empty, so an anchor with no dependents
                // holds null.
                if (this.target.dependents.size() == 0) {
                    this.target.dependents = null;
                }
            }
        }
        // Also clears this anchor's own dependents, then restores the defaults of a new anchor,
        // apart from solverVariable.
        this.dependents = null;
        this.target = null;
        this.goneMargin = 0;
        this.goneMarginValue = Integer.MIN_VALUE;
        this.resolved = false;
        this.margin = 0;
    }

    public final void setGoneMargin(int i) {
        this.margin = i;
        this.resolved = true;
    }

    @Override
    public final String toString() {
        return this.owner.debugName + ":" + ProviderFactory.typeName(this.type);
    }
}
