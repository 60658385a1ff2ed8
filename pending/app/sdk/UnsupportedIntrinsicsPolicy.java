/*
 * Base for measure policies that refuse intrinsic measurement: each of the four intrinsic queries,
 * min and max height and width, throws IllegalStateException carrying the message given at
 * construction, whatever measurables or size are passed.
 */
package app.sdk;

import java.util.List;

public abstract class UnsupportedIntrinsicsPolicy implements IntrinsicMeasurePolicy2 {
    public final String message;

    /**
     * All four methods report this same message.
     */
    public UnsupportedIntrinsicsPolicy(String message) {
        this.message = message;
    }

    @Override
    public final int maxIntrinsicHeight(DensityLayoutScope density, List measurables, int width) {
        String text = this.message;
        throw new IllegalStateException(text.toString());
    }

    @Override
    public final int maxIntrinsicWidth(DensityLayoutScope density, List measurables, int height) {
        String text = this.message;
        throw new IllegalStateException(text.toString());
    }

    @Override
    public final int minIntrinsicHeight(DensityLayoutScope density, List measurables, int width) {
        String text = this.message;
        throw new IllegalStateException(text.toString());
    }

    @Override
    public final int minIntrinsicWidth(DensityLayoutScope density, List measurables, int height) {
        String str = this.message;
        throw new IllegalStateException(str.toString());
    }
}
