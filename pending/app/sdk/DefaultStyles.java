package app.sdk;

public abstract class DefaultStyles {

    /**
     * Shared style built from one packed integer, the restart icon and a false flag.
     */
    public static final ColorStyle config = new ColorStyle(1435796558, IconSet.restartAltIcon, false);
}
