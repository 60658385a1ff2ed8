/*
 * Decides, for each encoded-image update, whether a progressive JPEG should be decoded now. It
 * compares the scan count kept in JpegConfig against lastScanNumber, the last scan approved for
 * decoding. The job scheduler records every non-null update first. Final or flag-8 updates that
 * are valid JPEGs then parse more data and approve a decode only when a newer scan is available.
 * All other results return the scheduler's answer.
 */
package app.sdk;

import java.util.Collections;
import java.util.List;

public final class ProgressiveJpegConsumer extends ImageFilterBase {
    public final JpegConfig jpegConfig;
    public final ProgressiveJpegConfig progressiveJpegConfig;

    public ProgressiveJpegConsumer(Producer producer, RequestFlags requestFlags, Marker17 marker17, JpegConfig jpegConfig, ProgressiveJpegConfig progressiveJpegConfig, int i) {
        super(producer, requestFlags, marker17, i);
        Intrinsics.checkNotNullParameter(requestFlags, "consumer");
        Intrinsics.checkNotNullParameter(marker17, "producerContext");
        Intrinsics.checkNotNullParameter(progressiveJpegConfig, "progressiveJpegConfig");
        this.jpegConfig = jpegConfig;
        this.progressiveJpegConfig = progressiveJpegConfig;
        // It starts at 0, so the first decode needs a scan number of at least 1.
        this.lastScanNumber = 0;
    }

    @Override
    public final int getScanLimit(ResultHolder2 resultHolder2) {
        Intrinsics.checkNotNullParameter(resultHolder2, "encodedImage");
        return this.jpegConfig.scanLimit;
    }

    @Override
    public final ScanInfo createScanInfo() {
        JpegConfig jpegConfig = this.jpegConfig;
        int i = jpegConfig.scanNumber;
        Object scanOffsets = this.progressiveJpegConfig.scanOffsets;
        boolean z = true;
        // A negative scan number marks the info invalid, and complete always starts false.
        if (i < 0) {
            z = false;
        }
        ScanInfo scanInfo = new ScanInfo();
        scanInfo.number = i;
        scanInfo.valid = z;
        scanInfo.complete = false;
        return scanInfo;
    }

    /**
     * Synchronized so that the read and the update of lastScanNumber happen together.
     */
    @Override
    public final synchronized boolean shouldDecode(ResultHolder2 resultHolder2, int status) {
        if (resultHolder2 == null) {
            return false;
        }
        boolean updated = this.jobScheduler.updateJob(resultHolder2, status);
        // Checks run only on the last update or one with flag 8, never when flag 4 is set, and
        // only for a valid result.
        if ((RequestFlags.isLast(status) || RequestFlags.hasFlag(status, 8)) && !RequestFlags.hasFlag(status, 4) && ResultHolder2.isValid(resultHolder2)) {
            resultHolder2.parseMetadata();
            if (resultHolder2.imageFormat == ImageFormats.JPEG) {
                if (!this.jpegConfig.parseMoreData(resultHolder2)) {
                    return false;
                }
                int scanNumber = this.jpegConfig.scanNumber;
                int threshold = this.lastScanNumber;
                // No scan has arrived since the last approved decode.
                if (scanNumber <= threshold) {
                    return false;
                }
                Object scanOffsets = this.progressiveJpegConfig.scanOffsets;
                List list = Collections.EMPTY_LIST;
                // Next scan to decode: first listed scan above the last one, otherwise simply the following scan.
                if (list != null && !list.isEmpty()) {
                    int index = 0;
                    while (true) {
                        // If no listed scan exceeds the last one, the target becomes
                        // Integer.MAX_VALUE, so only a read end marker lets the decode go ahead.
                        if (index >= list.size()) {
                            threshold = Integer.MAX_VALUE;
                            break;
                        }
                        if (((Integer) list.get(index)).intValue() > threshold) {
                            threshold = (Integer) list.get(index);
                            break;
                        }
                        index++;
                    }
                } else {
                    threshold++;
                }
                // Below the target scan, a decode still goes ahead once jpegConfig.endMarkerRead
                // is set.
                if (scanNumber < threshold && !this.jpegConfig.endMarkerRead) {
                    return false;
                }
                // It is recorded only when a decode is approved, which raises the bar for the next
                // update.
                this.lastScanNumber = scanNumber;
            }
        }
        return updated;
    }
}
