/*
 * Three nested composable variants share this class. Variant 2 provides a content alpha and wraps
 * variant 1; variant 1 provides the theme's base text style and wraps variant 0; variant 0 renders
 * the content through StyledContent. Each variant passes content, modifier and useAlternate down
 * unchanged and returns Unit.
 */
package app.sdk;

public final class ThemedContentLambda extends LambdaBase implements SuspendFunction2 {
   public final int variant;
   public final SuspendFunction2 content;
   public final ColorStyle modifier;
   public final boolean useAlternate;

   public ThemedContentLambda(SuspendFunction2 content, ColorStyle modifier, boolean useAlternate, int variant) {
      super(2);
      this.variant = variant;
      this.content = content;
      this.modifier = modifier;
      this.useAlternate = useAlternate;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch (this.variant) {
         case 0: {
            ComposeContext context = (ComposeContext)composer;
            // The body is skipped only when the low two bits of changed equal 2 and the composer
            // allows skipping; the other two variants use the same test.
            if ((((Number)changed).intValue() & 3) == 2 && ((ComposeState)context).canSkip()) {
               ((ComposeState)context).skipRemaining();
            } else {
               ColorStyle style = this.modifier;
               SuspendFunction2 body = this.content;
               // Null content renders only the empty styled shape; otherwise useAlternate chooses
               // between the alternate and standard renderers.
               if (body == null) {
                  ComposeState state = (ComposeState)context;
                  // Each branch opens a group under its own key, so switching branches replaces
                  // that group's contents instead of reusing them.
                  state.startGroup(1850967489);
                  StyledContent.renderEmpty(style, state, 0);
                  state.endGroup(false);
               } else if (this.useAlternate) {
                  ComposeState state = (ComposeState)context;
                  state.startGroup(1850969582);
                  StyledContent.renderAlternate(style, body, state, 0);
                  state.endGroup(false);
               } else {
                  ComposeState state = (ComposeState)context;
                  state.startGroup(1850971719);
                  StyledContent.renderStandard(style, body, state, 0);
                  state.endGroup(false);
               }
            }

            return UnitResult.INSTANCE;
         }
         case 1: {
            ComposeContext context = (ComposeContext)composer;
            if ((((Number)changed).intValue() & 3) == 2 && ((ComposeState)context).canSkip()) {
               ((ComposeState)context).skipRemaining();
            } else {
               CompositionLocalKey key = ThemeDefaults2.defaultSpan;
               // The base text style is read from the composition value at
               // ThemeDefaults2.defaultSpan.
               TypeStyle textStyle = ((ConfigOptions)((ComposeState)context).readLocal(key)).baseStyle;
               ColorStyle style = this.modifier;
               // Wraps a new variant 0 instance that carries the same content, modifier and flag.
               TextStyleProvider.provide(textStyle, Assertions.composableLambda(225114541, new ThemedContentLambda(this.content, style, this.useAlternate, 0), context), context, 48);
            }

            return UnitResult.INSTANCE;
         }
         default: {
            ComposeContext context = (ComposeContext)composer;
            if ((((Number)changed).intValue() & 3) == 2 && ((ComposeState)context).canSkip()) {
               ((ComposeState)context).skipRemaining();
            } else {
               ProvidesFactory alphaLocal = ThemeDefaults.defaultColorScheme;
               ProvidesFactory colorLocal = LocalsHolder.localColor;
               ComposeState state = (ComposeState)context;
               // Reads the current content color as a long, which the luminance test below uses.
               long color = ((LongValue2)state.readLocal(colorLocal)).value;
               // 1.0 or 0.87, chosen from the theme's lightness and the color's luminance
               ProvidedEntry entry = alphaLocal.provides((((ColorValue2)state.readLocal(ColorLocalKey.current)).isLight() ? ContentInvoker2.luminance(color) > 0.5 : ContentInvoker2.luminance(color) < 0.5) ? 1.0F : 0.87F);
               ColorStyle style = this.modifier;
               // Wraps variant 1, which in turn builds variant 0, so a single variant 2 instance
               // drives the whole chain.
               ConsentDialogLauncher.provide(entry, Assertions.composableLambda(1939362236, new ThemedContentLambda(this.content, style, this.useAlternate, 1), context), context, 56);
            }

            return UnitResult.INSTANCE;
         }
      }
   }
}
