/*
 * Builds three composable lambda wrappers once, at class load. Each pairs a fixed key with a
 * content object (ColorStyle.first, ScreenSlot.INSTANCE or ColorStyle.second) and the flag false.
 */
package app.sdk;

public abstract class ComposableLambdas {


    public static final ComposableLambdaImpl lambda1;
    public static final ComposableLambdaImpl lambda2;
    public static final ComposableLambdaImpl lambda3;

    static {
        ColorStyle firstContent = ColorStyle.first;
        lambda1 = new ComposableLambdaImpl(2015660936, firstContent, false);
        ScreenSlot slot = ScreenSlot.INSTANCE;
        lambda2 = new ComposableLambdaImpl(2045869767, slot, false);
        ColorStyle secondContent = ColorStyle.second;
        lambda3 = new ComposableLambdaImpl(2107017078, secondContent, false);
    }
}
