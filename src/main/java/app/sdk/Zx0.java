/*
 * Three constants, None, Selection and Cursor, declared in that order, so their ordinals are 0, 1
 * and 2.
 */
package app.sdk;

public enum Zx0 {
    None,
    Selection,
    Cursor
}
