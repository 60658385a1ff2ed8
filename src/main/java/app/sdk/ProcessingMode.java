/*
 * Each mode carries an explicit int value, which here matches its ordinal.
 */
package app.sdk;

public enum ProcessingMode {
    PERFORMANCE(0),
    COMPATIBLE(1);

    public final int value;

    ProcessingMode(int value) {
        this.value = value;
    }
}
