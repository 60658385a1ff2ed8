/*
 * Helpers that turn SKU design templates and themes into ThemeUiModel entries and answer questions
 * about a list of them. A ThemeUiModel's type is either a Template or a Theme. isTemplate checks
 * that type, and firstTemplateIndex uses it to scan a collection.
 */
package com.peltenor.flowcore.buyingflow.promocode.model;

import android.net.Uri;

import com.peltenor.flowcore.common.model.SKUTheme;
import com.peltenor.flowcore.common.model.SkuDesignTemplate;

import java.io.File;
import java.util.Collection;

import mdi.sdk.CollectionChecks;
import mdi.sdk.RuntimeChecks;

public final class ThemeUiModelKt {

    /**
     * Scans in iteration order and returns the index of the first entry for which isTemplate is
     * false, or -1 if every entry is a template or the collection is empty; for [Template, Theme]
     * the result is 1.
     */
    public static final int firstTemplateIndex(Collection<ThemeUiModel> collection) {
        RuntimeChecks.checkParameterNotNull(collection, "<this>");
        int index = 0;
        for (Object obj : collection) {
            // index only goes negative after an int overflow past Integer.MAX_VALUE entries, which
            // is then reported instead of returning a wrong index.
            if (index < 0) {
                CollectionChecks.throwIndexOverflow();
                throw null;
            } else if (!isTemplate((ThemeUiModel) obj)) {
                return index;
            } else {
                index++;
            }
        }
        return -1;
    }

    /**
     * Returns a File for the path of the cropped image Uri, or null when there is no Uri or the
     * Uri has no path.
     */
    public static final File getCroppedImageUri(ThemeUiModelType.Template template) {
        RuntimeChecks.checkParameterNotNull(template, "<this>");
        Uri croppedImageUri = template.getCroppedImageUri();
        String path = croppedImageUri != null ? croppedImageUri.getPath() : null;
        if (path != null) {
            return new File(path);
        }
        return null;
    }

    public static final boolean isTemplate(ThemeUiModel themeUiModel) {
        RuntimeChecks.checkParameterNotNull(themeUiModel, "<this>");
        return themeUiModel.getType() instanceof ThemeUiModelType.Template;
    }

    /**
     * uid must be non-null or the check throws; the preview image becomes the model's image and
     * only imageFrame is passed into the Template.
     */
    public static final ThemeUiModel toUiModel(SkuDesignTemplate skuDesignTemplate) {
        RuntimeChecks.checkParameterNotNull(skuDesignTemplate, "<this>");
        String uid = skuDesignTemplate.uid;
        RuntimeChecks.checkValueNotNull(uid, "uid");
        String imagePreview = skuDesignTemplate.imagePreview;
        String imageFrame = skuDesignTemplate.imageFrame;
        ThemeUiModelType.Template template = new ThemeUiModelType.Template(null, null, null, imageFrame, 7, null);
        return new ThemeUiModel(uid, imagePreview, template);
    }

    /**
     * Both uid and code must be non-null; the theme code alone makes up the Theme type.
     */
    public static final ThemeUiModel toUiModel(SKUTheme skuTheme) {
        RuntimeChecks.checkParameterNotNull(skuTheme, "<this>");
        String uid = skuTheme.uid;
        RuntimeChecks.checkValueNotNull(uid, "uid");
        String image = skuTheme.image;
        String code = skuTheme.code;
        RuntimeChecks.checkValueNotNull(code, "code");
        ThemeUiModelType.Theme theme = new ThemeUiModelType.Theme(code);
        return new ThemeUiModel(uid, image, theme);
    }
}
