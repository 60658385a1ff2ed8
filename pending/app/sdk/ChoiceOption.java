/*
 * Af0 subtype whose a() picks one of two fixed strings by mode: 0 gives "FF1", and any other value
 * gives "FF3-1". b throws for every mode.
 */
package app.sdk;

public final class ChoiceOption extends Af0 {
    public final int mode;

    public ChoiceOption(int mode) {
        this.mode = mode;
    }

    @Override
    public final String a() {
        switch (this.mode) {
            case 0:
                return "FF1";
            default:
                return "FF3-1";
        }
    }

    @Override
    public final void b(boolean z, oG output) {
        switch (this.mode) {
            case 0:
                throw null;
            default:
                throw null;
        }
    }
}
