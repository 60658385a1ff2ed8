// Stand-in for the Brightcove player SDK's com.brightcove.player.model.Source (com.brightcove.player:android-sdk is not served).
package com.brightcove.player.model;

import java.util.HashMap;
import java.util.Map;

public class Source {
    private final Map<String, Object> properties = new HashMap<>();

    public Source(String url) {
        properties.put("url", url);
    }

    public String getUrl() {
        return (String) properties.get("url");
    }

    public Map<String, Object> getProperties() {
        return properties;
    }
}
