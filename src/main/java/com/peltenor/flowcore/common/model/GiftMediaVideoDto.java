/*
 * Describes a gift video: identifiers, URL, status, media type and nested provider, upload and
 * multipart details, mapped from JSON by Gson. The only constructor fills every field with an
 * empty default, so when Gson builds an instance it starts from these values and overwrites those
 * present in the JSON. equals, hashCode and toString cover all eight fields in the same order.
 */
package com.peltenor.flowcore.common.model;

import app.sdk.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import app.sdk.ProviderFactory;
import app.sdk.StringUtils3;

public final class GiftMediaVideoDto {
	public static final int $stable = 8;
	@SerializedName("uid")
	private final String uid;
	@SerializedName("name")
	private final String name;
	@SerializedName("url")
	private final String url;
	@SerializedName("status")
	private final String status;
	@SerializedName("media_type")
	private final MediaType mediaType;
	@SerializedName("provider_details")
	private final MediaProviderDetailsDto providerDetails;
	@SerializedName("upload_details")
	private final UploadVideoDetailsDto uploadDetails;
	@SerializedName("multipart_upload_details")
	private final MultipartUploadDetailsDto multipartUploadDetails;

	/**
	 * Strings start empty, and the nested provider and upload details start as empty objects.
	 * mediaType and multipartUploadDetails start as null, so those two are the fields callers must
	 * treat as possibly absent.
	 */
	public GiftMediaVideoDto() {
		MediaProviderDetailsDto mediaProviderDetailsDto = new MediaProviderDetailsDto("", "", "");
		UploadVideoDetailsDto uploadVideoDetailsDto = new UploadVideoDetailsDto();
		this.uid = "";
		this.name = "";
		this.url = "";
		this.status = "";
		this.mediaType = null;
		this.providerDetails = mediaProviderDetailsDto;
		this.uploadDetails = uploadVideoDetailsDto;
		this.multipartUploadDetails = null;
	}

	public final MediaType getMediaType() {
		return this.mediaType;
	}

	public final MultipartUploadDetailsDto getMultipartUploadDetails() {
		return this.multipartUploadDetails;
	}

	public final MediaProviderDetailsDto getProviderDetails() {
		return this.providerDetails;
	}

	public final String getUid() {
		return this.uid;
	}

	public final String getUrl() {
		return this.url;
	}

	@Override
	public final int hashCode() {
		// Folds uid, then name, url and status through HashCombiner, multiplying by 31 between
		// steps.
		int n = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.uid.hashCode() * 31, 31, this.name), 31, this.url), 31, this.status);
		MediaType mediaType = this.mediaType;
		// A null mediaType adds 0. providerDetails and uploadDetails are hashed directly, and the
		// total is multiplied by 31 before the last field is added.
		int hashCode = (this.uploadDetails.hashCode() + ((this.providerDetails.hashCode() + ((n + (mediaType == null ? 0 : mediaType.hashCode())) * 31)) * 31)) * 31;
		MultipartUploadDetailsDto multipartUploadDetailsDto = this.multipartUploadDetails;
		// For example, with no multipart details this returns the running value unchanged.
		return hashCode + (multipartUploadDetailsDto != null ? multipartUploadDetailsDto.hashCode() : 0);
	}

	@Override
	public final String toString() {
		String uid = this.uid;
		String name = this.name;
		String url = this.url;
		String status = this.status;
		MediaType mediaType = this.mediaType;
		MediaProviderDetailsDto mediaProviderDetailsDto = this.providerDetails;
		UploadVideoDetailsDto uploadVideoDetailsDto = this.uploadDetails;
		MultipartUploadDetailsDto multipartUploadDetailsDto = this.multipartUploadDetails;
		StringBuilder builder = StringUtils3.startBuilder("GiftMediaVideoDto(uid=", uid, ", name=", name, ", url=");
		// url and status follow uid and name. The nested objects are appended with their own
		// toString, or as null.
		ProviderFactory.appendAll(builder, url, ", status=", status, ", mediaType=");
		builder.append(mediaType);
		builder.append(", providerDetails=");
		builder.append(mediaProviderDetailsDto);
		builder.append(", uploadDetails=");
		builder.append(uploadVideoDetailsDto);
		builder.append(", multipartUploadDetails=");
		builder.append(multipartUploadDetailsDto);
		builder.append(")");
		return builder.toString();
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof GiftMediaVideoDto)) {
			return false;
		}
		GiftMediaVideoDto giftMediaVideoDto = (GiftMediaVideoDto) obj;
		if (!Intrinsics.areEqual(this.uid, giftMediaVideoDto.uid)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.name, giftMediaVideoDto.name)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.url, giftMediaVideoDto.url)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.status, giftMediaVideoDto.status)) {
			return false;
		}
		// mediaType is compared by reference, as in GiftMediaRequestDto.
		if (this.mediaType != giftMediaVideoDto.mediaType) {
			return false;
		}
		if (!Intrinsics.areEqual(this.providerDetails, giftMediaVideoDto.providerDetails)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.uploadDetails, giftMediaVideoDto.uploadDetails)) {
			return false;
		}
		// Null-tolerant comparison, so two instances that both lack multipart details are equal on
		// that field.
		return Intrinsics.areEqual(this.multipartUploadDetails, giftMediaVideoDto.multipartUploadDetails);
	}
}
