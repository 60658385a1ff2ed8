/*
 * Describes one part of a multipart upload by its number, URL and etag, with value equality over
 * all three. The constructor always leaves url null and keeps or drops the etag depending on a
 * flag mask, so an instance built here carries a part number and at most an etag.
 */
package com.peltenor.flowcore.common.model;

import app.sdk.HashCombiner2;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
public final class PartDto {
    public static final int $stable = 0;
    @SerializedName("part_number")
    private final int partNumber;
    private final String url;
    private final String etag;

    public PartDto(int partNumber, String etag, int mask) {
        String url = null;
        // bit 4 of the mask means the etag was left at its default
        String resolvedEtag = (mask & 4) != 0 ? null : etag;
        this.partNumber = partNumber;
        this.url = url;
        this.etag = resolvedEtag;
    }

    public final int getPartNumber() {
        return partNumber;
    }

    public final String getUrl() {
        return url;
    }

    @Override
    public final String toString() {
        int partNumber = this.partNumber;
        String url = this.url;
        String etag = this.etag;
        return HashCombiner2.appendAndBuild(new StringBuilder("PartDto(partNumber=").append(partNumber).append(", url=").append(url)
                .append(", etag="), etag, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PartDto)) {
            return false;
        }
        PartDto dto = (PartDto) o;
        if (partNumber != dto.partNumber) {
            return false;
        }
        if (!Intrinsics.areEqual(url, dto.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(etag, dto.etag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the number itself, so part 3 with no url and no etag hashes to
        // (3*31+0)*31+0 = 2883.
        int i = Integer.hashCode(partNumber) * 31;
        String url = this.url;
        int i1 = (i + (url == null ? 0 : url.hashCode())) * 31;
        String etag = this.etag;
        return i1 + (etag != null ? etag.hashCode() : 0);
    }
}
