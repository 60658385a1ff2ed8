// Stand-in for the Giphy SDK's com.giphy.sdk.core.models.enums.MediaType (com.giphy.sdk:ui is not served).
package com.giphy.sdk.core.models.enums;

public enum MediaType {
    gif, sticker, text, emoji, video
}
