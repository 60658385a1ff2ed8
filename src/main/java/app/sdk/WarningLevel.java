/*
 * Singleton StatusLevel subclass: WARNING is the shared instance, every WarningLevel equals any
 * other, all hash to one fixed constant, and each prints as Warning.
 */
package app.sdk;

public final class WarningLevel extends StatusLevel {

    public static final WarningLevel WARNING;

    static {
        WARNING = new WarningLevel();
    }


    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof WarningLevel;
    }

    @Override
    public final int hashCode() {
        return -1067560975;
    }

    @Override
    public final String toString() {
        return "Warning";
    }
}
