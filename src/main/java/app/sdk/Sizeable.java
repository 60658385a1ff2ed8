/*
 * Declares integer queries for overall width, height and a given column's width.
 */
package app.sdk;

public interface Sizeable {
    int getColumnWidth(int column);

    int getHeight();

    int getWidth();
}
