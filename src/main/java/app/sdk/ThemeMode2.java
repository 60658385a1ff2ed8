/*
 * Two theme modes, each carrying an int code in mode: Dark is 1 and Light is 2.
 */
package app.sdk;

public enum ThemeMode2 {
    Dark(1),
    Light(2);

    public final int mode;

    ThemeMode2(int mode) {
        this.mode = mode;
    }
}
