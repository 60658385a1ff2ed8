/*
 * Describes a multipart upload as a list of parts plus an upload identifier, which Gson maps to
 * "upload_id"; the parts field keeps its own name as its key. Equality and hashing cover both
 * fields, and UploadVideoCompletedDto nests this object, so its equality and hash depend on these.
 */
package com.peltenor.flowcore.common.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
public final class MultipartUploadDetailsDto {
    public static final int $stable = 8;
    private final List<PartDto> parts;
    @SerializedName("upload_id")
    private final String uploadId;

    public MultipartUploadDetailsDto(List parts, String uploadId) {
        // parts must be non-null because hashCode calls parts.hashCode() unchecked; uploadId may
        // be null and then adds 0 to the hash.
        Intrinsics.checkNotNullParameter(parts, "parts");
        this.parts = parts;
        this.uploadId = uploadId;
    }

    public final List getParts() {
        return parts;
    }

    public final String getUploadId() {
        return uploadId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MultipartUploadDetailsDto)) {
            return false;
        }
        MultipartUploadDetailsDto dto = (MultipartUploadDetailsDto) o;
        if (!Intrinsics.areEqual(parts, dto.parts)) {
            return false;
        }
        if (!Intrinsics.areEqual(uploadId, dto.uploadId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = parts.hashCode() * 31;
        String uploadId = this.uploadId;
        return i + (uploadId == null ? 0 : uploadId.hashCode());
    }

    @Override
    public final String toString() {
        List parts = this.parts;
        String uploadId = this.uploadId;
        return "MultipartUploadDetailsDto(parts=" + parts + ", uploadId=" + uploadId + ")";
    }
}
