/*
 * Holds the identifiers of one media item, with Gson mapping each field to a snake_case JSON key,
 * and gives it value equality over all five fields. The constructor takes only the account, player
 * policy key and video identifiers and sets the source and media identifiers to empty strings.
 * equals, hashCode and toString all go through the fields in the same order: account, source,
 * media, policy key, video.
 */
package com.peltenor.flowcore.common.model;

import java.io.Serializable;

import app.sdk.HashCombiner;
import app.sdk.HashCombiner2;
import kotlin.jvm.internal.Intrinsics;
import app.sdk.ProviderFactory;
import com.google.gson.annotations.SerializedName;
import app.sdk.StringUtils3;

public final class MediaProviderDetailsDto implements Serializable {
    public static final int $stable = 0;
    @SerializedName("account_id")
    private final String accountId;
    @SerializedName("source_id")
    private final String sourceId;
    @SerializedName("media_id")
    private final String mediaId;
    @SerializedName("player_policy_key")
    private final String playerPolicyKey;
    @SerializedName("video_id")
    private final String videoId;

    /**
     * sourceId and mediaId start as "" here and have no getter, so they only show through equals,
     * hashCode and toString.
     */
    public MediaProviderDetailsDto(String accountId, String playerPolicyKey, String videoId) {
        String sourceId = "";
        String mediaId = "";
        this.accountId = accountId;
        this.sourceId = sourceId;
        this.mediaId = mediaId;
        this.playerPolicyKey = playerPolicyKey;
        this.videoId = videoId;
    }

    public final String getAccountId() {

        return this.accountId;
    }

    public final String getPlayerPolicyKey() {

        return this.playerPolicyKey;
    }

    public final String getVideoId() {

        return this.videoId;
    }

    @Override
    public final int hashCode() {
        // accountId and videoId are dereferenced directly, so hashCode needs both to be non-null;
        // the three middle fields are folded in through HashCombiner.combine with multiplier 31.
        int n = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(accountId.hashCode() * 31, 31, sourceId), 31, mediaId), 31, playerPolicyKey);
        return videoId.hashCode() + n;
    }

    @Override
    public final String toString() {
        String accountId = this.accountId;
        String sourceId = this.sourceId;
        String mediaId = this.mediaId;
        String playerPolicyKey = this.playerPolicyKey;
        String videoId = this.videoId;
        // The builder returned here is passed on to the next two calls, so the order of these
        // three calls sets the order in which the labels and fields are joined.
        StringBuilder builder = StringUtils3.builderOf("MediaProviderDetailsDto(accountId=", accountId, ", sourceId=", sourceId,
                ", mediaId=");
        ProviderFactory.appendAll(builder, mediaId, ", playerPolicyKey=", playerPolicyKey, ", videoId=");
        return HashCombiner2.appendAndBuild(builder, videoId, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaProviderDetailsDto)) {
            return false;
        }
        MediaProviderDetailsDto dto = (MediaProviderDetailsDto) o;
        // Intrinsics.areEqual treats two nulls as equal, so equals, unlike hashCode, accepts null
        // fields.
        if (!Intrinsics.areEqual(accountId, dto.accountId)) {
            return false;
        }
        if (!Intrinsics.areEqual(sourceId, dto.sourceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(mediaId, dto.mediaId)) {
            return false;
        }
        if (!Intrinsics.areEqual(playerPolicyKey, dto.playerPolicyKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(videoId, dto.videoId)) {
            return false;
        }
        return true;
    }
}
