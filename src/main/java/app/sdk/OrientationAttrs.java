/*
 * Attribute array holding only android.R.attr.orientation, in the form used to look up styled
 * attributes.
 */
package app.sdk;

public abstract class OrientationAttrs {
    public static final int[] orientationAttrs = {android.R.attr.orientation};
}
