/*
 * Holds camera target settings: sensor rotation, lens facing, a mirror flag and a use-case object.
 * getRotatedSize reads the target rotation and resolution from an OutputConfig and turns the
 * rotation into degrees. It combines that with sensorRotation and lensFacing, then swaps width and
 * height for quarter turns. The constructors set different fields: kind 2 leaves useCases null,
 * any other kind creates a 16-slot ItemVector, and the varargs form stores the BlockParser array.
 */
package app.sdk;

import android.util.Size;

public final class ImageTargetConfig {
    public Object useCases;
    public boolean mirrored;
    public int sensorRotation;
    public int lensFacing;

    public Size getRotatedSize(OutputConfig fullCfg) {
        // Rotation defaults to 0 when the option is absent.
        int rotation =
                (Integer) fullCfg.retrieveOption(OutputConfig.TARGET_ROTATION, Integer.valueOf(0));
        // With no target resolution the method returns null and does no rotation math.
        Size targetRes = (Size) fullCfg.retrieveOption(OutputConfig.TARGET_RESOLUTION, null);

        if (targetRes != null) {
            // Checks rotation degrees of the target image.
            int dispRotationDegrees = EmptySerializers.surfaceRotationToDegrees(rotation);
            // Only lensFacing 1 counts as opposite facing; the default -1 does not.
            boolean isOppositeFacing = 1 == lensFacing;
            int rotateDegrees =
                    EmptySerializers.cameraRotation(dispRotationDegrees, sensorRotation, isOppositeFacing);

            // For example, 640x480 becomes 480x640 at 90 or 270 degrees, and stays 640x480 at 0 or
            // 180.
            if (rotateDegrees == 90 || rotateDegrees == 270) {
                targetRes = new Size(/* width= */ targetRes.getHeight(),
                        /* height= */ targetRes.getWidth());
            }
        }

        return targetRes;
    }

    public ImageTargetConfig(int sensorRotation, int kind) {
        switch (kind) {
            case 2:
                this.sensorRotation = sensorRotation;
                this.lensFacing = -1;
                return;
            default:
                this.sensorRotation = sensorRotation;
                this.lensFacing = -1;
                this.useCases = new ItemVector(new VectorEntry[16]);
                return;
        }
    }

    /**
     * This constructor leaves Java defaults: sensorRotation 0, lensFacing 0 rather than -1, and
     * useCases null.
     */
    public ImageTargetConfig() {}

    public ImageTargetConfig(BlockParser... blockParserArr) {
        this.sensorRotation = -1;
        this.lensFacing = -1;
        this.mirrored = false;
        this.useCases = blockParserArr;
    }
}
