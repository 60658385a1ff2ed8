/*
 * Builds the body that reports a finished upload: status is always "upload_complete" and the
 * multipart details are nested under "multipart_upload_details". equals, hashCode and toString
 * cover both fields and rely on MultipartUploadDetailsDto's own versions of these methods.
 */
package com.peltenor.flowcore.common.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
public final class UploadVideoCompletedDto {
    public static final int $stable = 8;
    private final String status;
    @SerializedName("multipart_upload_details")
    private final MultipartUploadDetailsDto multipartUpload;

    public UploadVideoCompletedDto(MultipartUploadDetailsDto multipartUpload) {
        String status = "upload_complete";
        this.status = status;
        this.multipartUpload = multipartUpload;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UploadVideoCompletedDto)) {
            return false;
        }
        UploadVideoCompletedDto dto = (UploadVideoCompletedDto) o;
        if (!Intrinsics.areEqual(status, dto.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(multipartUpload, dto.multipartUpload)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // multipartUpload.hashCode() is called without a null check, so hashing needs a non-null
        // multipartUpload, while equals accepts null through areEqual.
        int i = status.hashCode() * 31;
        return multipartUpload.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "UploadVideoCompletedDto(status=" + status + ", multipartUpload=" + multipartUpload + ")";
    }
}
