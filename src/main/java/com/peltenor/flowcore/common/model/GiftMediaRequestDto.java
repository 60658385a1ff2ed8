/*
 * Pairs a required media type with optional multipart upload details, serialized by Gson under
 * media_type and multipart_upload_details.
 */
package com.peltenor.flowcore.common.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
public final class GiftMediaRequestDto {
	public static final int $stable = 8;
	@SerializedName("media_type")
	private final MediaType mediaType;
	@SerializedName("multipart_upload_details")
	private final MultipartUploadDetailsDto multipartUploadDetails;

	/**
	 * mediaType is checked non-null; multipartUploadDetailsDto may be null and is stored as given.
	 */
	public GiftMediaRequestDto(MediaType mediaType, MultipartUploadDetailsDto multipartUploadDetailsDto) {
		Intrinsics.checkNotNull(mediaType, "mediaType");
		this.mediaType = mediaType;
		this.multipartUploadDetails = multipartUploadDetailsDto;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof GiftMediaRequestDto)) {
			return false;
		}
		GiftMediaRequestDto giftMediaRequestDto = (GiftMediaRequestDto) obj;
		// mediaType is compared by reference with !=, then the upload details with a null-tolerant
		// equality.
		if (this.mediaType != giftMediaRequestDto.mediaType) {
			return false;
		}
		return Intrinsics.areEqual(this.multipartUploadDetails, giftMediaRequestDto.multipartUploadDetails);
	}

	/**
	 * For example, with no upload details the result is mediaType.hashCode() * 31.
	 */
	@Override
	public final int hashCode() {
		// multipartUploadDetails may be null, in which case it contributes 0.
		return (this.multipartUploadDetails == null ? 0 : this.multipartUploadDetails.hashCode()) + (this.mediaType.hashCode() * 31);
	}

	@Override
	public final String toString() {
		MediaType mediaType = this.mediaType;
		MultipartUploadDetailsDto multipartUploadDetailsDto = this.multipartUploadDetails;
		// A null upload details value prints as null.
		return "GiftMediaRequestDto(mediaType=" + mediaType + ", multipartUploadDetails=" + multipartUploadDetailsDto + ")";
	}
}
