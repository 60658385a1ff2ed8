// Stand-in for the Giphy SDK's com.giphy.sdk.ui.views.GifView (com.giphy.sdk:ui is not served).
// Shows the placeholder and remembers which media and rendition it was asked to show; no image is downloaded.
package com.giphy.sdk.ui.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.giphy.sdk.core.models.Image;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.core.models.enums.RenditionType;

public class GifView extends ImageView {
    /** Default corner radius. */
    public static float C = 0f;

    private Media media;
    private RenditionType renditionType;
    private String url;

    public GifView(Context context) {
        super(context);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** setMedia: shows the media's rendition, with the placeholder until it loads. */
    public void m(Media media, RenditionType renditionType, Drawable placeholder) {
        this.media = media;
        this.renditionType = renditionType;
        // Any rendition other than fixedWidth falls back to original here, unlike Giphy, which
        // shows the rendition asked for.
        Image image = media == null ? null
                : (renditionType == RenditionType.fixedWidth ? media.getImages().getFixedWidth() : media.getImages().getOriginal());
        this.url = image != null ? image.getGifUrl() : null;
        setContentDescription(media != null ? media.getTitle() : null);
        setImageDrawable(placeholder);
    }

    /** loadAsset: shows the image at the URL. */
    public void g(String url) {
        this.media = null;
        this.url = url;
    }

    public Media getMedia() {
        return media;
    }

    public RenditionType getRenditionType() {
        return renditionType;
    }

    public String getUrl() {
        return url;
    }
}
