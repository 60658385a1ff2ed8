/*
 * Static wrappers around single platform calls: creating a remote action or a one-shot vibration,
 * registering broadcast receivers with an explicit flags argument, entering picture-in-picture,
 * and setting options on job, paint and static layout builders. Each method forwards its arguments
 * to one call and keeps no state of its own.
 */
package app.sdk;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.graphics.drawable.Icon;
import android.os.VibrationEffect;
import android.text.StaticLayout;

import com.brightcove.player.broadcasts.VolumeChangeMonitor;

public abstract class ReceiverCompat {
    public static RemoteAction createRemoteAction(Icon icon, String title, String contentDescription, PendingIntent pendingIntent) {
        return new RemoteAction(icon, title, contentDescription, pendingIntent);
    }

    // flag 4: the receiver is not exported to other apps
    public static Intent registerReceiverNotExported(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        return context.registerReceiver(broadcastReceiver, intentFilter, 4);
    }

    public static Intent registerStickyReceiver(Context context, IntentFilter intentFilter) {
        // Registering a null receiver returns the current sticky intent matching the filter
        // without keeping a registration.
        return context.registerReceiver((BroadcastReceiver) null, intentFilter, 4);
    }

    /**
     * The callback is passed where a BroadcastReceiver is expected, so it must be one.
     */
    public static Intent registerReceiverCompat(Context context, ReceiverCallback receiverCallback, IntentFilter intentFilter) {
        return context.registerReceiver(receiverCallback, intentFilter, 4);
    }

    public static VibrationEffect createOneShotVibration(long duration) {
        // -1 is the platform's default amplitude, so only the duration is chosen here.
        return VibrationEffect.createOneShot(duration, -1);
    }

    public static void enterPictureInPicture(Activity activity, PictureInPictureParams pictureInPictureParams) {
        activity.enterPictureInPictureMode(pictureInPictureParams);
    }

    public static void registerActivityReceiver(Activity activity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // Flag 2 registers the receiver as exported, unlike the flag 4 methods above.
        activity.registerReceiver(broadcastReceiver, intentFilter, 2);
    }

    /**
     * Always requires storage not low; setStorageNotLow below lets the caller pass either value.
     */
    public static void requireStorageNotLow(JobInfo.Builder builder) {
        builder.setRequiresStorageNotLow(true);
    }

    public static void setBatteryNotLow(JobInfo.Builder builder, boolean required) {
        builder.setRequiresBatteryNotLow(required);
    }

    public static void setStorageNotLow(JobInfo.Builder builder, boolean required) {
        builder.setRequiresStorageNotLow(required);
    }

    public static void registerVolumeReceiver(Context context, VolumeChangeMonitor volumeChangeMonitor, IntentFilter intentFilter) {
        // The volume change monitor is registered with flag 2, the exported setting, the same as
        // the activity receiver above.
        context.registerReceiver(volumeChangeMonitor, intentFilter, 2);
    }

    public static void setFontVariations(Paint paint, String settings) {
        paint.setFontVariationSettings(settings);
    }

    public static void setJustification(StaticLayout.Builder builder, int mode) {
        builder.setJustificationMode(mode);
    }
}
