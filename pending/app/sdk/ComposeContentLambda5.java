package app.sdk;

/**
 * Re-invokes the composable with the captured arguments, as in a recomposition restart.
 */
public final class ComposeContentLambda5 extends LambdaBase implements SuspendFunction2 {
   public final Alignment2 option;
   public final LayoutSpec state;
   public final boolean enabled;
   public final ColorStyle content;
   public final int changed;
   public final int changed1;

   public ComposeContentLambda5(Alignment2 option, LayoutSpec state, boolean enabled, ColorStyle content, int changed, int changed1) {
      super(2);
      this.option = option;
      this.state = state;
      this.enabled = enabled;
      this.content = content;
      this.changed = changed;
      this.changed1 = changed1;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      ComposerHandle composer = (ComposerHandle)composerArg;
      ((Number)changedArg).intValue();
      BackgroundExecutors.compose(
         this.option, this.state, this.enabled, this.content, composer, ErrorKeys.normalize(this.changed | 1), this.changed1
      );
      return UnitValue.INSTANCE;
   }
}
