/*
 * Gathers a snapshot of device, operating system and application state from Android APIs and packs
 * it into a Sentry Contexts map under the keys "device", "os" and "app". Each value is read on its
 * own, and most reads are wrapped so that a failure leaves that one field null or unset instead of
 * aborting the build. The app start time is captured once, when the class loads, and shared by
 * every instance; all other values are read fresh on each buildContexts call. The only
 * per-instance state is the Context passed in.
 */
package com.caltenor.ai.mdisdk.sentry;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.LocaleList;
import android.os.StatFs;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.DisplayMetrics;

import io.sentry.android.core.Installation;
import io.sentry.DateUtils;
import io.sentry.protocol.App;
import io.sentry.protocol.Contexts;
import io.sentry.protocol.Device;
import io.sentry.protocol.OperatingSystem;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.sdk.ReceiverCompat;
import app.sdk.DeviceInfoUtils;

public class SentryContextBuilder {

  /**
   * Set once in the static block below and reused by every instance; it is null if the timestamp
   * round trip throws.
   */
  private static final Date appStartTime;

  private final Context context;

  static {
    Date systemStartDate = null;
    try {
      // Round-trips the current time through Sentry's timestamp string and back; if parsing throws
      // IllegalArgumentException, the value stays null.
      systemStartDate = DateUtils.getDateTime(DateUtils.getTimestamp(new Date()));
    } catch (IllegalArgumentException ignored) {

    }
    appStartTime = systemStartDate;
  }

  public SentryContextBuilder(Context context) {
    this.context = context;
  }

  /**
   * Builds a new Contexts on every call, filling the device entry first, then os, then app;
   * nothing is cached between calls.
   */
  public final Contexts buildContexts() {
    Contexts contexts = new Contexts();

    Device device = new Device();
    device.setName(Settings.Global.getString(this.context.getContentResolver(), "device_name"));
    device.setManufacturer(Build.MANUFACTURER);
    device.setBrand(Build.BRAND);
    String model;
    try {
      // The family is the first space-separated word of the model, so "Pixel 7 Pro" gives "Pixel";
      // the catch covers a null MODEL.
      model = Build.MODEL.split(" ", -1)[0];
    } catch (Throwable ignored) {
      model = null;
    }
    device.setFamily(model);
    device.setModel(Build.MODEL);
    device.setModelId(Build.ID);
    int sdkVersion = Build.VERSION.SDK_INT;
    String[] supportedAbis = Build.SUPPORTED_ABIS;
    // Assumes at least one supported ABI; the first entry is the preferred one.
    // Sentry 8 keeps only the list of ABIs (setArchs below); it has no single-arch field.
    // device.setArch(supportedAbis[0]);
    device.setArchs(supportedAbis);

    Intent batteryIntent;
    // A null receiver registers no listener and just returns the current sticky battery broadcast;
    // on O and later this goes through the ReceiverCompat helper.
    if (sdkVersion >= Build.VERSION_CODES.O) {
      batteryIntent = ReceiverCompat.registerStickyReceiver(this.context, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    } else {
      batteryIntent = this.context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }
    if (batteryIntent != null) {
      Float batteryLevel;
      try {
        int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // The -1 defaults mark a missing extra, which gives null; otherwise level 45 with scale 50
        // gives 90.0 percent.
        if (level != -1 && scale != -1) batteryLevel = ((float) level) / ((float) scale) * 100.0f;
        else batteryLevel = null;
      } catch (Throwable ignored) {
        batteryLevel = null;
      }
      device.setBatteryLevel(batteryLevel);
      Boolean batteryCharging;
      try {
        int plugged = batteryIntent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        // Only AC or USB count as charging; any other value, including the -1 default when the
        // extra is absent, gives false rather than null.
        batteryCharging = plugged == BatteryManager.BATTERY_PLUGGED_AC || plugged == BatteryManager.BATTERY_PLUGGED_USB;
      } catch (Throwable ignored) {
        batteryCharging = null;
      }
      device.setCharging(batteryCharging);
      Float batteryTemperature;
      try {
        int temperature = batteryIntent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1);
        // The extra is in tenths of a degree Celsius, so 312 becomes 31.2.
        if (temperature != -1) batteryTemperature = temperature / 10f;
        else batteryTemperature = null;
      } catch (Throwable ignored) {
        batteryTemperature = null;
      }
      device.setBatteryTemperature(batteryTemperature);
    }

    ActivityManager.MemoryInfo memoryInfo = DeviceInfoUtils.getMemoryInfo(this.context);
    // When no memory info is returned, all three memory fields stay unset.
    if (memoryInfo != null) {
      device.setMemorySize(memoryInfo.totalMem);
      device.setFreeMemory(memoryInfo.availMem);
      device.setLowMemory(memoryInfo.lowMemory);
    }
    // These figures come from the filesystem that holds the app's external files directory but
    // fill the main storage fields; a null directory leaves them unset.
    File externalFilesDir = this.context.getExternalFilesDir(null);
    if (externalFilesDir != null) {
      StatFs internalStorageStats = new StatFs(externalFilesDir.getPath());
      Long storageSize;
      try {
        long blockSize = internalStorageStats.getBlockSizeLong();
        // Size is block size times block count, e.g. 4096 bytes times 1,000,000 blocks gives
        // 4,096,000,000 bytes.
        storageSize = blockSize * internalStorageStats.getBlockCountLong();
      } catch (Throwable ignored) {
        storageSize = null;
      }
      device.setStorageSize(storageSize);
      Long freeStorage;
      try {
        long blockSize = internalStorageStats.getBlockSizeLong();
        freeStorage = blockSize * internalStorageStats.getAvailableBlocksLong();
      } catch (Throwable ignored) {
        freeStorage = null;
      }
      device.setFreeStorage(freeStorage);
    }
    // The possibly null external files directory is passed on; a null result skips both external
    // storage fields.
    StatFs externalStorageStats = DeviceInfoUtils.getExternalStorageStat(this.context, externalFilesDir);
    if (externalStorageStats != null) {
      Long storageSize;
      try {
        long blockSize = externalStorageStats.getBlockSizeLong();
        storageSize = blockSize * externalStorageStats.getBlockCountLong();
      } catch (Throwable ignored) {
        storageSize = null;
      }
      device.setExternalStorageSize(storageSize);
      Long freeStorage;
      try {
        long blockSize = externalStorageStats.getBlockSizeLong();
        freeStorage = blockSize * externalStorageStats.getAvailableBlocksLong();
      } catch (Throwable ignored) {
        freeStorage = null;
      }
      device.setExternalFreeStorage(freeStorage);
    }

    DisplayMetrics displayMetrics = null;
    try {
      displayMetrics = this.context.getResources().getDisplayMetrics();
    } catch (Throwable ignored) {

    }
    // If reading the display metrics threw, all four screen fields stay unset.
    if (displayMetrics != null) {
      // Resolution is always written as larger by smaller, so it does not depend on orientation.
      // Sentry 8 has no resolution field; the width and height below carry it.
      // device.setScreenResolution(Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels) + "x" + Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels));
      device.setScreenWidthPixels(displayMetrics.widthPixels);
      device.setScreenHeightPixels(displayMetrics.heightPixels);
      device.setScreenDensity(displayMetrics.density);
      device.setScreenDpi(displayMetrics.densityDpi);
    }

    Date bootTime;
    try {
      // Boot time is wall-clock now minus time since boot, e.g. 1,000,000 ms minus 400,000 ms
      // elapsed gives 600,000 ms; a failed timestamp round trip gives null.
      bootTime = DateUtils.getDateTime(DateUtils.getTimestamp(new Date(System.currentTimeMillis() - SystemClock.elapsedRealtime())));
    } catch (IllegalArgumentException ignored) {
      bootTime = null;
    }
    device.setBootTime(bootTime);

    LocaleList preferredLocales = this.context.getResources().getConfiguration().getLocales();
    Calendar now;
    // The first preferred locale picks the Calendar when the list has one; otherwise the default
    // locale is used.
    if (!preferredLocales.isEmpty()) {
      now = Calendar.getInstance(preferredLocales.get(0));
    } else {
      now = Calendar.getInstance();
    }
    device.setTimezone(now.getTimeZone());

    if (device.getId() == null) {
      String deviceId = Settings.Secure.getString(this.context.getContentResolver(), Settings.Secure.ANDROID_ID);
      boolean hasDeviceId = deviceId != null && !deviceId.isEmpty();
      // Lowercasing first means the comparison also matches an uppercase form of the same value.
      boolean hasAndroidDeprecatedId = hasDeviceId && deviceId.toLowerCase(Locale.ROOT).contentEquals("9774d56d682e549c");
      // Falls back to the installation id when ANDROID_ID is null, empty or equal to the fixed
      // value checked above; if that lookup throws, the id ends up null.
      if (!hasDeviceId || hasAndroidDeprecatedId) {
        // fall back to the installation id when ANDROID_ID is missing or the known placeholder
        try {
          deviceId = Installation.id(this.context);
        } catch (final RuntimeException e) {
          deviceId = null;
        }
      }
      device.setId(deviceId);
    }

    if (device.getLocale() == null) {
      // Stored as a BCP 47 language tag such as "en-US".
      device.setLocale(Locale.getDefault().toLanguageTag());
    }

    contexts.put("device", device);

    OperatingSystem androidOs = new OperatingSystem();
    androidOs.setName("Android");
    androidOs.setVersion(Build.VERSION.RELEASE);
    androidOs.setBuild(Build.DISPLAY);
    // Starts from the JVM's os.version property; when /proc/version is readable its first line
    // replaces it, and an empty file turns the value into null.
    String kernelVersion = System.getProperty("os.version");
    File file = new File("/proc/version");
    if (file.canRead()) {
      try (final BufferedReader reader =
              new BufferedReader(new FileReader(file))) {
        final String kernelVersionFromProcFile = reader.readLine();
        kernelVersion = kernelVersionFromProcFile;

      } catch (IOException ignored) {
        // we just hold our older value instead
      }
    }
    androidOs.setKernelVersion(kernelVersion);
    contexts.put("os", androidOs);

    App app = new App();
    String appName;
    try {
      final ApplicationInfo applicationInfo = this.context.getApplicationInfo();
      // A nonzero label resource gives the localized string; zero falls back to the non-localized
      // label, then to the PackageManager label.
      int stringId = applicationInfo.labelRes;
      if (stringId == 0) {
        CharSequence nonLocalizedLabel = applicationInfo.nonLocalizedLabel;
        appName = nonLocalizedLabel != null ? nonLocalizedLabel.toString() : this.context.getPackageManager().getApplicationLabel(applicationInfo).toString();
      } else {
        appName = this.context.getString(stringId);
      }
    } catch (Throwable ignored) {
      appName = null;
    }
    app.setAppName(appName);
    app.setAppStartTime(appStartTime);
    PackageInfo packageInfo;
    try {
      // Looks up this app's own package; on failure the identifier, version and build stay unset.
      packageInfo = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);
    } catch (Throwable ignored) {
      packageInfo = null;
    }
    if (packageInfo != null) {
      app.setAppIdentifier(packageInfo.packageName);
      app.setAppVersion(packageInfo.versionName);
      // From P on, the long version code is used, otherwise the int versionCode, so a code of 42
      // becomes "42".
      app.setAppBuild(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Long.toString(packageInfo.getLongVersionCode()) : Integer.toString(packageInfo.versionCode));
    }

    contexts.put("app", app);

    return contexts;
  }

}
