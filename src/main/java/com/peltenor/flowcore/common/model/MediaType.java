/*
 * Lists the two media kinds, which Gson reads and writes as the JSON strings "audio" and "video".
 */
package com.peltenor.flowcore.common.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.google.gson.annotations.SerializedName;
public enum MediaType {
    @SerializedName("audio")
    AUDIO,

    @SerializedName("video")
    VIDEO;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
