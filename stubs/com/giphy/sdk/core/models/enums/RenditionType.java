// Stand-in for the Giphy SDK's com.giphy.sdk.core.models.enums.RenditionType (com.giphy.sdk:ui is not served).
package com.giphy.sdk.core.models.enums;

public enum RenditionType {
    original, originalStill, preview, looping,
    fixedHeight, fixedHeightStill, fixedHeightDownsampled, fixedHeightSmall, fixedHeightSmallStill,
    fixedWidth, fixedWidthStill, fixedWidthDownsampled, fixedWidthSmall, fixedWidthSmallStill,
    downsized, downsizedSmall, downsizedMedium, downsizedLarge, downsizedStill
}
