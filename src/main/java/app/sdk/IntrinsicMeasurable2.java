/*
 * Child contract for intrinsic sizing, plus parent data that row policies read weights from.
 */
package app.sdk;

public interface IntrinsicMeasurable2 {
    Object getParentData();

    int minIntrinsicWidth(int i);

    int maxIntrinsicWidth(int i);

    int minIntrinsicHeight(int i);

    int maxIntrinsicHeight(int i);
}
