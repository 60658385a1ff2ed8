/*
 * Decides whether the app runs in an emulator by OR-ing five signals. The first is Build fields
 * that match emulator names. The others are known emulator files, a qemu drive name in /proc
 * driver or CPU info, the emulator's default address in netcfg output, and at least five matching
 * system properties backed by an x86 config file. Each check also writes its evidence into
 * results, and hasKnownFiles adds to foundFiles. Both collections live on the instance, so
 * repeated runs overwrite entries in results while foundFiles keeps growing.
 */
package app.sdk;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class EmulatorDetector {
    public static final String[] andyFiles = new String[]{"fstab.andy", "ueventd.andy.rc"};
    public static final String[] genymotionFiles = new String[]{"/dev/socket/genyd", "/dev/socket/baseband_genyd"};
    /**
     * Maps each system property name to the text its value must contain for the property to count
     * as a match.
     */
    public static final ImmutableMaps knownProperties;
    public static final String[] noxFiles = new String[]{"fstab.nox", "init.nox.rc", "ueventd.nox.rc"};
    public static final String[] qemuAndPipes = new String[]{"/dev/socket/qemud", "/dev/qemu_pipe"};
    public static final String[] qemuDrives = new String[]{"goldfish"};
    public static final String[] x86ConfigFiles = new String[]{"ueventd.android_x86.rc", "x86.prop", "ueventd.ttVM_x86.rc", "init.ttVM_x86.rc", "fstab.ttVM_x86", "fstab.vbox86", "init.vbox86.rc", "ueventd.vbox86.rc"};
    /**
     * Holds the short names of matched files without duplicates, across every hasKnownFiles call
     * made on this instance.
     */
    public final ArrayList foundFiles = new ArrayList();
    /**
     * Maps signal names such as emulatorKnownFilesFound to the evidence found, or to an empty
     * string or empty list text when nothing matched.
     */
    public final HashMap results = new HashMap();
    public final Context context;

    static {
        ImmutableMaps immutableMaps = new ImmutableMaps();
        immutableMaps.put("init.svc.qemud", "");
        immutableMaps.put("init.svc.qemu-props", "");
        immutableMaps.put("qemu.hw.mainkeys", "");
        immutableMaps.put("qemu.sf.fake_camera", "");
        immutableMaps.put("qemu.sf.lcd_density", "");
        immutableMaps.put("ro.bootloader", "unknown");
        immutableMaps.put("ro.bootmode", "unknown");
        immutableMaps.put("ro.hardware", "goldfish");
        immutableMaps.put("ro.kernel.android.qemud", "");
        immutableMaps.put("ro.kernel.qemu.gles", "");
        immutableMaps.put("ro.kernel.qemu", "1");
        immutableMaps.put("ro.product.device", "generic");
        immutableMaps.put("ro.product.model", "sdk");
        immutableMaps.put("ro.product.name", "sdk");
        immutableMaps.put("ro.serialno", "");
        knownProperties = immutableMaps;
    }

    public EmulatorDetector(Context context) {
        this.context = context;
    }

    /**
     * Bitwise | is used instead of || here and when combining results, so every check runs and
     * records its evidence even after an earlier signal has already fired.
     */
    public final boolean isEmulator() {
        boolean brandIsGeneric = Build.BRAND.startsWith("generic");
        boolean propertiesMatch = true;
        String fingerprint;
        String hardware;
        String model;
        String manufacturer;
        String product;
        boolean buildMatches;
        // The condition lists the negation of each marker, so the else branch means a hit. For
        // example, HARDWARE "ranchu" fails the ranchu test and sets buildMatches to true. Brand
        // and device count only when both start with "generic".
        if ((!brandIsGeneric || !Build.DEVICE.startsWith("generic")) && !(fingerprint = Build.FINGERPRINT).startsWith("generic")
                && !fingerprint.startsWith("unknown") && !(hardware = Build.HARDWARE).equals("goldfish") && !hardware.contains("ranchu")
                && !hardware.equals("vbox86") && !hardware.toLowerCase().contains("nox")
                && !(model = Build.MODEL).contains("google_sdk") && !model.contains("Emulator")
                && !model.contains("Android SDK built for x86") && !model.toLowerCase().contains("droid4x")
                && !(manufacturer = Build.MANUFACTURER).contains("Genymotion") && !manufacturer.contains("Genymobile")
                && !manufacturer.contains("Corellium") && !(product = Build.PRODUCT).contains("sdk_google") && !product.equals("google_sdk")
                && !product.equals("sdk") && !product.equals("sdk_x86") && !product.contains("sdk_gphone64_arm64")
                && !product.equals("vbox86p") && !product.contains("emulator") && !product.contains("simulator")
                && !product.toLowerCase().contains("nox") && !Build.BOARD.toLowerCase().contains("nox")
                && !Build.BOOTLOADER.toLowerCase().contains("nox")) {
            buildMatches = false;
        } else {
            buildMatches = true;
        }
        // Each group returns on its first existing path, and the non-short-circuit | still checks
        // the remaining groups.
        boolean filesFound = hasKnownFiles(genymotionFiles) | hasKnownFiles(andyFiles) | hasKnownFiles(noxFiles) | hasKnownFiles(qemuAndPipes);
        // Only the first 1024 bytes of each file are read, and those bytes are searched for the
        // qemu drive name.
        File[] driverFiles = {new File("/proc/tty/drivers"), new File("/proc/cpuinfo")};
        int i = 0;
        boolean driverFound;
        while (true) {
            // Neither file contained the drive name, so the code records an empty entry and
            // reports no driver signal.
            if (i >= 2) {
                this.results.put("emulatorKnownQemuDriveFound", "");
                driverFound = false;
                break;
            }
            File file = driverFiles[i];
            if (file.exists() && file.canRead()) {
                byte[] buffer = new byte[1024];
                try {
                    InputStream stream = new FileInputStream(file);
                    // A short read leaves the rest of the buffer as zero bytes, which decode to
                    // NUL characters and cannot match the drive name.
                    stream.read(buffer);
                    stream.close();
                } catch (Throwable e) {
                    // an unreadable file is checked as empty
                }
                String content = new String(buffer);
                if (content.contains(qemuDrives[0])) {
                    this.results.put("emulatorKnownQemuDriveFound", content);
                    driverFound = true;
                    break;
                }
            }
            i++;
        }
        boolean ipFound;
        checkIp:
        {
            // Without the INTERNET permission this check is skipped, and no emulatorKnownIpFound
            // entry is written.
            if (PermissionUtils.hasPermission(this.context, "android.permission.INTERNET")) {
                String[] command = {"/system/bin/netcfg"};
                StringBuilder output = new StringBuilder();
                try {
                    ProcessBuilder processBuilder = new ProcessBuilder(command);
                    processBuilder.directory(new File("/system/bin/"));
                    processBuilder.redirectErrorStream(true);
                    InputStream inputStream = processBuilder.start().getInputStream();
                    byte[] buffer = new byte[1024];
                    while (inputStream.read(buffer) != -1) {
                        output.append(new String(buffer));
                    }
                    inputStream.close();
                } catch (Throwable e) {
                    // missing netcfg leaves the output empty
                }
                String netcfgOutput = output.toString();
                if (!TextUtils.isEmpty(netcfgOutput)) {
                    for (String line : netcfgOutput.split("\n")) {
                        // default address of the emulator's virtual network interface
                        if ((line.contains("wlan0") || line.contains("tunl0") || line.contains("eth0"))
                                && line.contains("10.0.2.15")) {
                            this.results.put("emulatorKnownIpFound", line);
                            ipFound = true;
                            // Breaking out of the labelled block skips both the empty entry and
                            // the fallback false below.
                            break checkIp;
                        }
                    }
                }
                this.results.put("emulatorKnownIpFound", "");
            }
            ipFound = false;
        }
        ArrayList matchedProperties = new ArrayList();
        int matches = 0;
        for (String key : (Set<String>) knownProperties.keySet()) {
            String expected = (String) knownProperties.get(key);
            String actual = null;
            try {
                // SystemProperties is a hidden platform class, so its static get(String) is
                // reached through reflection. Any failure leaves actual null, and the key then
                // counts as unmatched.
                Class systemProperties = this.context.getClassLoader().loadClass("android.os.SystemProperties");
                actual = (String) systemProperties.getMethod("get", String.class).invoke(systemProperties, key);
            } catch (Throwable e) {
                // property stays unknown when it cannot be read
            }
            if (expected == null && actual != null) {
                matchedProperties.add(key);
                matches++;
            }
            if (expected != null && actual != null && actual.contains(expected)) {
                matchedProperties.add(key);
                matches++;
            }
        }
        // Five or more matches are not enough on their own: an x86 config file must also exist.
        // For example, six matches with no x86 file still give false. This extra hasKnownFiles
        // call also rewrites the emulatorKnownFilesFound entry.
        if (matches >= 5) {
            this.results.put("emulatorKnownPropertiesFound", matchedProperties.toString());
            if (!hasKnownFiles(x86ConfigFiles)) {
                propertiesMatch = false;
            }
        } else {
            this.results.put("emulatorKnownPropertiesFound", matchedProperties.toString());
            propertiesMatch = false;
        }
        return buildMatches | (filesFound | driverFound | ipFound | propertiesMatch);
    }

    /**
     * Relative names such as "fstab.andy" resolve against the process working directory. Only the
     * last name segment is stored, so /dev/socket/genyd is recorded as genyd.
     */
    public final boolean hasKnownFiles(String[] paths) {
        int length = paths.length;
        int i = 0;
        while (i < length) {
            File file = new File(paths[i]);
            if (file.exists()) {
                if (!this.foundFiles.contains(file.getName())) {
                    this.foundFiles.add(file.getName());
                }
                this.results.put("emulatorKnownFilesFound", this.foundFiles.toString());
                return true;
            }
            i++;
        }
        this.results.put("emulatorKnownFilesFound", this.foundFiles.toString());
        return false;
    }
}
