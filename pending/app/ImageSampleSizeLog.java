/*
 * Builds a log line that reports the chosen bitmap sample size and the width and height that
 * result from dividing the targets by it.
 */
package app;

import app.sdk.BitmapOptions;
import app.sdk.Function0;
import app.sdk.LambdaBase;

public final class ImageSampleSizeLog extends LambdaBase implements Function0 {

    public final BitmapOptions options;
    public final long targetWidth;
    public final long targetHeight;

    public ImageSampleSizeLog(BitmapOptions options, long targetWidth, long targetHeight) {
        super(0);
        this.options = options;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
    }

    @Override
    public final Object invoke() {
        StringBuilder sb = new StringBuilder("Using image sample size of ");
        sb.append(this.options.sampleSize);
        sb.append(". Image will be scaled to width: ");
        // Long division truncates: a width of 1000 with sample size 3 reports 333, and a sample
        // size of 0 makes invoke throw ArithmeticException.
        sb.append(this.targetWidth / ((long) this.options.sampleSize));
        sb.append(" and height: ");
        sb.append(this.targetHeight / ((long) this.options.sampleSize));

        return sb.toString();
    }
}
