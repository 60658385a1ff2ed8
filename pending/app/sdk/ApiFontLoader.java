/*
 * Builds Typefaces from font files or resources with the platform font API, for API 29 and later.
 * Each create method loads every font it can into one FontFamily and skips fonts that fail with an
 * IOException. It then picks the style of the family member nearest to the requested style with
 * findBestFont and styleDistance, and wraps the family in a Typeface with that style. Any other
 * exception makes the create method return null. The two methods that throw are not meant to be
 * called on this API level.
 */
package app.sdk;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

public final class ApiFontLoader extends TypefaceCompatBase {
    /**
     * Returns the family's font whose style is nearest to the requested style. If two fonts score
     * the same, the earlier one is kept because the comparison is strictly less-than. The family
     * must hold at least one font, since index 0 is read without a check.
     */
    public static Font findBestFont(FontFamily family, int style) {
        // Bit 1 of style asks for bold (weight 700, else 400) and bit 2 asks for italic (slant 1).
        // For example, style 3 asks for weight 700 with slant 1.
        FontStyle desiredStyle = new FontStyle(((style & 1) != 0 ? 700 : 400) * 1, (style & 2) != 0 ? 1 : 0);
        Font bestFont = family.getFont(0);
        int bestScore = styleDistance(desiredStyle, bestFont.getStyle());
        for (int index = 1; index < family.getSize(); index++) {
            Font candidate = family.getFont(index);
            int candidateScore = styleDistance(desiredStyle, candidate.getStyle());
            if (candidateScore < bestScore) {
                bestFont = candidate;
                bestScore = candidateScore;
            }
        }
        return bestFont;
    }

    public static int styleDistance(FontStyle requested, FontStyle candidate) {
        // A slant mismatch costs 2 and each full 100 of weight difference costs 1. For a request
        // of 700 italic, a 400 italic font scores 3 and a 700 upright font scores 2, so the
        // upright bold font wins.
        return (requested.getSlant() != candidate.getSlant() ? 2 : 0) + (Math.abs(requested.getWeight() - candidate.getWeight()) / 100);
    }

    @Override // app.sdk.TypefaceCompatBase
    public final Typeface createFromContentUris(Context context, FontUriInfo[] fonts, int style) {
        // The outer try turns any exception other than a per-font IOException into a null result.
        ContentResolver resolver = context.getContentResolver();
        try {
            Typeface result = null;
            FontFamily.Builder builder = null;
            for (FontUriInfo fontUri : fonts) {
                try {
                    // An IOException while opening or reading one URI is caught by the inner
                    // handler, so that font is skipped and the loop goes on to the next.
                    ParcelFileDescriptor pfd = resolver.openFileDescriptor(fontUri.uri, "r", null);
                    // A null descriptor means the provider had nothing to open, so the font is
                    // skipped.
                    if (pfd == null) {
                        continue;
                    }
                    try {
                        // The first font that loads starts the family builder and each later font
                        // is added to it.
                        Font font = new Font.Builder(pfd).setWeight(fontUri.weight).setSlant(fontUri.italic ? 1 : 0).setTtcIndex(fontUri.ttcIndex).build();
                        if (builder == null) {
                            builder = new FontFamily.Builder(font);
                        } else {
                            builder.addFont(font);
                        }
                    } catch (Throwable th) {
                        // If building the font fails, the descriptor is still closed. A failure
                        // while closing is attached to the original throwable, which is then
                        // rethrown.
                        try {
                            pfd.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                        throw th;
                    }
                    // The descriptor is closed once the font has been built from it.
                    pfd.close();
                } catch (IOException e) {
                }
            }
            // If no URI produced a font, result stays null and null is returned.
            if (builder != null) {
                FontFamily family = builder.build();
                result = new Typeface.CustomFallbackBuilder(family).setStyle(findBestFont(family, style).getStyle()).build();
            }
            return result;
        } catch (Exception e2) {
            return null;
        }
    }

    @Override // app.sdk.TypefaceCompatBase
    public final Typeface createFromFontInfo(Context context, FontFamilyInfo info, Resources res, int style) {
        try {
            FontFamily.Builder builder = null;
            for (FontFileInfo fontInfo : info.fonts) {
                try {
                    // Unlike the URI path, this path also applies each entry's font variation
                    // settings.
                    Font font = new Font.Builder(res, fontInfo.resourceId).setWeight(fontInfo.weight).setSlant(fontInfo.italic ? 1 : 0).setTtcIndex(fontInfo.ttcIndex).setFontVariationSettings(fontInfo.variationSettings).build();
                    if (builder == null) {
                        builder = new FontFamily.Builder(font);
                    } else {
                        builder.addFont(font);
                    }
                } catch (IOException e) {
                }
            }
            // Null is returned when every font failed to load or the list was empty.
            if (builder == null) {
                return null;
            }
            FontFamily family = builder.build();
            Typeface typeface = new Typeface.CustomFallbackBuilder(family).setStyle(findBestFont(family, style).getStyle()).build();
            return typeface;
        } catch (Exception e2) {
            return null;
        }
    }

    @Override // app.sdk.TypefaceCompatBase
    public final FontUriInfo matchFontInfo(FontUriInfo[] fonts, int style) {
        // Always throws, whatever the arguments.
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override // app.sdk.TypefaceCompatBase
    public final Typeface createFromResourceId(Context context, Resources resources, int resourceId, String path, int style) {
        try {
            // The font keeps the style the builder gives it, and that style becomes the Typeface
            // style. The style argument is not read.
            Font font = new Font.Builder(resources, resourceId).build();
            FontFamily family = new FontFamily.Builder(font).build();
            return new Typeface.CustomFallbackBuilder(family).setStyle(font.getStyle()).build();
        } catch (Exception e) {
            return null;
        }
    }

    @Override // app.sdk.TypefaceCompatBase
    public final Typeface createFromStream(Context context, InputStream inputStream) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }
}
