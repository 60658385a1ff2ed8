/*
 * Two-argument callback that re-invokes one of four render functions, chosen by mode, with its
 * captured owner, index, receiver and flags. Modes 0 to 2 call RenderItem on the owner cast to a
 * lazy, keyed or paged adapter. The second constructor fixes mode 3, which calls renderContent.
 * The second argument is unboxed but its value is not used.
 */
package app.sdk;

public final class SwitchLambda extends LambdaBase implements SuspendFunction2 {
   public final int mode;
   public final Object owner;
   public final int index;
   public final Object receiver;
   public final int flags;

   /**
    * Item form: mode should be 0, 1 or 2. Any other value falls to the content branch, which casts
    * owner as a context element.
    */
   public SwitchLambda(ItemsAdapterBase owner, int index, Object receiver, int flags, int mode) {
      super(2);
      this.mode = mode;
      this.owner = owner;
      this.index = index;
      this.receiver = receiver;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch (this.mode) {
         case 0:
            Marker18 composer = (Marker18)first;
            ((Number)second).intValue();
            // Modes 0 to 2 set the low bit of the captured flags before turning them into changed
            // flags.
            int changed = ErrorKeys.toChangedFlags(this.flags | 1);
            ((LazyItemsAdapter)this.owner).RenderItem(this.index, this.receiver, composer, changed);
            return Unit.INSTANCE;
         case 1:
            Marker18 keyedComposer = (Marker18)first;
            ((Number)second).intValue();
            int keyedChanged = ErrorKeys.toChangedFlags(this.flags | 1);
            ((KeyedItemsAdapter)this.owner).RenderItem(this.index, this.receiver, keyedComposer, keyedChanged);
            return Unit.INSTANCE;
         case 2:
            Marker18 pagedComposer = (Marker18)first;
            ((Number)second).intValue();
            int pagedChanged = ErrorKeys.toChangedFlags(this.flags | 1);
            ((PagedItemsAdapter)this.owner).RenderItem(this.index, this.receiver, pagedComposer, pagedChanged);
            return Unit.INSTANCE;
         default:
            Marker18 contentComposer = (Marker18)first;
            ((Number)second).intValue();
            // Here index supplies the changed value, and flags is passed on as a separate
            // argument, following the second constructor's argument order.
            int contentChanged = ErrorKeys.toChangedFlags(this.index | 1);
            EmptySerializers.renderContent((CoroutineContextElement)this.owner, (SuspendFunction2)this.receiver, contentComposer, contentChanged, this.flags);
            return Unit.INSTANCE;
      }
   }

   /**
    * Content form: owner is a context element and receiver is the content function; mode 3 is
    * handled by the default branch.
    */
   public SwitchLambda(CoroutineContextElement owner, SuspendFunction2 receiver, int index, int flags) {
      super(2);
      this.mode = 3;
      this.owner = owner;
      this.receiver = receiver;
      this.index = index;
      this.flags = flags;
   }
}
