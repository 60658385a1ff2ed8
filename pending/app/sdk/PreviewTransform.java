/*
 * Computes android.graphics.Matrix transforms between an input buffer and an on-screen preview
 * rectangle, working from mutable fields the caller must set first. getTransform fits the input
 * into the rotated preview size according to scaleMode and can mirror the result. It then maps
 * that onto previewRect with the preview rotation. getInverseMatrix and getMappedBounds both build
 * on getTransform, while getOrientationMatrix works from previewSize alone. Each public method
 * checks isReady first.
 */
package app.sdk;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

public final class PreviewTransform {
    public Size previewSize;
    public Rect previewRect;
    public Matrix sensorMatrix;
    public int rotation;
    public ScaleMode scaleMode;
    public boolean mirrored;
    public boolean flipped;
    public int facing;

    public final Matrix getInverseMatrix(final Size inputSize, int rotationDegrees) {
        // Unlike the other methods, this one returns null instead of going through
        // Checks.checkState when not ready, so callers must check for null.
        if (!isReady()) {
            return null;
        }
        final var forwardMatrix = getTransform(inputSize, rotationDegrees);
        final var inverseMatrix = new Matrix();
        // The boolean result of invert is ignored. If the forward matrix cannot be inverted,
        // Matrix leaves the target untouched, so the inverse stays the identity created above.
        forwardMatrix.invert(inverseMatrix);
        final var previewToSensor = new Matrix();
        // The appended step scales preview pixels into the unit square, so preview coordinates
        // become normalized input coordinates. For example, with previewSize 1000x500, a point
        // that inverts to (500, 250) ends at (0.5, 0.5).
        previewToSensor.setRectToRect(
            new RectF(0, 0, previewSize.getWidth(), previewSize.getHeight()),
            new RectF(0, 0, 1, 1),
            Matrix.ScaleToFit.FILL);
        inverseMatrix.postConcat(previewToSensor);
        return inverseMatrix;
    }

    public final Size getRotatedSize() {
        // When AngleConstants.isSideways reports a sideways rotation, width and height swap. A
        // 1080x1920 previewRect then gives 1920x1080.
        return (AngleConstants.isSideways(rotation))
            ? new Size(previewRect.height(), previewRect.width())
            : new Size(previewRect.width(), previewRect.height());
    }

    public final Matrix getTransform(Size inputSize, int rotationDegrees) {
        Checks.checkState(null, isReady());
        RectF inputRect;
        // When the input already matches the rotated preview size, the whole input buffer is used.
        // Otherwise the region of the input that matches the preview is worked out from scaleMode.
        if (AngleConstants.sizesMatch(inputSize, true, getRotatedSize())) {
            inputRect = new RectF(0f, 0f, inputSize.getWidth(), inputSize.getHeight());
        } else {
            var inputBuffer = new RectF(0f, 0f, inputSize.getWidth(), inputSize.getHeight());
            var targetSize = getRotatedSize();
            var targetBuffer = new RectF(0f, 0f, targetSize.getWidth(), targetSize.getHeight());
            // inputRect starts as the target-sized rect and is overwritten in place by mapRect
            // below.
            inputRect = new RectF(0f, 0f, targetSize.getWidth(), targetSize.getHeight());
            var matrix = new Matrix();
            var typeOfScaleMode = scaleMode;
            Matrix.ScaleToFit scaleToFit;
            // The switch uses the enum's ordinal, so reordering the ScaleMode constants changes
            // the alignment each mode gets. Ordinals 0 and 3 align at START, 1 and 4 at CENTER,
            // and 2 and 5 at END. Any later constant logs a warning and falls back to FILL.
            switch (typeOfScaleMode.ordinal()) {
                case 0:
                    scaleToFit = Matrix.ScaleToFit.START;
                    break;
                case 1:
                    scaleToFit = Matrix.ScaleToFit.CENTER;
                    break;
                case 2:
                case 5:
                    scaleToFit = Matrix.ScaleToFit.END;
                    break;
                case 3:
                    scaleToFit = Matrix.ScaleToFit.START;
                    break;
                case 4:
                    scaleToFit = Matrix.ScaleToFit.CENTER;
                    break;
                default:
                    typeOfScaleMode.toString();
                    LogHelper.warn("PreviewTransform");
                    scaleToFit = Matrix.ScaleToFit.FILL;
                    break;
            }
            // In both branches the matrix ends up mapping target space into input space. For the
            // three FIT modes the target is fitted into the input directly. For the other modes
            // the input is fitted to the target and the matrix is then inverted.
            if (typeOfScaleMode == ScaleMode.FIT_CENTER
                || typeOfScaleMode == ScaleMode.FIT_START
                || typeOfScaleMode == ScaleMode.FIT_END) {
                matrix.setRectToRect(targetBuffer, inputBuffer, scaleToFit);
            } else {
                matrix.setRectToRect(inputBuffer, targetBuffer, scaleToFit);
                matrix.invert(matrix);
            }
            matrix.mapRect(inputRect);
            // Only a rotationDegrees value of exactly 1 mirrors the rect. For example, with input
            // width 640, left 100 and right 300 become left 340 and right 540.
            if (rotationDegrees == 1) {
                // Mirror the rect horizontally across the input's center.
                float centerX = inputSize.getWidth() / 2.0f;
                inputRect = new RectF(
                    centerX + centerX - inputRect.right,
                    inputRect.top,
                    centerX + centerX - inputRect.left,
                    inputRect.bottom);
            }
        }
        RectF outputRect = new RectF(this.previewRect);
        // The preview rotation is passed to AngleConstants.rectToRect together with previewRect
        // and the input region computed above.
        Matrix matrix2 = AngleConstants.rectToRect(this.rotation, false, outputRect, inputRect);
        // Mirroring applies only when mirrored and flipped are both set. The axis swaps for
        // sideways rotations. The scale pivots on previewRect's center, so the mapped area stays
        // in place.
        if (this.mirrored && this.flipped) {
            if (AngleConstants.isSideways(this.rotation)) {
                matrix2.preScale(1.0f, -1.0f, this.previewRect.centerX(), this.previewRect.centerY());
            } else {
                matrix2.preScale(-1.0f, 1.0f, this.previewRect.centerX(), this.previewRect.centerY());
            }
        }
        return matrix2;
    }

    public final Matrix getOrientationMatrix() {
        Checks.checkState(null, isReady());
        RectF previewRect = new RectF(0f, 0f, this.previewSize.getWidth(), this.previewSize.getHeight());
        // When flipped is set, the angle is the negated value RotationUtils.toDegrees gives for
        // facing, instead of rotation. The source and destination are the same rect.
        return AngleConstants.rectToRect(
            this.flipped
                ? (-RotationUtils.toDegrees(this.facing))
                : this.rotation, false, previewRect, previewRect);
    }

    public final RectF getMappedBounds(Size inputSize, int rotationDegrees) {
        Checks.checkState(null, isReady());
        var transformation = getTransform(inputSize, rotationDegrees);
        // The full previewSize rect, starting at the origin, goes through the forward transform.
        // mapRect stores the axis-aligned bounds of the result.
        var mappedBounds = new RectF(0f, 0f, previewSize.getWidth(), previewSize.getHeight());
        transformation.mapRect(mappedBounds);
        return mappedBounds;
    }

    public final boolean isReady() {
        // Flipped mode needs facing to be something other than -1, because getOrientationMatrix
        // takes its angle from facing in that mode. Both previewRect and previewSize must also be
        // set.
        boolean useMatrixTransform = (flipped && facing == -1) ? false : true;
        return previewRect != null && previewSize != null && useMatrixTransform;
    }
}
