/*
 * Measure scope handed to subcomposing layouts. Density, font scale, layout direction and unit
 * conversions forward to the state's scope delegate, except the float toDp and toPx overloads,
 * which divide or multiply by its density directly. subcompose returns an existing slot node's
 * children when there is one. Otherwise it records the slot id in the post-lookahead order,
 * precomposes the content the first time that slot id is seen, requests a remeasure of the root,
 * and returns the precomposed node's child measurables.
 */
package app.sdk;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class SubcomposeMeasureScopeWrapper implements LayoutScope, DensityScope {
    public final MeasureScopeDelegate delegate;
    public final SubcomposeState state;

    public SubcomposeMeasureScopeWrapper(SubcomposeState subcomposeState) {
        this.state = subcomposeState;
        MeasureScopeDelegate measureScopeDelegate = subcomposeState.scope;
        // The delegate is captured once at construction, so later changes to the state's scope
        // field are not seen here.
        this.delegate = measureScopeDelegate;
    }

    @Override
    public final long toDpSize(long j) {
        return this.delegate.toDpSize(j);
    }

    @Override
    public final MeasureResult layout(int i, int i2, Map map, Function1 function1) {
        return this.delegate.layout(i, i2, map, function1);
    }

    @Override
    public final MeasureResult lookaheadLayout(int i, int i2, Map map, Function1 function1) {
        return this.delegate.layout(i, i2, map, function1);
    }

    @Override
    public final boolean isLookingAhead() {
        return this.delegate.isLookingAhead();
    }

    @Override
    public final long toSp(long j) {
        return this.delegate.toSp(j);
    }

    @Override
    public final float getDensity() {
        return this.delegate.density;
    }

    @Override
    public final float getFontScale() {
        return this.delegate.fontScale;
    }

    @Override
    public final DirectionMode getLayoutDirection() {
        return this.delegate.layoutDirection;
    }

    @Override
    public final int roundToPx(float f) {
        return this.delegate.roundToPx(f);
    }

    @Override
    public final float toDp(int i) {
        return this.delegate.toDp(i);
    }

    @Override
    public final float toDp(float f) {
        // Example: at density 2, 48 px gives 24 dp.
        return f / this.delegate.getDensity();
    }

    @Override
    public final float toDp(long j) {
        return this.delegate.toDp(j);
    }

    @Override
    public final float toPx(float f) {
        // Example: at density 2, 24 dp gives 48 px.
        return f * this.delegate.getDensity();
    }

    @Override
    public final int roundToPx(long j) {
        return this.delegate.roundToPx(j);
    }

    @Override
    public final long toSp(float f) {
        return this.delegate.toSp(f);
    }

    @Override
    public final long dpToSp(float f) {
        return this.delegate.dpToSp(f);
    }

    @Override
    public final float toPx(long j) {
        return this.delegate.toPx(j);
    }

    @Override
    public final List subcompose(Object obj, TwoArgFunction content) {
        SubcomposeState subcomposeState = this.state;
        LayoutNodeImpl layoutNodeImpl = (LayoutNodeImpl) subcomposeState.slotIdToNode.get(obj);
        List list;
        if (layoutNodeImpl != null) {
            list = layoutNodeImpl.getChildren();
        } else {
            list = null;
        }
        // A slot already in slotIdToNode reuses its children, with no recording and no precompose.
        if (list != null) {
            return list;
        }
        SlotReusePolicy slotReusePolicy = subcomposeState.postLookaheadComposedSlotIds;
        int i = slotReusePolicy.size;
        int i2 = subcomposeState.currentPostLookaheadIndex;
        // The index must never exceed the list size. It equals the size when a new slot id is
        // appended and is lower when the entry at that index is overwritten: with size 3 and index
        // 1, entry 1 is replaced; with size 3 and index 3, the id is appended.
        if (i < i2) {
            throw new IllegalArgumentException("Error: currentPostLookaheadIndex cannot be greater than the size of thepostLookaheadComposedSlotIds list.");
        }
        if (i == i2) {
            slotReusePolicy.add(obj);
        } else {
            Object[] objArr = slotReusePolicy.content;
            Object obj2 = objArr[i2];
            objArr[i2] = obj;
        }
        subcomposeState.currentPostLookaheadIndex++;
        HashMap hashMap = subcomposeState.precomposedNodes;
        // Only a slot id not yet precomposed is composed and has its handle stored, so repeat
        // calls for that id reuse the earlier composition.
        if (!hashMap.containsKey(obj)) {
            ComposeNode handle = subcomposeState.precompose(obj, content);
            subcomposeState.slotHandles.put(obj, handle);
            LayoutNodeImpl root = subcomposeState.root;
            // Layout state 3 selects a lookahead remeasure; any other state gets a normal
            // remeasure request.
            if (root.layoutDelegate.layoutState == 3) {
                root.requestLookaheadRemeasure(true);
            } else {
                LayoutNodeImpl.requestRemeasure(root, true, 6);
            }
        }
        LayoutNodeImpl layoutNodeImpl3 = (LayoutNodeImpl) hashMap.get(obj);
        List children;
        if (layoutNodeImpl3 != null) {
            children = layoutNodeImpl3.layoutDelegate.measureDelegate.childMeasurables();
            ChildList childList = (ChildList) children;
            int count = childList.items.size;
            // Each child's alignment lines are marked dirty before the list is returned.
            for (int i5 = 0; i5 < count; i5++) {
                ((ChildMeasureDelegate) childList.get(i5)).alignmentLines.dirty = true;
            }
        } else {
            // A slot with no precomposed node yields an empty list.
            children = EmptyItems.INSTANCE;
        }
        return children;
    }
}
