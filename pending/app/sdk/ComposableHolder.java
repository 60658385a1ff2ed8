/*
 * Holds one shared ComposableBlockImpl, built once in the static initializer around
 * ButtonContent.SwapSuccessButton.
 */
package app.sdk;

public abstract class ComposableHolder {
    public static final ComposableBlockImpl composableLambda;

    static {
        ButtonContent buttonContent = ButtonContent.SwapSuccessButton;
        composableLambda = new ComposableBlockImpl(-634512236, buttonContent, false);
    }
}
