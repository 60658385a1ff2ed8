package app.sdk;

/**
 * An event that asks the main screen to go somewhere (MainActivity.handleNavigationEvent), for
 * example Wallet2: the wallet.
 */
public abstract class ConsentDialogLauncher {
}
