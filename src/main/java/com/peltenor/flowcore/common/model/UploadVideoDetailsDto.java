/*
 * Holds the target of a video upload: a type, a bucket, an object key and a signed URL, the last
 * two with Gson keys "object_key" and "signed_url". The only constructor takes no arguments and
 * sets all four to "", so any other values come from Gson writing the fields during
 * deserialization. equals, hashCode and toString cover the four fields in declaration order.
 */
package com.peltenor.flowcore.common.model;

import app.sdk.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import app.sdk.StringUtils3;

public final class UploadVideoDetailsDto {
    public static final int $stable = 0;
    private final String type;
    private final String bucket;
    @SerializedName("object_key")
    private final String objectKey;
    @SerializedName("signed_url")
    private final String signedUrl;

    public UploadVideoDetailsDto() {
        String type = "";
        String bucket = "";
        String objectKey = "";
        String signedUrl = "";
        this.type = type;
        this.bucket = bucket;
        this.objectKey = objectKey;
        this.signedUrl = signedUrl;
    }

    @Override
    public final int hashCode() {
        // bucket and objectKey are folded in through HashCombiner.combine with multiplier 31,
        // while type and signedUrl are dereferenced directly, so those two must be non-null.
        int n = HashCombiner.combine(HashCombiner.combine(type.hashCode() * 31, 31, bucket), 31, objectKey);
        return signedUrl.hashCode() + n;
    }

    @Override
    public final String toString() {
        String type = this.type;
        String bucket = this.bucket;
        String objectKey = this.objectKey;
        String signedUrl = this.signedUrl;
        return StringUtils3.appendAndBuild(StringUtils3.builderOf("UploadVideoDetailsDto(type=", type, ", bucket=", bucket, ", objectKey="), objectKey,
                ", signedUrl=", signedUrl, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UploadVideoDetailsDto)) {
            return false;
        }
        UploadVideoDetailsDto dto = (UploadVideoDetailsDto) o;
        // areEqual compares with equals, so two freshly constructed instances, with every field
        // "", are equal.
        if (!Intrinsics.areEqual(type, dto.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(bucket, dto.bucket)) {
            return false;
        }
        if (!Intrinsics.areEqual(objectKey, dto.objectKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(signedUrl, dto.signedUrl)) {
            return false;
        }
        return true;
    }
}
