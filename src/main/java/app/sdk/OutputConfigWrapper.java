/*
 * Wraps a camera output configuration together with a physical camera id and a stream use case,
 * which starts at 1. Equality and hashing both use all three fields, so changing the mutable id or
 * use case alters a wrapper's hash after it is stored in a hash-based collection.
 */
package app.sdk;

import android.hardware.camera2.params.OutputConfiguration;

import java.util.Objects;

public final class OutputConfigWrapper {
    public final OutputConfiguration config;
    public String physicalCameraId;
    public long streamUseCase;

    public OutputConfigWrapper(final OutputConfiguration config) {
        super();
        this.streamUseCase = 1L;
        this.config = config;
    }

    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof OutputConfigWrapper)) {
            return false;
        }
        final OutputConfigWrapper outputConfigWrapper = (OutputConfigWrapper) o;
        return Objects.equals(this.config, outputConfigWrapper.config) && this.streamUseCase == outputConfigWrapper.streamUseCase && Objects.equals(this.physicalCameraId, outputConfigWrapper.physicalCameraId);
    }

    @Override
    public int hashCode() {
        final int n = this.config.hashCode() ^ 0x1f;
        final String physicalCameraId = this.physicalCameraId;
        // Each step is x * 31 written as (x << 5) - x, combined with the next field by XOR.
        final int n2 = (physicalCameraId == null ? 0 : physicalCameraId.hashCode()) ^ ((n << 5) - n);
        return Long.hashCode(this.streamUseCase) ^ ((n2 << 5) - n2);
    }
}
