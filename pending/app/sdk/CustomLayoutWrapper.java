/*
 * Wraps a layout node so that measuring and intrinsic sizes go through a layout modifier, which
 * receives this node and the wrapped inner node. Placement runs placeSelf and then, unless shallow
 * placing, onPlaced and the measure result's placeChildren. Drawing draws the wrapped node, then a
 * red one-pixel border when the owner shows layout bounds. A lookahead delegate exists from
 * construction when the layout node has a lookahead root, or once ensureLookaheadDelegate runs,
 * and it supplies cached alignment lines.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class CustomLayoutWrapper extends LayoutNode {
   /**
    * Shared by every instance and built once when the class loads.
    */
   public static final TextSelector boundsPaint;
   public LayoutModifier modifier;
   public ConstrainedLayoutNode layoutCache;

   static {
      TextSelector paint = FlagsDecoder.createPaint();
      paint.setColor(LongValue2.RED);
      paint.setStrokeWidth(1.0F);
      paint.setStyle(1);
      boundsPaint = paint;
   }

   public CustomLayoutWrapper(LayoutNodeImpl layoutNode, LayoutModifier modifier) {
      super(layoutNode);
      this.modifier = modifier;
      this.layoutCache = layoutNode.lookaheadRoot != null ? new ConstrainedLayoutNode(this) : null;
      // A modifier whose node has the 512 bit set in its kind set is rejected with
      // ClassCastException; setModifier applies the same check.
      if ((((InnerNodeCoordinator)modifier).node.kindSet & 512) != 0) {
         throw new ClassCastException();
      }
   }

   @Override
   public final int minIntrinsicWidth(int height) {
      LayoutModifier modifier = this.modifier;
      LayoutNode wrapped = this.wrapped;
      // wrapped must be set before any intrinsic query or measure, because checkNotNull throws on
      // null.
      Intrinsics.checkNotNull(wrapped);
      return modifier.minIntrinsicWidth(this, wrapped, height);
   }

   @Override
   public final int maxIntrinsicWidth(int height) {
      LayoutModifier modifier = this.modifier;
      LayoutNode wrapped = this.wrapped;
      Intrinsics.checkNotNull(wrapped);
      return modifier.maxIntrinsicWidth(this, wrapped, height);
   }

   @Override
   public final Placeable measure(long constraints) {
      // The constraints are recorded before the modifier measures, and onMeasured runs only after
      // the result is stored; the node itself is returned as the placeable.
      this.setMeasurementConstraints(constraints);
      LayoutModifier modifier = this.modifier;
      LayoutNode wrapped = this.wrapped;
      Intrinsics.checkNotNull(wrapped);
      this.setMeasureResult(modifier.measure(this, wrapped, constraints));
      this.onMeasured();
      return this;
   }

   @Override
   public final void ensureLookaheadDelegate() {
      if (this.layoutCache == null) {
         this.layoutCache = new ConstrainedLayoutNode(this);
      }
   }

   @Override
   public final LookaheadDelegate getLookaheadDelegate() {
      return this.layoutCache;
   }

   @Override
   public final InnerNodeCoordinator getTail() {
      return ((InnerNodeCoordinator)this.modifier).node;
   }

   @Override
   public final int minIntrinsicHeight(int width) {
      LayoutModifier modifier = this.modifier;
      LayoutNode wrapped = this.wrapped;
      Intrinsics.checkNotNull(wrapped);
      return modifier.minIntrinsicHeight(this, wrapped, width);
   }

   @Override
   public final void performDraw(DrawScope canvas, GraphicsLayer layer) {
      LayoutNode wrapped = this.wrapped;
      Intrinsics.checkNotNull(wrapped);
      wrapped.draw(canvas, layer);
      if (((OwnerView)OwnerLookup.requireOwner(this.layoutNode)).getShowLayoutBounds()) {
         this.drawBorder(canvas, boundsPaint);
      }
   }

   @Override
   public final void placeAt(long position, float zIndex, Function1 layerBlock) {
      this.placeSelf(position, zIndex, layerBlock, null);
      this.afterPlacement();
   }

   @Override
   public final void placeWithLayer(long position, float zIndex, GraphicsLayer layer) {
      this.placeSelf(position, zIndex, null, layer);
      this.afterPlacement();
   }

   @Override
   public final int maxIntrinsicHeight(int width) {
      LayoutModifier modifier = this.modifier;
      LayoutNode wrapped = this.wrapped;
      Intrinsics.checkNotNull(wrapped);
      return modifier.maxIntrinsicHeight(this, wrapped, width);
   }

   public final void afterPlacement() {
      if (this.isShallowPlacing) {
         return;
      }
      this.onPlaced();
      this.getMeasureResult().placeChildren();
      Intrinsics.checkNotNull(this.wrapped);
   }

   public final void setModifier(LayoutModifier modifier) {
      // The check is skipped when the new modifier equals the current one, so reassigning the same
      // modifier never throws.
      if (!modifier.equals(this.modifier) && (((InnerNodeCoordinator)modifier).node.kindSet & 512) != 0) {
         throw new ClassCastException();
      }

      this.modifier = modifier;
   }

   @Override
   public final int calculateAlignmentLine(AlignmentLine alignmentLine) {
      LookaheadDelegate delegate = this.layoutCache;
      int position;
      if (delegate != null) {
         Integer cached = (Integer)delegate.alignmentLines.get(alignmentLine);
         // With a lookahead delegate, a line it has not cached yields Integer.MIN_VALUE; without a
         // delegate, BoundsChecker computes the position.
         position = cached != null ? cached.intValue() : Integer.MIN_VALUE;
      } else {
         position = BoundsChecker.alignmentLineOf(this, alignmentLine);
      }

      return position;
   }
}
