/*
 * Stateless singleton consent dialog launcher: every instance is equal to every other, hashes to
 * one constant and prints as Wallet.
 */
package app.sdk;

public final class Wallet2 extends ConsentDialogLauncher {
    public static final Wallet2 INSTANCE = new Wallet2();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Wallet2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1865921963;
    }

    @Override
    public final String toString() {
        return "Wallet";
    }
}
