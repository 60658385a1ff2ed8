/*
 * Callback for one ZIP extra field, given its header id and data size, that reads the field's data
 * from $source and updates the shared holders. Header 1, the zip64 extended-information field, may
 * appear only once, which is tracked through $zip64Flags.a. It replaces 32-bit placeholder sizes
 * and offsets with 64-bit values read from $source. Header 10, the NTFS field, skips its 4
 * reserved bytes and hands the remaining bytes to LJ1.n, which fills the three time holders
 * through an In2.
 */
package app.sdk;

import java.io.IOException;

public final class ZipExtraParser extends UM0 implements Bo0 {
    public final zv1 $source;
    public final ex1 $ntfsAccessed;
    public final ex1 $ntfsCreated;
    public final ex1 $ntfsModified;
    public final dx1 $compressedSize;
    public final dx1 $offsetField;
    public final dx1 $uncompressedSize;
    public final long $zip64MinLength;
    public final ax1 $zip64Flags;

    public ZipExtraParser(ax1 startGuard, long j, dx1 dx1Var, zv1 zv1Var, dx1 dx1Var2, dx1 dx1Var3, ex1 errorHolder, ex1 errorHolder2, ex1 errorHolder3) {
        super(2);
        this.$zip64Flags = startGuard;
        this.$zip64MinLength = j;
        this.$uncompressedSize = dx1Var;
        this.$source = zv1Var;
        this.$compressedSize = dx1Var2;
        this.$offsetField = dx1Var3;
        this.$ntfsModified = errorHolder;
        this.$ntfsAccessed = errorHolder2;
        this.$ntfsCreated = errorHolder3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            int intValue = ((Number) obj).intValue();
            long longValue = ((Number) obj2).longValue();
            if (intValue == 1) {
                ax1 startGuard = this.$zip64Flags;
                // A second zip64 field in the same entry is rejected, since the flag stays set
                // after the first.
                if (startGuard.a) {
                    throw new IOException("bad zip: zip64 extra repeated");
                }
                startGuard.a = true;
                // The field must be at least $zip64MinLength bytes long, otherwise it is rejected
                // as too short.
                if (longValue >= this.$zip64MinLength) {
                    dx1 dx1Var = this.$uncompressedSize;
                    long j = dx1Var.a;
                    // 4294967295 is 0xFFFFFFFF, the 32-bit placeholder. Only then is a 64-bit
                    // value read from $source. The uncompressed size, compressed size and offset
                    // are checked in that order because each read consumes the next 8 bytes.
                    if (j == 4294967295L) {
                        j = this.$source.p();
                    }
                    dx1Var.a = j;
                    dx1 dx1Var2 = this.$compressedSize;
                    long j2 = dx1Var2.a;
                    if (j2 == 4294967295L) {
                        j2 = this.$source.p();
                    } else {
                        j2 = 0;
                    }
                    dx1Var2.a = j2;
                    dx1 dx1Var3 = this.$offsetField;
                    long j3 = dx1Var3.a;
                    if (j3 == 4294967295L) {
                        j3 = this.$source.p();
                    } else {
                        j3 = 0;
                    }
                    dx1Var3.a = j3;
                } else {
                    throw new IOException("bad zip: zip64 extra too short");
                }
            } else if (intValue == 10) {
                // The NTFS field needs at least its 4 reserved bytes. For example, a size of 36
                // skips 4 and passes the remaining 32 to LJ1.n.
                if (longValue >= 4) {
                    this.$source.skip(4);
                    LJ1.n(this.$source, (int) (longValue - 4), new In2(this.$ntfsModified, this.$source, this.$ntfsAccessed, this.$ntfsCreated));
                } else {
                    throw new IOException("bad zip: NTFS extra too short");
                }
            }
            // Any other header id is left unread by this callback.
            return bb2.a;
        } catch (Throwable th) {
            // Failures, including the IOExceptions above, are rethrown unchanged rather than
            // wrapped.
            throw rethrow(th);
        }
    }

    // Lets checked exceptions pass through the non-throwing invoke signature.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so this throws the original object and never
        // actually returns.
        throw (T) thrown;
    }
}
