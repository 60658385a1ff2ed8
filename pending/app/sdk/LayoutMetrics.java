/*
 * Size settings for a layout: implementers supply start and end offsets and a scale, while
 * defaults give a minimum height of 2, a 48 by 48 size packed into a long, no upper height limit
 * and padding of 16.
 */
package app.sdk;

public interface LayoutMetrics {
    default float minHeight() {
        return 2.0f;
    }

    default long defaultSize() {
        float size = 48;
        return CoreHelpers.packFloats(size, size);
    }

    default float maxHeight() {
        return Float.MAX_VALUE;
    }

    default float padding() {
        return 16.0f;
    }

    long startOffset();

    long endOffset();

    float scale();
}
