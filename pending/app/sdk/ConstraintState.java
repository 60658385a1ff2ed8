/*
 * Holds the mutable state of a constraint build: a widgets map from arbitrary keys to nodes,
 * seeded with a root node under key 0, a map of generated helpers, and a list of pending items.
 * getNode lazily creates and registers a Node for an unknown key, getOrCreateKey uses it to attach
 * a KeyVariable to a node named by a string, and createHelper mints a helper under a fresh key
 * with a subclass chosen from the requested type. Adding a pending item marks the state dirty, as
 * construction does.
 */
package app.sdk;

import java.util.ArrayList;
import java.util.HashMap;

public final class ConstraintState {
    public boolean changed;
    public final HashMap helpers;
    public final ArrayList history;
    /**
     * createHelper post-increments this on each call, which gives each generated helper key a
     * different number.
     */
    public int helperCount;
    public final Node rootNode;
    public final HashMap widgets;
    public long lastUpdated;
    public final ArrayList pendingItems;
    public MultiCallbackAdapter2 updater;
    public boolean dirty;
    public final ConstraintSystem system;
    public final HashMap nodes;

    /**
     * Each add sets dirty; the list keeps duplicates and nulls as given.
     */
    public void addPending(Object obj) {
        this.pendingItems.add(obj);
        this.dirty = true;
    }

    /**
     * Only an absent key creates a node, with its key field set to the lookup key; a key already
     * mapped to a NodeBase that is not a Node yields null rather than a new node.
     */
    public Node getNode(Object obj) {
        NodeBase nodeBase = (NodeBase) this.widgets.get(obj);
        if (nodeBase == null) {
            Node node = new Node(this);
            nodeBase = node;
            this.widgets.put(obj, nodeBase);
            node.key = obj;
        }
        if (nodeBase instanceof Node) {
            return (Node) nodeBase;
        }
        return null;
    }

    public int roundToInt(Float f) {
        return Math.round(f.floatValue());
    }

    /**
     * The node is keyed by the name string, and the index is stored only when the variable is
     * created: a second call with the same name but another index returns the existing variable
     * unchanged, while a node value of any other type is replaced.
     */
    public KeyVariable getOrCreateKey(int i, String str) {
        Node node = getNode(str);
        Object obj = node.value;
        if (obj == null || !(obj instanceof KeyVariable)) {
            KeyVariable keyVariable = new KeyVariable(this);
            keyVariable.index = i;
            keyVariable.name = str;
            node.value = keyVariable;
            node.setKeyValue(keyVariable.getKey());
        }
        return (KeyVariable) node.value;
    }

    public Helper createHelper(int i) {
        // The counter value is consumed before the lookup, so the first call builds its key from
        // 0, the next from 1, and so on.
        StringBuilder sb2 = new StringBuilder("__HELPER_KEY_");
        int i2 = this.helperCount;
        this.helperCount = i2 + 1;
        String appendAndBuild = ArrayUtils.appendAndBuild(sb2, i2, "__");
        Helper helper = (Helper) this.helpers.get(appendAndBuild);
        if (helper == null) {
            // Type results 2 and 3 both build a StaggerAnimator at fraction 0.5, differing only in
            // its last constructor argument; 5 is not listed and, like any unmatched value, gets a
            // plain Helper.
            int helperType = ArrayUtils.helperType(i);
            if (helperType == 0) {
                helper = new GroupHelper(this, 1);
            } else if (helperType == 1) {
                helper = new LayerHelper(this, 2);
            } else if (helperType == 2) {
                StaggerAnimator staggerAnimator = new StaggerAnimator(this, 4, 0);
                staggerAnimator.fraction = 0.5f;
                helper = staggerAnimator;
            } else if (helperType == 3) {
                StaggerAnimator staggerAnimator2 = new StaggerAnimator(this, 4, 1);
                staggerAnimator2.fraction = 0.5f;
                helper = staggerAnimator2;
            } else if (helperType == 4) {
                helper = new BarrierHelper(this, 5);
            } else if (helperType == 6 || helperType == 7) {
                helper = new ConstraintWidgetHolder(this, i);
            } else if (helperType == 8 || helperType == 9 || helperType == 10) {
                helper = new FlowHelper(this, i);
            } else {
                helper = new Helper(this, i);
            }
            helper.key = appendAndBuild;
            this.helpers.put(appendAndBuild, helper);
        }
        return helper;
    }

    /**
     * The root node is stored under Integer 0, so getNode(0) returns it instead of creating a
     * node; changed and dirty both start true.
     */
    public ConstraintState(ConstraintSystem constraintSystem) {
        super();
        this.changed = true;
        this.widgets = new HashMap();
        Node node = new Node(this);
        this.rootNode = node;
        this.pendingItems = new ArrayList();
        this.history = new ArrayList();
        this.dirty = true;
        node.key = 0;
        this.widgets.put(Integer.valueOf(0), node);
        this.helpers = new HashMap();
        this.nodes = new HashMap();
        this.system = constraintSystem;
        this.lastUpdated = FlowRunner.pack(0, 0, 15);
        this.updater = new MultiCallbackAdapter2(this, 20);
    }
}
