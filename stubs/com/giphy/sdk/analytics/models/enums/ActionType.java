// Stand-in for the Giphy SDK's com.giphy.sdk.analytics.models.enums.ActionType (com.giphy.sdk:ui is not served).
package com.giphy.sdk.analytics.models.enums;

public enum ActionType {
    CLICK, SEEN, SENT, FAVORITE, REMOVE_FAVORITE, DOWNLOAD, LONG_PRESS
}
