/*
 * Names the five regions a screen layout can place content into.
 */
package app.sdk;

public enum LayoutSlot {
    TopBar,
    MainContent,
    Snackbar,
    Fab,
    BottomBar
}
