// Stand-in for the Giphy SDK's com.giphy.sdk.core.network.api.GPHApiClient (com.giphy.sdk:ui is not served).
// No network: search and trending answer from a small in-memory catalogue; search keeps the entries whose
// title or tags contain every word of the query, in catalogue order, then applies offset and limit.
package com.giphy.sdk.core.network.api;

import com.giphy.sdk.core.models.Image;
import com.giphy.sdk.core.models.Images;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.core.models.User;
import com.giphy.sdk.core.models.enums.MediaType;
import com.giphy.sdk.core.models.enums.RatingType;
import com.giphy.sdk.core.network.response.ListMediaResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class GPHApiClient {
    private static final String[][] CATALOGUE = {
            // id, title, tags, type, rating
            {"birthday-cake", "Birthday Cake", "birthday cake party candles celebrate", "gif", "g"},
            {"happy-birthday", "Happy Birthday", "birthday happy party balloons", "gif", "g"},
            {"thank-you", "Thank You", "thanks thank you grateful", "gif", "g"},
            {"congrats", "Congratulations", "congrats congratulations celebrate well done", "gif", "g"},
            {"gift-box", "Gift Box", "gift present box surprise", "sticker", "g"},
            {"confetti", "Confetti", "confetti party celebrate", "sticker", "g"},
            {"love-heart", "Love Heart", "love heart valentine", "sticker", "g"},
            {"merry-christmas", "Merry Christmas", "christmas xmas holiday tree", "gif", "g"},
            {"new-year", "Happy New Year", "new year fireworks celebrate", "gif", "pg"},
            {"good-luck", "Good Luck", "luck good luck clover", "text", "g"},
            {"well-done", "Well Done", "well done thumbs up congrats", "emoji", "g"},
            {"dancing-cat", "Dancing Cat", "cat dance funny animal", "gif", "pg"},
    };

    private final String apiKey;

    public GPHApiClient(String apiKey) {
        // The key is only kept here, while Giphy's client sends it with every request.
        this.apiKey = apiKey;
    }

    public String getApiKey() {
        return apiKey;
    }

    /**
     * Returns the page at once, unlike Giphy's client, which answers through a completion handler.
     */
    public ListMediaResponse search(String query, MediaType type, Integer limit, Integer offset, RatingType rating) {
        String[] words = query == null ? new String[0] : query.toLowerCase(Locale.ROOT).trim().split("\\s+");
        List<Media> found = new ArrayList<>();
        for (String[] entry : CATALOGUE) {
            if (!accepts(entry, type, rating)) {
                continue;
            }
            String haystack = (entry[1] + " " + entry[2]).toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String word : words) {
                if (!word.isEmpty() && !haystack.contains(word)) {
                    all = false;
                    break;
                }
            }
            if (all) {
                found.add(toMedia(entry));
            }
        }
        return new ListMediaResponse(page(found, limit, offset));
    }

    public ListMediaResponse trending(MediaType type, Integer limit, Integer offset, RatingType rating) {
        List<Media> all = new ArrayList<>();
        for (String[] entry : CATALOGUE) {
            if (accepts(entry, type, rating)) {
                all.add(toMedia(entry));
            }
        }
        return new ListMediaResponse(page(all, limit, offset));
    }

    private static boolean accepts(String[] entry, MediaType type, RatingType rating) {
        if (type != null && MediaType.valueOf(entry[3]) != type) {
            return false;
        }
        // A "g" limit keeps only g entries; any other limit also keeps pg ones.
        return rating == null || rating != RatingType.g || entry[4].equals("g");
    }

    private static List<Media> page(List<Media> all, Integer limit, Integer offset) {
        int from = Math.max(0, offset == null ? 0 : offset);
        if (from >= all.size()) {
            return Collections.emptyList();
        }
        int to = limit == null ? all.size() : Math.min(all.size(), from + Math.max(0, limit));
        return new ArrayList<>(all.subList(from, to));
    }

    private static Media toMedia(String[] entry) {
        String base = "http://localhost/giphy/" + entry[0];
        Images images = new Images(new Image(base + ".gif", 480, 270), new Image(base + "-200w.gif", 200, 113));
        return new Media(entry[0], base, entry[1], MediaType.valueOf(entry[3]), new User("peltenor", base + "-avatar.png", true), images);
    }
}
