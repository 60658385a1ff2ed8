/*
 * Interface constants for text styling code: zero, unit and whole-step Float values, shared
 * mutable PointF instances, a one-pixel ALPHA_8 bitmap, the default typeface, an empty Integer
 * array and a tag string.
 */
package app.sdk;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface TextStyleDefaults {

    /**
     * Interface fields are implicitly public static final, but each PointF is one mutable object
     * shared by all its users, so writing its x or y changes it everywhere.
     */
    PointF anchorPoint = new PointF();

    PointF originPoint = new PointF();

    Float textSize15 = 15.0f;

    Float textSize16 = 16.0f;

    Float textSize17 = 17.0f;

    PointF pivotPoint = new PointF();

    PointF scalePoint = new PointF();

    Float zeroValue = 0.0f;

    PointF offsetPoint = new PointF();

    TextPathHolder textPathHolder = new TextPathHolder();

    Float unitScale = 1.0f;



    /**
     * This and the next alias hold the same boxed Float object as zeroValue, so even reference
     * comparison between them is true.
     */
    Float zeroAlias = zeroValue;

    Float defaultZero = zeroAlias;

    Float scaleTwo = 2.0f;

    Float scaleThree = 3.0f;

    Float scaleFour = 4.0f;

    Float scaleFive = 5.0f;

    Float scaleSix = 6.0f;

    Float scaleSeven = 7.0f;

    Float scaleEight = 8.0f;

    Float scaleNine = 9.0f;

    Float scaleTen = 10.0f;

    Float scaleEleven = 11.0f;

    Float scaleTwelve = 12.0f;

    Float scaleTwelvePointOne = 12.1f;

    Float scaleThirteen = 13.0f;

    Float scaleFourteen = 14.0f;

    Float textSizeAlias = textSize15;

    Float textSizeAliasTwo = textSize16;

    Float textSizeAliasThree = textSize17;

    Float scaleEighteen = 18.0f;



    ColorFilter colorFilter = new ColorFilter();

    Integer[] emptyIntegers = new Integer[0];

    Typeface defaultTypeface = Typeface.DEFAULT;

    Bitmap placeholderBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);

    String dynamicTextTag = createDynamicTextTag();

    static String createDynamicTextTag() {
        return "dynamic_text";
    }
}
