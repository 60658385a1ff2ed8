/*
 * Lazily supplies crash-report values for one feature, with the branch picked by kind. Kind 0
 * looks for the last view event file, preferring the feature's configured file and falling back to
 * last_view_event under ndk_crash_reports_v2 in the crash directory. It reads that file's first
 * entry as UTF-8 JSON and deletes the file once parsing succeeds. Kinds 1 and 2 build a file path
 * and a batch reader; any other kind returns the feature's parsedLastViewEvent value.
 */
package app.sdk;

import java.io.File;
import java.util.List;

public final class LastViewEventReader extends BaseLambda implements NoArgFunction {
    public final int kind;
    public final CrashReportFeature feature;

    public LastViewEventReader(CrashReportFeature crashReportFeature, int i) {
        super(0);
        this.kind = i;
        this.feature = crashReportFeature;
    }

    @Override
    public final Object invoke() {
        File file;
        switch (this.kind) {
            case 0:
                CrashReportFeature crashReportFeature = this.feature;
                File file2 = (File) crashReportFeature.lastViewEventFile.getValue();
                SdkLogger internalLogger = crashReportFeature.logger;
                JsonObjectWrapper jsonObjectWrapper = null;
                if (BundleUtils.exists(file2, internalLogger)) {
                    file = (File) crashReportFeature.lastViewEventFile.getValue();
                } else {
                    File crashDirectory = crashReportFeature.getCrashDirectory();
                    File file3 = new File(new File(crashDirectory, "ndk_crash_reports_v2"), "last_view_event");
                    if (BundleUtils.exists(file3, internalLogger)) {
                        file = file3;
                    } else {
                        file = null;
                    }
                }
                // If no file exists in either place, the result stays null and nothing is deleted.
                if (file != null) {
                    List readFile = new BatchFileReader(internalLogger, 1).readFile(file);
                    // Only the first entry read is parsed; an empty read returns null.
                    if (!readFile.isEmpty()) {
                        String str = new String(((FileEntry) CollectionJoiner.first(readFile)).bytes, TextCharsets.UTF_8);
                        try {
                            jsonObjectWrapper = FlagsDecoder.parse(str).toJsonWrapper();
                        } catch (JsonReadException e) {
                            // Malformed JSON or a wrong shape is logged to the maintainer and
                            // telemetry targets, and the result stays null, so the file is kept.
                            LoggerExtensions.log(internalLogger, 5, ListUtils.listOf(new LogTarget[]{LogTarget.MAINTAINER, LogTarget.TELEMETRY}), new MessageLambda(str, 13), e, 48);
                        } catch (IllegalStateException e2) {
                            LoggerExtensions.log(internalLogger, 5, ListUtils.listOf(new LogTarget[]{LogTarget.MAINTAINER, LogTarget.TELEMETRY}), new MessageLambda(str, 14), e2, 48);
                        }
                    }
                }
                // Deletion repeats the primary-then-fallback lookup, so the file removed is the
                // one that lookup finds now, and a parsed event is not read again from it.
                if (jsonObjectWrapper != null) {
                    if (BundleUtils.exists((File) crashReportFeature.lastViewEventFile.getValue(), internalLogger)) {
                        BundleUtils.delete((File) crashReportFeature.lastViewEventFile.getValue(), internalLogger);
                    } else {
                        File crashDirectory2 = crashReportFeature.getCrashDirectory();
                        File file4 = new File(new File(crashDirectory2, "ndk_crash_reports_v2"), "last_view_event");
                        if (BundleUtils.exists(file4, internalLogger)) {
                            BundleUtils.delete(file4, internalLogger);
                        }
                    }
                }
                return jsonObjectWrapper;
            case 1:
                // This path sits directly in the crash directory, not under ndk_crash_reports_v2.
                return new File(this.feature.getCrashDirectory(), "last_view_event");
            case 2:
                SdkLogger internalLogger2 = this.feature.logger;
                return new BatchFileReader(internalLogger2, 1);
            default:
                return (JsonObjectWrapper) this.feature.parsedLastViewEvent.getValue();
        }
    }
}
