// Stand-in for the Giphy SDK's com.giphy.sdk.core.models.enums.RatingType (com.giphy.sdk:ui is not served).
package com.giphy.sdk.core.models.enums;

public enum RatingType {
    r, pg13, pg, g, y, unrated, nsfw
}
