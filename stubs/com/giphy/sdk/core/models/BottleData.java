// Stand-in for the Giphy SDK's com.giphy.sdk.core.models.BottleData (com.giphy.sdk:ui is not served): a sponsored media's tracking tags.
package com.giphy.sdk.core.models;

import java.util.List;

public class BottleData {
    private List<String> tags;

    public BottleData() {
    }

    public BottleData(List<String> tags) {
        this.tags = tags;
    }

    public List<String> getTags() {
        return tags;
    }
}
