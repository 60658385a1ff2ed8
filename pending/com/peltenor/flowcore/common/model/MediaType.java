package com.peltenor.flowcore.common.model;

import app.sdk.EnumEntries;
import app.sdk.EnumEntriesUtils;
import app.sdk.SerializedName;

/**
 * Values sent and received as "audio" and "video" through the SerializedName names.
 */
public enum MediaType {
    @SerializedName("audio")
    AUDIO,

    @SerializedName("video")
    VIDEO;

    private static final EnumEntries entries = EnumEntriesUtils.entriesOf(values());
}
