/*
 * Groups unrelated static helpers: tying a composition's disposal to a lifecycle, reading a
 * Session id from JSON, choosing a localized accessibility string, checking whether app tracing is
 * on, moving a slot-table group from one writer to another, parsing an X.509 certificate and
 * forcing a view to rebuild its display list. The tracing and display-list helpers cache
 * reflective lookups in static fields on first use and reuse them on later calls. The other
 * methods keep no state between calls.
 */
package app.sdk;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Trace;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.peltenor.peltenor.R;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class ComposeUtils {

    /**
     * Cached Trace.isTagEnabled, looked up reflectively below API 29; while it stays null the
     * lookup is tried again on the next call.
     */
    public static Method isTagEnabledMethod;
    /**
     * Value of Trace.TRACE_TAG_APP, read together with the method and passed to it on every
     * invocation.
     */
    public static long traceTagApp;

    public static final ViewModelFactoryCreator disposeCompositionOnDestroy(ComposeViewHost composition, LifecycleHolder lifecycle) {
        // A state that compares at or below DESTROYED means the composition could never be
        // disposed on ON_DESTROY, so the call is refused with IllegalStateException and no
        // observer is registered.
        if (lifecycle.getState().compareTo(LifecycleState.DESTROYED) <= 0) {
            StringBuilder sb = new StringBuilder("Cannot configure ");
            sb.append(composition);
            sb.append(" to disposeComposition at Lifecycle ON_DESTROY: " + lifecycle + "is already destroyed");
            throw new IllegalStateException(sb.toString().toString());
        }
        // The observer wraps the composition and is registered before returning, so disposal
        // follows the lifecycle from here on; the returned object carries both the lifecycle and
        // the observer.
        DisposeObserver observer = new DisposeObserver(composition, 4);
        lifecycle.addObserver(observer);
        return new ViewModelFactoryCreator(11, lifecycle, observer);
    }

    public static SessionInfo parseSession(JsonObjectWrapper jsonObject) {
        StringBuilder sb = new StringBuilder("Unable to parse json into type ");
        try {
            // Only the id member is read, as a string, and it must be non-null.
            String id = jsonObject.get("id").getAsString();
            NullChecks.checkValueNotNull(id, "id");
            return new SessionInfo(id);
        } catch (IllegalStateException e) {
            sb.append("Session");
            throw new JsonParsingException(sb.toString(), e);
        } catch (NumberFormatException e) {
            sb.append("Session");
            throw new JsonParsingException(sb.toString(), e);
        } catch (NullPointerException e) {
            sb.append("Session");
            throw new JsonParsingException(sb.toString(), e);
        }
    }

    public static final String getContentDescription(Marker18 composer, int semanticsRole) {
        CompositionLocalKey localKey = AndroidCompositionLocals_androidKt.a;
        ComposerState composerState = (ComposerState) composer;
        composerState.consume(localKey);
        Resources resources = ((Context) composerState.consume(AndroidCompositionLocals_androidKt.b)).getResources();
        // The role selects one of seven string resources by index 0 to 6, tested in order. For
        // example, role 4 gives the dropdown_menu text, and any value outside 0 to 6 gives an
        // empty string.
        return CurveFitter.isSame(semanticsRole, 0) ? resources.getString(R.string.navigation_menu) : CurveFitter.isSame(semanticsRole, 1) ? resources.getString(R.string.close_drawer) : CurveFitter.isSame(semanticsRole, 2) ? resources.getString(R.string.close_sheet) : CurveFitter.isSame(semanticsRole, 3) ? resources.getString(R.string.default_error_message) : CurveFitter.isSame(semanticsRole, 4) ? resources.getString(R.string.dropdown_menu) : CurveFitter.isSame(semanticsRole, 5) ? resources.getString(R.string.range_start) : CurveFitter.isSame(semanticsRole, 6) ? resources.getString(R.string.range_end) : "";
    }

    public static boolean isTracingEnabled() {
        boolean booleanValue = false;
        // From API 29 the check is delegated, and the reflective cache below is never touched.
        if (Build.VERSION.SDK_INT >= 29) {
            return TraceApi29.isEnabled();
        }
        try {
            // Both reflective lookups run together on the first call; TRACE_TAG_APP is a static
            // field, hence the null receiver.
            if (isTagEnabledMethod == null) {
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", Long.TYPE);
            }
            return ((Boolean) isTagEnabledMethod.invoke(null, Long.valueOf(traceTagApp))).booleanValue();
        } catch (Exception e) {
            // A failure inside isTagEnabled itself surfaces: a RuntimeException cause is rethrown
            // as is, and any other cause is wrapped in RuntimeException.
            if (e instanceof InvocationTargetException) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw ((RuntimeException) cause);
                }
                throw new RuntimeException(cause);
            }
            // Lookup or access failures, such as a missing field or method, report tracing as
            // disabled instead of throwing.
            return booleanValue;
        }
    }

    /** Moves the group at the given index, with its slots and anchors, from one writer into another. */
    public static List moveGroupsBetween(Scope2 source, int index, Scope2 target, boolean removeAsCurrent, boolean updateTargetCursor, boolean removeFromSource) {
        // [index, endIndex) is the range of groups the group spans, and [dataStart, dataEnd) is
        // the slot range those groups own.
        int groupSize = source.groupSize(index);
        int endIndex = groupSize + index;
        int dataStart = source.dataIndex(source.groupIndexToAddress(index), source.groups);
        int dataEnd = source.dataIndex(source.groupIndexToAddress(endIndex), source.groups);
        int slotCount = dataEnd - dataStart;
        boolean hasMarks = false;
        if (index >= 0) {
            // Each group occupies five ints in groups, and the second int holds flag bits. If any
            // tested bit is set, the target parent's mark flag is updated at the end.
            int groupInfo = source.groups[(source.groupIndexToAddress(index) * 5) + 1];
            if ((201326592 & groupInfo) != 0) {
                hasMarks = true;
            }
        }
        // Room for the groups and the slots is opened at the target's current position before
        // anything is copied.
        target.insertGroups(groupSize);
        target.insertSlots(slotCount, target.currentGroup);
        // Moving both source gaps past the range makes it contiguous, so a group index equals its
        // array position and the raw copies below need no gap handling.
        if (source.groupGapStart < endIndex) {
            source.moveGroupGapTo(endIndex);
        }
        if (source.slotsGapStart < dataEnd) {
            source.moveSlotGapTo(dataEnd, endIndex);
        }
        int[] targetGroups = target.groups;
        int targetGroup = target.currentGroup;
        int targetAddress = targetGroup * 5;
        // Raw copy of the group records; their parent and data-anchor fields still hold source
        // values and are corrected in the loop below.
        ArrayAccess.copyInts(targetAddress, index * 5, endIndex * 5, source.groups, targetGroups);
        int targetSlot = target.currentSlot;
        ArrayAccess.copyObjects(targetSlot, dataStart, dataEnd, source.slots, target.slots);
        int parent = target.parent;
        // The moved root is reparented under the target's current parent.
        targetGroups[targetAddress + 2] = parent;
        // Example: moving index 3 to target group 10 gives indexDelta 7. A child whose parent
        // field read 3 now reads 10, and anchors at locations 3 to 5 become 10 to 12.
        int indexDelta = targetGroup - index;
        int targetEnd = targetGroup + groupSize;
        // slotDelta is the distance from the data index that the copied root still carries to
        // where its slots were actually placed. It is applied to every moved group.
        int slotDelta = targetSlot - target.dataIndex(targetGroup, targetGroups);
        int gapOwner = target.slotsGapOwner;
        int gapLength = target.slotsGapLen;
        int capacity = target.slots.length;
        for (int group = targetGroup; group < targetEnd; group++) {
            if (group != targetGroup) {
                // The root was already reparented, so only the groups after it are shifted by
                // indexDelta.
                targetGroups[(group * 5) + 2] = targetGroups[(group * 5) + 2] + indexDelta;
            }
            int dataIndex = target.dataIndex(group, targetGroups) + slotDelta;
            // The data anchor is re-encoded for the target's slot gap. Groups past the gap owner
            // are encoded with gap start 0, and the owner advances as the loop passes it.
            targetGroups[(group * 5) + 4] = Scope2.dataIndexToDataAnchor(dataIndex, gapOwner < group ? 0 : target.slotsGapStart, gapLength, capacity);
            if (group == gapOwner) {
                gapOwner++;
            }
        }
        target.slotsGapOwner = gapOwner;
        // locateAnchor gives the positions in the source anchor list that bound the anchors inside
        // the moved range.
        int anchorStart = SecT409Ops.locateAnchor(source.anchors, index, source.size());
        int anchorEnd = SecT409Ops.locateAnchor(source.anchors, endIndex, source.size());
        List movedAnchors = EmptyItems.INSTANCE;
        // With no anchors in range, the shared empty list is returned and neither anchor list
        // changes.
        if (anchorStart < anchorEnd) {
            ArrayList sourceAnchors = source.anchors;
            List collected = new ArrayList(anchorEnd - anchorStart);
            for (int position = anchorStart; position < anchorEnd; position++) {
                GroupAnchor anchor = (GroupAnchor) sourceAnchors.get(position);
                anchor.location += indexDelta;
                collected.add(anchor);
            }
            // Shifted anchors are inserted at the target's position for its current group, then
            // cut from the source, so each anchor ends up in exactly one writer.
            target.anchors.addAll(SecT409Ops.locateAnchor(target.anchors, target.currentGroup, target.size()), collected);
            sourceAnchors.subList(anchorStart, anchorEnd).clear();
            movedAnchors = collected;
        }
        if (!movedAnchors.isEmpty()) {
            HashMap sourceInfo = source.sourceInformation;
            HashMap targetInfo = target.sourceInformation;
            if (sourceInfo != null && targetInfo != null) {
                int size = movedAnchors.size();
                for (int position = 0; position < size; position++) {
                    GroupSourceInfo info = (GroupSourceInfo) sourceInfo.get((GroupAnchor) movedAnchors.get(position));
                }
            }
        }
        int previousParent = target.parent;
        target.updateParent(parent);
        boolean anchorsRemoved = false;
        int parentIndex = source.parentOf(index, source.groups);
        // Without removeFromSource the source keeps its copy, and anchorsRemoved stays false.
        if (removeFromSource) {
            if (removeAsCurrent) {
                boolean hasParent = parentIndex >= 0;
                if (hasParent) {
                    // The source cursor is walked into the parent group so that removeGroup runs
                    // inside it. The matching skip and end calls afterwards close both opened
                    // groups again, leaving the source's group nesting balanced.
                    source.startGroup();
                    source.advanceBy(parentIndex - source.currentGroup);
                    source.startGroup();
                }
                source.advanceBy(index - source.currentGroup);
                boolean removed = source.removeGroup();
                if (hasParent) {
                    source.skipToGroupEnd();
                    source.endGroup();
                    source.skipToGroupEnd();
                    source.endGroup();
                }
                anchorsRemoved = removed;
            } else {
                // Otherwise the group range and its slots are removed directly, without moving the
                // source cursor.
                anchorsRemoved = source.removeGroups(index, groupSize);
                source.removeSlots(dataStart, slotCount, index - 1);
            }
        }
        // The anchors were already detached from the source, so a removal that reports removed
        // anchors raises "Unexpectedly removed anchors" and the method throws.
        if (!anchorsRemoved) {
            // The target's node count grows by one when the moved root is itself a node, and
            // otherwise by the node count the root records.
            target.nodeCount += SecT409Ops.isNode(targetGroup, targetGroups) ? 1 : SecT409Ops.nodeCountOf(targetGroup, targetGroups);
            // Only on request is the target cursor moved past the inserted groups and slots;
            // otherwise it stays at the start of the insertion.
            if (updateTargetCursor) {
                target.currentGroup = targetEnd;
                target.currentSlot = targetSlot + slotCount;
            }
            if (hasMarks) {
                target.updateContainsMark(parent);
            }
            return movedAnchors;
        }
        FlagsDecoder.raiseError("Unexpectedly removed anchors");
        throw null;
    }

    public static X509Certificate parseX509Certificate(byte[] bytes) throws CertificateException {
        // Null or empty input returns null without creating a factory.
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        CertificateFactory instance = CertificateFactory.getInstance("X.509");
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
        Certificate generateCertificate = instance.generateCertificate(byteArrayInputStream);
        // Malformed bytes already fail in generateCertificate with CertificateException. A parsed
        // certificate of another type fails here, with its type in the message.
        if (generateCertificate instanceof X509Certificate) {
            return (X509Certificate) generateCertificate;
        }
        throw new CertificateException("Not a X.509 certificate: " + generateCertificate.getType());
    }

    public static void invalidateDisplayList(View view) {
        try {
            // lookupDone is set before the lookup, so a lookup that throws is never retried. Later
            // calls then find null members and skip those steps.
            if (!DisplayListHooks.lookupDone) {
                DisplayListHooks.lookupDone = true;
                // Below API 28 the method and field are looked up directly through View.class.
                if (Build.VERSION.SDK_INT < 28) {
                    DisplayListHooks.updateDisplayListMethod = View.class.getDeclaredMethod("updateDisplayListIfDirty", new Class[0]);
                    DisplayListHooks.recreateDisplayListField = View.class.getDeclaredField("mRecreateDisplayList");
                } else {
                    // From API 28 the lookup goes through Class's own reflective methods.
                    DisplayListHooks.updateDisplayListMethod = (Method) Class.class.getDeclaredMethod("getDeclaredMethod", String.class, new Class[0].getClass()).invoke(View.class, "updateDisplayListIfDirty", new Class[0]);
                    DisplayListHooks.recreateDisplayListField = (Field) Class.class.getDeclaredMethod("getDeclaredField", String.class).invoke(View.class, "mRecreateDisplayList");
                }
                Method method = DisplayListHooks.updateDisplayListMethod;
                if (method != null) {
                    // Each member that was found is made accessible once here and reused on every
                    // later call.
                    method.setAccessible(true);
                }
                Field field = DisplayListHooks.recreateDisplayListField;
                if (field != null) {
                    field.setAccessible(true);
                }
            }
            Field recreateField = DisplayListHooks.recreateDisplayListField;
            if (recreateField != null) {
                // The flag is set before the method is invoked, and each step is skipped when its
                // lookup found nothing.
                recreateField.setBoolean(view, true);
            }
            Method updateMethod = DisplayListHooks.updateDisplayListMethod;
            if (updateMethod != null) {
                updateMethod.invoke(view, new Object[0]);
            }
        } catch (Throwable e) {
            // Any failure, whether from lookup or invocation, is swallowed and only recorded in
            // lookupFailed; the caller gets no signal.
            DisplayListHooks.lookupFailed = true;
        }
    }
}
