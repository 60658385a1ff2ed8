package app.sdk;

/**
 * Registers and removes listeners for multi-window mode changes.
 */
public interface MultiWindowModeProvider {
    void removeOnMultiWindowModeChangedListener(MultiWindowModeListener mul);
    void addOnMultiWindowModeChangedListener(MultiWindowModeListener mul);
}
