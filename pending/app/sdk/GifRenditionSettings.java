/*
 * Mutable GIF rendition options tied to a SettingsOwner; a new instance starts enabled with WEBP
 * format, while both rendition types and the options stay null until set.
 */
package app.sdk;

import com.giphy.sdk.core.models.enums.RenditionType;

public final class GifRenditionSettings {

    public RenditionType renditionType;

    public RenditionType secondaryRenditionType;

    public boolean enabled;

    public GifImageFormat imageFormat;

    public int index;

    public boolean selected;

    public ComplexOptions options;

    public final SettingsOwner owner;

    public GifRenditionSettings(SettingsOwner owner) {
        this.owner = owner;
        this.enabled = true;
        this.imageFormat = GifImageFormat.WEBP;
    }
}
