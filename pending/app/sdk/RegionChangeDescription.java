/*
 * Supplies one fixed region-change screen: a two-part styled description built from string
 * resources, plus an image resource and a text color resource. It has no fields, so callers use
 * the shared INSTANCE, and its parcel form holds a single int.
 */
package app.sdk;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import com.peltenor.peltenor.R;

public final class RegionChangeDescription extends RegionChangeContent {

    public static final RegionChangeDescription INSTANCE = new RegionChangeDescription();
    public static final Parcelable.Creator<RegionChangeDescription> CREATOR = new ParcelCreator(21);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        hH0.y(dest, "dest");
        // Only the int 1 is written, because the object has no state to save.
        dest.writeInt(1);
    }

    @Override
    public final SpannableStringBuilder buildDescription(Context context) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Style 1 is Typeface.BOLD, so the top description is drawn bold.
        StyleSpan styleSpan = new StyleSpan(1);
        // Each span starts at the length taken before its append and ends after that append, so it
        // covers exactly the appended text; flag 17 is SPAN_INCLUSIVE_EXCLUSIVE.
        int length = spannableStringBuilder.length();
        spannableStringBuilder.append(context.getResources().getString(R.string.region_change_register_screen_top_description));
        spannableStringBuilder.setSpan(styleSpan, length, spannableStringBuilder.length(), 17);
        // The bottom description is shown at 75% of the surrounding text size, and it follows the
        // top one with no separator added.
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.75f);
        int length2 = spannableStringBuilder.length();
        spannableStringBuilder.append(context.getResources().getString(R.string.region_change_register_screen_bottom_description));
        spannableStringBuilder.setSpan(relativeSizeSpan, length2, spannableStringBuilder.length(), 17);
        return spannableStringBuilder;
    }

    @Override
    public final int getImageResource() {
        return R.drawable.ic_international_swoosh;
    }

    @Override
    public final int getTextColor() {
        return R.color.color_dark;
    }
}
