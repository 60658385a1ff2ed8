/*
 * Reads and writes property filters kept in JSON as an array of arrays under
 * data.property_filters. The constructor turns each inner array into a FilterGroup of
 * PropertyFilter objects and wraps the groups in a FilterGroups. toJsonObject writes that
 * structure back under the same two keys.
 */
package app;

import com.braze.support.BrazeLogger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class PropertyFilterContainer implements EventFilter {
    public static final String TAG = BrazeLogger.getBrazeLogTag(PropertyFilterContainer.class);
    public final FilterGroups filters;

    public PropertyFilterContainer(JSONObject json) throws JSONException {
        // Throws JSONException if data or property_filters is missing, so no container is built
        // from such JSON.
        JSONArray groupsJson = json.getJSONObject("data").getJSONArray("property_filters");
        List groups = new ArrayList();

        // Example: [[a, b], [c]] yields two groups holding two and one filters; an empty outer
        // array yields FilterGroups with no groups.
        for(int i = 0; i < groupsJson.length(); i++) {
            JSONArray groupJson = groupsJson.getJSONArray(i);
            List group = new ArrayList();

            int j;
            for(j = 0; j < groupJson.length(); j++) {
                JSONObject filterJson = groupJson.getJSONObject(j);
                group.add(new PropertyFilter(filterJson));
            }

            groups.add(new FilterGroup(group));
        }

        this.filters = new FilterGroups(groups);
    }

    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();

        try {
            JSONObject data = new JSONObject();
            data.put("property_filters", this.filters.forJsonPut());
            json.put("data", data);
        } catch (JSONException e) {
            BrazeLogger.e(TAG, "Caught exception creating Json.", e);
        }

        return json;
    }
}
