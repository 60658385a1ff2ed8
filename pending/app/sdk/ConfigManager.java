/*
 * Holds the collaborators of one configuration component and offers two operations on them.
 * parseJsonArray turns a JSON array of objects into a list of string maps, and setUpdating
 * switches a navigator's update stream between background and active. The constructor only stores
 * its arguments. setUpdating works while holding the navigator's monitor, so it is serialized with
 * any other code that synchronizes on the same navigator.
 */
package app.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigManager {

  public final Context context;
  public final InstallationsSource settings;
  public final Executor executor;
  public final AsyncTaskCache asyncCache;
  public final AsyncTaskCache secondaryCache;
  public final AsyncTaskCache tertiaryCache;
  public final FetchHandler gmComponent;
  public final ValueReader hmComponent;
  public final MetadataStore jmComponent;
  public final Navigator navigator;
  public final CrashlyticsComponent crashlytics;

  public ConfigManager(
      Context context,
      InstallationsSource settings, Executor executor,
      AsyncTaskCache asyncCache, AsyncTaskCache secondaryCache, AsyncTaskCache tertiaryCache,
      FetchHandler gmComponent, ValueReader hmComponent, MetadataStore jmComponent,
      Navigator navigator, CrashlyticsComponent crashlytics) {
    this.context = context;
    this.settings = settings;
    this.executor = executor;
    this.asyncCache = asyncCache;
    this.secondaryCache = secondaryCache;
    this.tertiaryCache = tertiaryCache;
    this.gmComponent = gmComponent;
    this.hmComponent = hmComponent;
    this.jmComponent = jmComponent;
    this.navigator = navigator;
    this.crashlytics = crashlytics;
  }


  /**
   * Each element must be a JSON object, since getJSONObject throws JSONException otherwise, and
   * each map keeps that object's keys. For example, [{"a":"1"},{"b":"2"}] becomes two maps, {a=1}
   * and {b=2}, and an empty array yields an empty list.
   */
  public static ArrayList parseJsonArray(JSONArray jsonArray)
      throws JSONException {
    final ArrayList arrayList = new ArrayList<>();
    for (int i = 0; i < jsonArray.length(); i++) {
      final HashMap stringMap = new HashMap<>();
      final JSONObject jsonObject = jsonArray.getJSONObject(i);
      final Iterator<String> iter = jsonObject.keys();
      while (iter.hasNext()) {
        final String key = iter.next();
        stringMap.put(key, jsonObject.getString(key));
      }
      arrayList.add(stringMap);
    }
    return arrayList;
  }


  /**
   * For example, setUpdating(true) only sets the background flag. setUpdating(false) with one
   * registered listener clears the flag and schedules a retry after 0 ms; with no listeners it
   * only clears the flag.
   */
  public final void setUpdating(boolean enable) {
    Navigator navigator = this.navigator;
    synchronized (navigator) {
      ((UpdateStream) navigator.updateClient).inBackground = enable;
      if (!enable) {
        // Entering the same monitor again is allowed because Java locks are reentrant, so this
        // nested block cannot deadlock with the outer one.
        synchronized (navigator) {
          // Restart updates right away when there are listeners waiting
          if (!((LinkedHashSet) navigator.listeners).isEmpty()) {
            ((UpdateStream) navigator.updateClient).retryAfter(0L);
          }
        }
      }
    }
  }
}
