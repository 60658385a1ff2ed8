/*
 * Two shared ColorStyle constants, each built from a numeric key, content and a false flag.
 */
package app.sdk;

public abstract class SharedConfigs {
    public static final ColorStyle primaryConfig = new ColorStyle(1129038230, ErrorMessageContent.skuErrorMessage, false);
    public static final ColorStyle secondaryConfig = new ColorStyle(-835876959, DismissButtonContent.DismissButton, false);
}
