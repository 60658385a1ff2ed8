/*
 * Zero-argument callback that runs one controller action picked by kind and then puts the screen
 * state back to DefaultState. Kind 0 dismisses, 1 hides by passing false to setVisible, 2 clears,
 * and any other value resets. Every branch returns UnitValue.INSTANCE.
 */
package app.sdk;

public final class ActionInvoker extends LambdaBase implements NoArgFunction {
    public final int kind;
    public final ScreenStateHolder stateHolder;
    public final ActionController controller;

    public ActionInvoker(ScreenStateHolder stateHolder, ActionController controller, int kind) {
        super(0);
        this.kind = kind;
        this.stateHolder = stateHolder;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                controller.dismiss();
                // The state is reset only after the controller call returns, so if that call
                // throws, the state is left as it was.
                stateHolder.state.setValue(DefaultState.INSTANCE);
                return UnitValue.INSTANCE;
            case 1:
                controller.setVisible(false);
                stateHolder.state.setValue(DefaultState.INSTANCE);
                return UnitValue.INSTANCE;
            case 2:
                controller.clear();
                stateHolder.state.setValue(DefaultState.INSTANCE);
                return UnitValue.INSTANCE;
            default:
                controller.reset();
                stateHolder.state.setValue(DefaultState.INSTANCE);
                return UnitValue.INSTANCE;
        }
    }
}
