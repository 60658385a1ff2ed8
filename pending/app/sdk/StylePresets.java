/*
 * Two shared ColorStyle presets, one tied to TryAgainButton and one to ContactUsButton, both
 * created with false.
 */
package app.sdk;

public abstract class StylePresets {
    public static final ColorStyle defaultStyle = new ColorStyle(1908202560, ButtonContent.TryAgainButton, false);
    public static final ColorStyle alternateStyle = new ColorStyle(-276484030, ButtonContent.ContactUsButton, false);
}
