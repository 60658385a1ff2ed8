/*
 * Appends one value as a new slot just after the slot data of the group an anchor points to,
 * taking the anchor and the value from argument positions 0 and 1. A value that wraps an observer
 * also has that observer added to the callbacks' item list. The writer's current slot range is
 * saved, pointed at the insertion point for the insert, then restored.
 */
package app.sdk;

import java.util.ArrayList;

public final class AppendSlotOperation extends Renderer2 {
   public static final AppendSlotOperation DEFAULT = new AppendSlotOperation(0, 2, 1);

   public AppendSlotOperation(int i, int i1, int i2) {
      super(i, i1, i2);
   }

   @Override
   public final void execute(Canvas2 args, Paint2 applier, Scope2 writer, Callbacks callbacks) {
      SlotAnchor anchor = (SlotAnchor) args.getObject(0);
      Object value = args.getObject(1);
      if (value instanceof ObserverHolder) {
         RememberedObserver observer = ((ObserverHolder) value).observer;
         ArrayList items = (ArrayList) callbacks.items;
         items.add(observer);
      }

      // Appending is refused while an insert is in progress; raiseError reports the misuse.
      if (writer.insertCount != 0) {
         FlagsDecoder.raiseError("Can only append a slot if not current inserting".toString());
         throw null;
      } else {
         int currentSlot = writer.currentSlot;
         int currentSlotEnd = writer.currentSlotEnd;
         int anchorIndex = writer.anchorIndex(anchor);
         int[] groups = writer.groups;
         // The new slot's position is the slot index where the group after the anchor starts, so
         // it lands after every slot the anchor's own group already holds.
         int slot = writer.slotIndex(writer.groupIndexToAddress(anchorIndex + 1), groups);
         writer.currentSlot = slot;
         writer.currentSlotEnd = slot;
         writer.insertSlots(1, anchorIndex);
         // A saved range that began at or after the insertion point moves up by one so it keeps
         // covering the same values; e.g. slot 5 with saved currentSlot 7 and currentSlotEnd 9
         // restores 8 and 10.
         if (currentSlot >= slot) {
            ++currentSlot;
            ++currentSlotEnd;
         }

         writer.slots[slot] = value;
         writer.currentSlot = currentSlot;
         writer.currentSlotEnd = currentSlotEnd;
      }
   }

   @Override
   public final String paramName(int index) {
      // Index 0 is named anchor and index 1 value; any other index falls back to the superclass
      // naming.
      return OperationParams.isParam(index, 0) ? "anchor" : (OperationParams.isParam(index, 1) ? "value" : super.paramName(index));
   }
}
