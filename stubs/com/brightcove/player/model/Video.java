// Stand-in for the Brightcove player SDK's com.brightcove.player.model.Video (com.brightcove.player:android-sdk is not served).
package com.brightcove.player.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Video {
    private final Map<String, Object> properties = new HashMap<>();
    private final List<Source> sources = new ArrayList<>();

    public static Video createVideo(String url) {
        Video video = new Video();
        video.sources.add(new Source(url));
        return video;
    }

    public String getId() {
        return (String) properties.get("id");
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public List<Source> getSources() {
        return sources;
    }
}
