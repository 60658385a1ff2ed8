// Stand-in for the Giphy SDK's com.giphy.sdk.core.network.response.ListMediaResponse (com.giphy.sdk:ui is not served).
package com.giphy.sdk.core.network.response;

import com.giphy.sdk.core.models.Media;

import java.util.List;

public class ListMediaResponse {
    private List<Media> data;

    public ListMediaResponse() {
    }

    public ListMediaResponse(List<Media> data) {
        this.data = data;
    }

    public List<Media> getData() {
        return data;
    }
}
