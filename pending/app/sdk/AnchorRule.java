/*
 * Places a guideline widget along one axis through its single start dependency. apply links start
 * to the parent's run start (offset by begin), to the parent's end (offset by minus end), or, when
 * neither is set, to the parent's end with delegatesToWidget set. apply also makes the widget's
 * own run start and end follow start. update then resolves start from its target scaled by
 * relativePercent, and applyToWidget copies the value into x when orientation is 1, otherwise into
 * y.
 */
package app.sdk;

public final class AnchorRule extends LayoutRun {
   /**
    * Acts only once start is ready and not yet resolved, and rounds to the nearest integer: target
    * 1001 at 0.5 gives 500.5 + 0.5 = 501.
    */
   @Override
   public final void update(DependencySource source) {
      LayoutDependency start = this.start;
      if (!start.ready) {
         return;
      } else if (start.resolved) {
         return;
      } else {
         // The first target is the one apply added; with no target, get(0) throws.
         LayoutDependency target = (LayoutDependency) start.targets.get(0);
         GuidelineWidget guideline = (GuidelineWidget) this.widget;
         start.resolve((int) (target.value * guideline.relativePercent + 0.5F));
      }
   }

   @Override
   public final void apply() {
      LayoutWidget widget = this.widget;
      GuidelineWidget guideline = (GuidelineWidget) widget;
      int begin = guideline.relativeBegin;
      int end = guideline.relativeEnd;
      int orientation = guideline.orientation;
      LayoutDependency start = this.start;
      if (orientation == 1) {
         // The value -1 marks begin or end as unset, and begin wins when both are set.
         if (begin != -1) {
            start.targets.add(widget.parent.horizontalRun.start);
            this.widget.parent.horizontalRun.start.dependents.add(start);
            start.margin = begin;
         } else if (end != -1) {
            start.targets.add(widget.parent.horizontalRun.end);
            this.widget.parent.horizontalRun.end.dependents.add(start);
            // Negated so the offset runs back from the parent's end: end 40 gives margin -40.
            start.margin = -end;
         } else {
            start.delegatesToWidget = true;
            start.targets.add(widget.parent.horizontalRun.end);
            this.widget.parent.horizontalRun.end.dependents.add(start);
         }

         this.linkAnchors(this.widget.horizontalRun.start);
         this.linkAnchors(this.widget.horizontalRun.end);
      } else {
         if (begin != -1) {
            start.targets.add(widget.parent.verticalRun.start);
            this.widget.parent.verticalRun.start.dependents.add(start);
            start.margin = begin;
         } else if (end != -1) {
            start.targets.add(widget.parent.verticalRun.end);
            this.widget.parent.verticalRun.end.dependents.add(start);
            start.margin = -end;
         } else {
            start.delegatesToWidget = true;
            start.targets.add(widget.parent.verticalRun.end);
            this.widget.parent.verticalRun.end.dependents.add(start);
         }

         this.linkAnchors(this.widget.verticalRun.start);
         this.linkAnchors(this.widget.verticalRun.end);
      }

   }

   @Override
   public final void applyToWidget() {
      LayoutWidget widget = this.widget;
      int orientation = ((GuidelineWidget) widget).orientation;
      LayoutDependency start = this.start;
      if (orientation == 1) {
         widget.x = start.value;
      } else {
         widget.y = start.value;
      }

   }

   @Override
   public final void clear() {
      this.start.reset();
   }

   @Override
   public final boolean supportsWrap() {
      return false;
   }

   /**
    * Two-way link: start lists target among its dependents, and target lists start among its
    * targets.
    */
   public final void linkAnchors(LayoutDependency target) {
      LayoutDependency start = this.start;
      start.dependents.add(target);
      target.targets.add(start);
   }

   public AnchorRule(LayoutWidget widget) {
      super(widget);
   }
}
