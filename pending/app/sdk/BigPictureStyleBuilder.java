/*
 * Applies a big-picture notification style to the platform Notification.Builder held inside
 * NotificationBuilderWrapper. On API 31 and above, the picture is passed as a platform Icon; on
 * older releases, only an icon whose type resolves to 1 is turned into a bitmap. The title and
 * summary are length-limited when stored, and the summary is applied only once setSummaryText has
 * run. On API 31 and above, apply also turns off the collapsed picture and clears the content
 * description.
 */
package app.sdk;

import android.app.Notification;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

public final class BigPictureStyleBuilder extends NotificationStyle {
    public IconCompat icon;
    public IconCompat largeIcon;
    public boolean showLargeIcon;

    /**
     * Stores the limited title in the inherited field that apply passes to setBigContentTitle.
     */
    public final void setBigContentTitle2(CharSequence charSequence) {
        this.mBigContentTitle = NotificationTextUtils.limitLength(charSequence);
    }

    @Override
    public final void apply(NotificationBuilderCompat notificationBuilderCompat) {
        // The unconditional cast requires a NotificationBuilderWrapper; any other
        // NotificationBuilderCompat throws ClassCastException before the style is built.
        Notification.BigPictureStyle bigContentTitle = new Notification.BigPictureStyle(((NotificationBuilderWrapper) notificationBuilderCompat).builder).setBigContentTitle(this.mBigContentTitle);
        IconCompat iconCompat = this.icon;
        if (iconCompat != null) {
            if (Build.VERSION.SDK_INT >= 31) {
                BigPictureApi31.setBigPicture(bigContentTitle, IconCompatHelper.toIcon(iconCompat, notificationBuilderCompat instanceof NotificationBuilderWrapper ? ((NotificationBuilderWrapper) notificationBuilderCompat).context : null));
            } else {
                int type = iconCompat.a;
                // A type of -1 is resolved through IconCompatHelper.getType on the stored object;
                // only a resolved type of 1 sets a picture, and any other type leaves the style
                // without one.
                if ((type == -1 ? IconCompatHelper.getType(iconCompat.b) : type) == 1) {
                    IconCompat pictureIcon = this.icon;
                    int pictureType = pictureIcon.a;
                    Bitmap bitmap;
                    if (pictureType == -1) {
                        Object source = pictureIcon.b;
                        bitmap = source instanceof Bitmap ? (Bitmap) source : null;
                    } else if (pictureType == 1) {
                        bitmap = (Bitmap) pictureIcon.b;
                    } else {
                        if (pictureType != 5) {
                            throw new IllegalStateException("called getBitmap() on " + pictureIcon);
                        }
                        bitmap = IconCompat.a((Bitmap) pictureIcon.b, true);
                    }
                    bigContentTitle = bigContentTitle.bigPicture(bitmap);
                }
            }
        }
        // When showLargeIcon is set but largeIcon is null, a null bitmap is passed to
        // bigLargeIcon, which clears the large icon in the expanded view.
        if (this.showLargeIcon) {
            IconCompat iconCompat2 = this.largeIcon;
            if (iconCompat2 == null) {
                bigContentTitle.bigLargeIcon((Bitmap) null);
            } else {
                LargeIconApi.setBigLargeIcon(bigContentTitle, IconCompatHelper.toIcon(iconCompat2, notificationBuilderCompat instanceof NotificationBuilderWrapper ? ((NotificationBuilderWrapper) notificationBuilderCompat).context : null));
            }
        }
        // The flag, not the text, decides, so a summary explicitly set to null is still applied.
        if (this.mSummaryTextSet) {
            bigContentTitle.setSummaryText(this.mSummaryText);
        }
        if (Build.VERSION.SDK_INT >= 31) {
            BigPictureApi31.showBigPictureWhenCollapsed(bigContentTitle, false);
            BigPictureApi31.setContentDescription(bigContentTitle, null);
        }
    }

    @Override
    public final String getClassName() {
        // Reported as the compat style's class name so the style can be identified by that name.
        return "androidx.core.app.NotificationCompat$BigPictureStyle";
    }

    /**
     * Marks the summary as set even when the text is null, so apply will call setSummaryText.
     */
    public final void setSummaryText(CharSequence charSequence) {
        this.mSummaryText = NotificationTextUtils.limitLength(charSequence);
        this.mSummaryTextSet = true;
    }
}
