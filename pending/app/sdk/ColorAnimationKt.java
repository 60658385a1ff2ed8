/*
 * Builds a color animation by passing a packed color, a converter for its color space and a spec
 * to AnimationRunner.animateValue.
 */
package app.sdk;

public abstract class ColorAnimationKt {
    public static final SizeConstraintModifier defaultAnimationSpec = DispatcherFactory.createSpec(0.0f, null, 7);

    public static final AnimatedValue colorAnimation(long j, FiniteSpec finiteSpec, String str, Marker18 marker18, int i, int i2) {
        AnimSpec animationSpec = finiteSpec;
        // Bit 2 of the defaults mask replaces the passed spec with the shared default, and bit 4
        // replaces the label with "ColorAnimation".
        if ((i2 & 2) != 0) {
            animationSpec = defaultAnimationSpec;
        }
        if ((i2 & 4) != 0) {
            str = "ColorAnimation";
        }
        ColorSpaceRef space = LongValue2.spaceOf(j);
        ComposerState composer = (ComposerState) marker18;
        boolean objectChanged = composer.changed(space);
        Object obj = composer.rememberedValue();
        // The converter depends on the color's space, so it is rebuilt and remembered only when
        // that space changes or nothing is remembered yet.
        if (objectChanged || obj == ComposerConstants.EMPTY) {
            ColorSpaceRef space2 = LongValue2.spaceOf(j);
            FunctionPair2 defaultConverter = VectorConverters.defaultConverter;
            FunctionPair2 functionPair2 = new FunctionPair2(MappingFunction.colorToVector, new DispatchLambda3(space2, 18));
            composer.updateRememberedValue(functionPair2);
            obj = functionPair2;
        }
        return AnimationRunner.animateValue(new LongValue2(j), (FunctionPair2) obj, animationSpec, null, str, null, composer, i << 3 & 0x380 | i << 6 & 0xe000, 8);
    }
}
