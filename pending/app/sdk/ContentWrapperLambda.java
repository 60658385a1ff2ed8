/*
 * Composable content block that provides the captured brush through ThemeLocals.layoutLocal.
 * Inside that scope it renders an AnimatedPanelContent built from the captured color, enabled
 * flag, shape and text style, unless recomposition can be skipped.
 */
package app.sdk;

public final class ContentWrapperLambda extends LambdaBase implements SuspendFunction2 {
   public final LayoutMetrics brush;
   public final long color;
   public final boolean enabled;
   public final CoroutineContextElement shape;
   public final StyleHolder textStyle;

   public ContentWrapperLambda(LayoutMetrics brush, long color, boolean enabled, CoroutineContextElement shape, StyleHolder textStyle) {
      super(2);
      this.brush = brush;
      this.color = color;
      this.enabled = enabled;
      this.shape = shape;
      this.textStyle = textStyle;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ComposeContext context = (ComposeContext)composer;
      // The body is skipped only when the low two bits of changed equal 2 and the composer allows
      // skipping; for example, changed 6 gives 6 & 3 = 2.
      if ((((Number)changed).intValue() & 3) == 2 && ((ComposeState)context).canSkip()) {
         ((ComposeState)context).skipRemaining();
      } else {
         // The brush is provided first so that the nested panel content runs with it in scope.
         ProvidedEntry entry = ThemeLocals.layoutLocal.provides(this.brush);
         CoroutineContextElement shapeValue = this.shape;
         StyleHolder style = this.textStyle;
         long colorValue = this.color;
         boolean isEnabled = this.enabled;
         ConsentDialogLauncher.provide(entry, Assertions.composableLambda(-1426434671, new AnimatedPanelContent(colorValue, isEnabled, shapeValue, style), context), context, 56);
      }

      return UnitResult.INSTANCE;
   }
}
