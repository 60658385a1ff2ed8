/*
 * Single-argument callbacks for popups, navigation and drawing, chosen by variant. Each uses up to
 * five captured objects whose types depend on the branch. Branches 0 and 2 create or attach a
 * popup and return a PopupResult wrapping it. Branch 1 fills a slot state, branch 3 navigates with
 * the back-stack slice up to the chosen item, and branch 4 computes per-item transition values;
 * any other variant draws a text cursor. Only branches 0, 2 and 4 return something other than the
 * unit result.
 */
package app.sdk;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class PopupLambda extends LambdaBase implements Function1 {
    public final int variant;
    public final Object $handle;
    public final Object $options;
    public final Object $popupId;
    public final Object $provider;
    public final Object $this_with;

    /**
     * General constructor: the captured objects go into the slots in argument order, and each
     * branch casts them to its own types.
     */
    public PopupLambda(Object thisWith, Object provider, Object popupId, Object options, Object handle, int variant) {
        super(1);
        this.variant = variant;
        this.$this_with = thisWith;
        this.$provider = provider;
        this.$popupId = popupId;
        this.$options = options;
        this.$handle = handle;
    }

    @Override
    public final Object invoke(Object obj) {
        float density = 0.0f;
        VoidResult unit = VoidResult.INSTANCE;
        Object handle = this.$handle;
        Object options = this.$options;
        Object popupId = this.$popupId;
        Object provider = this.$provider;
        Object thisWith = this.$this_with;
        switch (this.variant) {
            case 0:
                // The provider creates the popup from its id and options, with a callback bound to
                // the captured state cell. The holder keeps the handle, and the returned result is
                // built from that holder.
                PopupHandle popupHandle = ((PopupFactory) provider).create((String) popupId, (PopupOptions) options, new StateCallback((StateCell) handle, 0));
                ((PopupHolder) thisWith).handle = popupHandle;
                return new PopupResult((PopupHolder) thisWith, 0);
            case 1:
                SlotState slotState = (SlotState) obj;
                DestinationInfo destination = ((NavRecord) provider).destination;
                slotState.selection = (SelectionChange) thisWith;
                slotState.source = (ItemSource) popupId;
                slotState.multi = (MultiLambda) options;
                slotState.consumer = (ResultConsumer) handle;
                // Title, subtitle and layout metrics come from the record's destination, and all
                // three are null when it has none.
                slotState.title = destination != null ? destination.title : null;
                slotState.subtitle = destination != null ? destination.subtitle : null;
                slotState.metrics = destination != null ? (LayoutMetrics) ApiCallKt.lookup(destination, MetricKeys.LAYOUT_METRICS) : null;
                break;
            case 2:
                Canvas3 canvas3 = (Canvas3) thisWith;
                // The canvas is added to the window manager before its parameters are updated.
                canvas3.windowManager.addView(canvas3, canvas3.layoutParams);
                canvas3.updateParameters((NoArgCallback) provider, (PopupSettings) options, (String) popupId, (DirectionMode) handle);
                return new PopupResult(canvas3, 3);
            case 3:
                ItemDescriptor itemDescriptor = (ItemDescriptor) obj;
                ((StartGuard) thisWith).started = true;
                ArrayList arrayList = (ArrayList) provider;
                // If the item is found, the list passed on is the slice from the cursor's index
                // through the item, and the cursor moves past it: cursor 1 with the item at 3
                // gives elements 1 to 3 and cursor 4. subList returns a view backed by the
                // original list. An item not in the list yields the empty list and leaves the
                // cursor alone.
                int index = arrayList.indexOf(itemDescriptor);
                List list;
                if (index != -1) {
                    IndexCursor indexCursor = (IndexCursor) popupId;
                    int from = indexCursor.index;
                    list = arrayList.subList(from, index + 1);
                    indexCursor.index = index + 1;
                } else {
                    list = EmptyListHolder.INSTANCE;
                }
                DestinationNode destinationNode = itemDescriptor.destination;
                ((NavigationController) options).navigate(destinationNode, (Bundle) handle, itemDescriptor, list);
                break;
            case 4:
                ItemPair itemPair = (ItemPair) obj;
                // Only pairs whose initial item is still in the provider's list get values; all
                // others get the NONE pair with 0.
                if (((List) ((ValueProvider5) handle).getValue()).contains(((LazyKey) itemPair).getInitialItem())) {
                    Map map = (Map) thisWith;
                    String str = ((ItemDescriptor) ((LazyKey) itemPair).getInitialItem()).id;
                    // The value stored for the initial item's id is reused, or 0 is stored for it.
                    // When the target differs, popping lowers the value by 1 and otherwise raises
                    // it by 1, and the result is stored under the target's id: initial 'a' at 2,
                    // target 'b', not popping gives 3 for 'b'.
                    Float f = (Float) map.get(str);
                    if (f != null) {
                        density = f.floatValue();
                    } else {
                        map.put(((ItemDescriptor) ((LazyKey) itemPair).getInitialItem()).id, Float.valueOf(0.0f));
                    }
                    if (!CommonUtils.areEqual(((ItemDescriptor) ((LazyKey) itemPair).getTargetItem()).id, ((ItemDescriptor) ((LazyKey) itemPair).getInitialItem()).id)) {
                        density = ((Boolean) ((NavStateHolder) provider).popping.getValue()).booleanValue() ? density - 1.0f : density + 1.0f;
                    }
                    map.put(((ItemDescriptor) ((LazyKey) itemPair).getTargetItem()).id, Float.valueOf(density));
                    // The colour set and its holder come from applying the two captured functions
                    // to the same pair.
                    return new SelectionColors((ColorSet) ((Function1) popupId).invoke(itemPair), (ColorSetHolder) ((Function1) options).invoke(itemPair), density, 8);
                }
                return new SelectionColors(ColorSet.NONE, ColorSetHolder.NONE, 0.0f, 12);
            default:
                DrawScopeDelegate drawScopeDelegate = (DrawScopeDelegate) obj;
                drawScopeDelegate.drawNodeChain();
                CursorBlink cursorBlink = (CursorBlink) thisWith;
                float alpha = cursorBlink.alpha.floatValue();
                // A zero blink alpha draws no cursor. Otherwise the selection start, taken from
                // the high 32 bits of the packed range, is mapped into the transformed text. A
                // missing layout gives a zero rectangle at the origin.
                if (alpha != 0.0f) {
                    int originalToTransformed = ((OffsetMapper) provider).originalToTransformed((int) (((SelectionChange) popupId).range >> 32));
                    ZoomTransform layoutResult = ((InputFieldState) options).getLayoutResult();
                    Rect2 cursorRect = layoutResult != null ? layoutResult.layout.cursorRect(originalToTransformed) : new Rect2(0.0f, 0.0f, 0.0f, 0.0f);
                    float strokeWidth = drawScopeDelegate.toPx(CursorMetrics.THICKNESS);
                    float halfWidth = strokeWidth / 2;
                    // The x position is capped at width minus half a stroke, then raised to at
                    // least half a stroke, so the lower bound wins on a canvas narrower than the
                    // stroke. For example, width 100, stroke 2 and left 99.5 give 100.5, which is
                    // capped to 99.
                    float x = IntRangeFactory.coerceAtLeast(IntRangeFactory.coerceAtMost(cursorRect.left + halfWidth, SizeUtils.widthOf(drawScopeDelegate.drawContext.getSize()) - halfWidth), halfWidth);
                    DrawHelpers.drawLine(drawScopeDelegate, (PaintBrush) handle, CommonUtils.packOffset(x, cursorRect.top), CommonUtils.packOffset(x, cursorRect.bottom), strokeWidth, alpha, 432);
                    break;
                }
                break;
        }
        return unit;
    }

    /**
     * Fixes variant 2: the canvas, dismiss callback, settings, test tag and direction feed branch
     * 2's addView and updateParameters.
     */
    public PopupLambda(Canvas3 canvas3, NoArgCallback onDismiss, PopupSettings settings, String testTag, DirectionMode direction) {
        super(1);
        this.variant = 2;
        this.$this_with = canvas3;
        this.$provider = onDismiss;
        this.$options = settings;
        this.$popupId = testTag;
        this.$handle = direction;
    }
}
