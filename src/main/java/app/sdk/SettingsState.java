package app.sdk;

/**
 * Runs a settings row's action, named for the screen's click log; the last action's name is kept.
 */
public final class SettingsState {
    public String lastAction;

    public void perform(String name, Runnable action) {
        // The name is recorded before the action runs, so it stays set even if the action throws.
        lastAction = name;
        action.run();
    }
}
