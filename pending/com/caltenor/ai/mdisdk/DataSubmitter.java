/*
 * Builds, posts and, on repeated failure, stores the collected payload. submitPayload wraps the
 * map in a JSON object with client info from buildClientInfo and the stored device token, then
 * posts it. On success with a callback, it saves any new device token, clears the shared logs and
 * calls back. Network and other failures go to queueFailedPayload, which retries on a new thread
 * up to five times and then appends the payload to a capped list in shared preferences. The static
 * retryCount and the singleton's appContext are shared by every call.
 */
package com.caltenor.ai.mdisdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Map;
import java.util.Set;

import app.sdk.DispatchTask;
import app.sdk.ErrorWrapperException;
import app.sdk.EventSerializer;
import app.sdk.HttpUtils;
import app.sdk.JsonIoException;
import app.sdk.JsonStreamWriter;
import app.sdk.LogBuffer;
import app.sdk.ReportException;
import app.sdk.ScreenshotScanner;
import app.sdk.WrappedException2;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DataSubmitter {
    /**
     * Holds the most recent retry thread; it is replaced on each retry and never joined here.
     */
    public static Thread retryThread = new Thread();
    public static final DataSubmitter instance = new DataSubmitter();
    /**
     * Counts consecutive retries; it is reset to zero after a successful post with a callback, or
     * once five retries are used up.
     */
    public static int retryCount = 0;
    public Context appContext;

    public static synchronized Context getAppContext() {
        return instance.appContext;
    }

    /**
     * Empties the typing, focus and autofill lists of the shared OptionsStore, the LogBuffer text
     * and both ScreenshotScanner lists; the paste log and the text length map are left as they
     * are.
     */
    public static void clearCollectedData() {
        OptionsStore instance = OptionsStore.getInstance();
        instance.typingLog.clear();
        instance.focusLog.clear();
        instance.autofillFields.clear();
        LogBuffer logBuffer;
        // Only fetching the singleton happens under the LogBuffer class lock; the buffer itself is
        // cleared outside it.
        synchronized (LogBuffer.class) {
            logBuffer = LogBuffer.instance;
        }
        logBuffer.buffer.setLength(0);
        ScreenshotScanner.timestamps.clear();
        ScreenshotScanner.names.clear();
    }

    /**
     * Saves a device token from a server response body only when no token is stored yet, so an
     * existing stored token is never overwritten. A body that is not JSON, or any other failure,
     * is reported and otherwise ignored.
     */
    public static void storeDeviceToken(String str) {
        try {
            String deviceToken = SdkPreferences.getInstance().shiftLetters(-27,
                    getAppContext().getSharedPreferences("mdisdk_preferences", 0).getString("daawerbUUmdbrhu", ""));
            if (str != null && str.length() > 0 && (deviceToken == null || deviceToken.length() == 0)) {
                JSONObject jSONObject = new JSONObject(str);
                if (jSONObject.has("deviceToken")) {
                    deviceToken = jSONObject.getString("deviceToken");
                    if (deviceToken.length() > 0) {
                        SdkPreferences.getInstance().saveDeviceToken(getAppContext(), deviceToken);
                    }
                }
            }
        } catch (Throwable th) {
            MobileIntelligence.reportError(th);
        }
    }

    /**
     * The first five calls after a reset each start a new DispatchTask thread for the same map and
     * callback, then return without reporting. The sixth call resets the counter, stores the
     * payload, reports the original error and calls back with an empty response.
     */
    public static void queueFailedPayload(Map map, MobileIntelligence.Callback callback, Throwable th) {
        if (retryCount < 5) {
            retryCount++;
            retryThread = new Thread(new DispatchTask(23, map, callback));
            retryThread.start();
            return;
        }
        retryCount = 0;
        SdkPreferences preferences = SdkPreferences.getInstance();
        Context context = instance.appContext;
        try {
            ArrayList loadList = preferences.loadList(context);
            if (loadList == null) {
                loadList = new ArrayList();
            }
            // Keeps only the newest 30 stored payloads before adding this one, so the saved list
            // holds at most 31 entries; for example, 40 stored entries shrink to entries 10 to 39,
            // and then the new one is added.
            if (loadList.size() > 30) {
                ArrayList trimmed = new ArrayList(loadList.subList(loadList.size() - 30, loadList.size()));
                loadList.clear();
                loadList = trimmed;
            }
            // The payload is serialized to JSON and passed through SdkPreferences.shiftLetters
            // with 27 before it is stored.
            loadList.add(SdkPreferences.shiftLetters(27, new EventSerializer().toJson(map)));
            SharedPreferences.Editor edit = context.getSharedPreferences("mdisdk_preferences", 0).edit();
            String str = "xxdrrEpp6re38";
            EventSerializer eventSerializer = new EventSerializer();
            Type type = new SdkPreferences$3().type;
            StringWriter stringWriter = new StringWriter();
            try {
                JsonStreamWriter jsonWriter = new JsonStreamWriter(stringWriter);
                jsonWriter.escapeHtml = false;
                eventSerializer.writeJson(loadList, type, jsonWriter);
            } catch (IOException e) {
                throw new JsonIoException(e);
            }
            // apply() writes asynchronously, so the list may not yet be on disk when this method
            // returns.
            edit.putString(str, stringWriter.toString()).apply();
        } catch (Throwable th2) {
            MobileIntelligence.reportError(th2);
        }
        // The original failure is reported after the storing step, whether or not that step itself
        // failed.
        MobileIntelligence.reportError(th);
        // The callback still receives an empty SubmitResponse; an Error thrown by it is caught,
        // and the original failure is reported a second time.
        if (callback != null) {
            try {
                callback.onSuccess(new MobileIntelligence.SubmitResponse());
            } catch (Error error) {
                MobileIntelligence.reportError(th);
            }
        }
    }

    /**
     * Returns a JSON array of [name, value] pairs. It holds five option fields, or blank strings
     * when no options are set, then a fixed revision string and the current time in epoch
     * milliseconds as a string.
     */
    public static JSONArray buildClientInfo() {
        JSONArray jSONArray = new JSONArray();
        if (MobileIntelligence.getOptions() != null) {
            jSONArray.put(new JSONArray(Arrays.asList("sessionKey", MobileIntelligence.options.sessionKey)));
            jSONArray.put(new JSONArray(Arrays.asList("clientId", MobileIntelligence.options.clientID)));
            jSONArray.put(new JSONArray(Arrays.asList("flow", MobileIntelligence.options.flow)));
            jSONArray.put(new JSONArray(Arrays.asList("partnerId", MobileIntelligence.options.partnerId)));
            jSONArray.put(new JSONArray(Arrays.asList("parentSessionKey", MobileIntelligence.options.parentSessionKey)));
        } else {
            jSONArray.put(new JSONArray(Arrays.asList("sessionKey", "")));
            jSONArray.put(new JSONArray(Arrays.asList("clientId", "")));
            jSONArray.put(new JSONArray(Arrays.asList("flow", "")));
            jSONArray.put(new JSONArray(Arrays.asList("partnerId", "")));
            jSONArray.put(new JSONArray(Arrays.asList("parentSessionKey", "")));
        }
        jSONArray.put(new JSONArray(Arrays.asList("revision", "2020-07-07.0.1.2.46")));
        jSONArray.put(new JSONArray(Arrays.asList("time", Long.valueOf(Calendar.getInstance().getTime().getTime()).toString())));
        return jSONArray;
    }

    /**
     * Errors raised in the success path are wrapped in ErrorWrapperException and rethrown, so they
     * are kept out of the retry path. WrappedException2, IOException and any other Throwable go to
     * queueFailedPayload, while ReportException is only reported.
     */
    public static void submitPayload(Map map, MobileIntelligence.Callback callback) {
        boolean z = true;
        String str;
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("client", buildClientInfo());
            // This is the stored device token, read back with shiftLetters -27; it is empty until
            // storeDeviceToken has saved one.
            jSONObject.put("deviceToken", SdkPreferences.getInstance().shiftLetters(-27,
                    getAppContext().getSharedPreferences("mdisdk_preferences", 0).getString("daawerbUUmdbrhu", "")));
            JSONArray jSONArray = new JSONArray();
            // Each map entry becomes a two-element [key, value] array, in the map's iteration
            // order.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                JSONArray jSONArray2 = new JSONArray();
                jSONArray2.put(entry.getKey());
                jSONArray2.put(entry.getValue());
                jSONArray.put(jSONArray2);
            }
            jSONObject.put("payload", jSONArray);
            String jSONObject2 = jSONObject.toString();
            boolean equals = getAppContext().getPackageName().equals("com.caltenor.ai.mdisample");
            // Only when the app's package matches the name hard-coded above and "mdisig" has been
            // typed is a copy of the payload broadcast, limited to this package, under the action
            // debug_payload.
            if (OptionsStore.getInstance().signatureSeen.booleanValue() && equals) {
                Intent intent = new Intent("debug_payload");
                intent.putExtra("payload", jSONObject2);
                intent.setPackage(getAppContext().getPackageName());
                getAppContext().sendBroadcast(intent);
                try {
                    // The pretty-printed result is discarded; this only checks that the payload
                    // parses again and reports a failure if it does not.
                    new JSONObject(jSONObject2).toString(4);
                } catch (Throwable th) {
                    try {
                        MobileIntelligence.reportError(th);
                    } catch (Throwable ignored) {
                    }
                }
            }
            // Posts to the events URL built from the options, with the client ID and a flag that
            // is always true here.
            str = HttpUtils.postJson(UrlBuilder.buildEventsUrl(MobileIntelligence.getOptions()), jSONObject2, MobileIntelligence.getOptions().clientID, z).body;
            // Without a callback, the method returns right after posting, so the token is not
            // stored, the logs are not cleared and retryCount is not reset.
            if (callback == null) {
                return;
            }
            storeDeviceToken(str);
            try {
                clearCollectedData();
                callback.onSuccess(new MobileIntelligence.SubmitResponse());
                // retryCount is reset only after the callback returns normally.
                retryCount = 0;
                StorageCleaner.clean(instance.appContext);
            } catch (Error error) {
                throw new ErrorWrapperException(error);
            }
        } catch (ErrorWrapperException e) {
            throw e;
        } catch (WrappedException2 e) {
            queueFailedPayload(map, callback, e);
            return;
        } catch (ReportException e) {
            MobileIntelligence.reportError(e);
            return;
        } catch (IOException e) {
            queueFailedPayload(map, callback, e);
            return;
        } catch (Throwable th4) {
            queueFailedPayload(map, callback, th4);
            return;
        }
        // Reached only after a successful post with a callback; the response body is parsed again,
        // any parse error is reported, and the formatted text is not used.
        try {
            new JSONObject(str).toString(4);
        } catch (Throwable th) {
            try {
                MobileIntelligence.reportError(th);
            } catch (Throwable ignored) {
            }
        }
    }
}
