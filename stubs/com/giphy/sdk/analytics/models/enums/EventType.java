// Stand-in for the Giphy SDK's com.giphy.sdk.analytics.models.enums.EventType (com.giphy.sdk:ui is not served).
package com.giphy.sdk.analytics.models.enums;

public enum EventType {
    GIF_TRENDING, GIF_RELATED, GIF_CHANNEL, GIF_SEARCH, GIF_FAVORITES, GIF_RECENT, GIF_EXPLORE,
    STICKER_TRENDING, STICKER_RELATED, STICKER_CHANNEL, STICKER_SEARCH, STICKER_FAVORITES,
    STICKER_RECENT, EMOJI, TEXT_TRENDING, TEXT_SEARCH, CLIP_TRENDING, CLIP_SEARCH
}
