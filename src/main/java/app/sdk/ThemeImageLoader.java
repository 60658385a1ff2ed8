package app.sdk;

import android.content.Context;
import android.widget.ImageView;

import com.peltenor.flowdata.payment.promocode.model.ThemeUiModel;
import com.peltenor.flowdata.payment.promocode.model.ThemeUiModelType;
import com.squareup.picasso.Picasso;

/**
 * Shows a gift theme's card image: the user's personalised image for a template theme (when one was
 * made), otherwise the theme's preview image from the catalogue.
 */
public final class ThemeImageLoader {
    /**
     * This class's own Picasso, apart from the global singleton; made on the first load.
     */
    private static Picasso picasso;

    private ThemeImageLoader() {
    }

    /**
     * Synchronized so that two first loads on different threads build only one instance.
     */
    private static synchronized Picasso picasso(Context context) {
        if (picasso == null) {
            picasso = new Picasso.Builder(context.getApplicationContext()).build();
        }
        return picasso;
    }

    public static void load(ImageView imageView, ThemeUiModel theme) {
        if (theme == null) {
            return;
        }
        ThemeUiModelType type = theme.getType();
        if (type instanceof ThemeUiModelType.Template && ((ThemeUiModelType.Template) type).getPersonalisedImageUri() != null) {
            picasso(imageView.getContext()).load(((ThemeUiModelType.Template) type).getPersonalisedImageUri()).into(imageView);
            return;
        }
        load(imageView, theme.getImagePreviewUrl());
    }

    public static void load(ImageView imageView, String imageUrl) {
        // With no URL the view keeps whatever image it already shows.
        if (imageUrl == null || imageUrl.isEmpty()) {
            return;
        }
        picasso(imageView.getContext()).load(imageUrl).into(imageView);
    }
}
