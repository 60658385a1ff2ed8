/*
 * Holds the full setup of a capture session: output entries, output configurations, capture
 * requests, listeners, inputs, the shared request settings and an optional input configuration.
 * The constructor wraps four of the lists as unmodifiable views but stores entries as the given
 * ArrayList. createDefault builds an instance with every list empty, a null input configuration
 * and a CaptureRequestConfig made from empty options, no surfaces or callbacks, and a copy of an
 * empty tag map. flattenEntries turns the entries into one read-only list of surfaces.
 */
package app.sdk;

import android.hardware.camera2.params.InputConfiguration;
import android.util.ArrayMap;
import android.util.Range;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class CaptureSessionConfig {
    public final List captureRequests;
    public final ArrayList entries;
    public final InputConfiguration inputConfig;
    public final List inputs;
    public final List listeners;
    public final List outputConfigs;
    public final CaptureRequestConfig settings;

    public CaptureSessionConfig(ArrayList entries, ArrayList outputConfigs, ArrayList captureRequests, ArrayList listeners, ArrayList inputs, CaptureRequestConfig settings, InputConfiguration inputConfiguration) {
        // Unlike the other lists, entries is not wrapped, so later changes the caller makes to
        // that ArrayList show through here.
        this.entries = entries;
        // These are views over the caller's lists rather than copies, so the caller can still
        // change what they show.
        this.outputConfigs = Collections.unmodifiableList(outputConfigs);
        this.captureRequests = Collections.unmodifiableList(captureRequests);
        this.listeners = Collections.unmodifiableList(listeners);
        this.inputs = Collections.unmodifiableList(inputs);
        this.settings = settings;
        this.inputConfig = inputConfiguration;
    }

    public static CaptureSessionConfig createDefault() {
        ArrayList entries = new ArrayList();
        ArrayList outputConfigs = new ArrayList(0);
        ArrayList captureRequests = new ArrayList(0);
        ArrayList listeners = new ArrayList(0);
        ArrayList inputs = new ArrayList(0);
        HashSet hashSet = new HashSet();
        MutableOptions mutableOptionsCreate = MutableOptions.create();
        Range frameRate = StreamDefaults.FRAME_RATE_UNSPECIFIED;
        ArrayList callbacks = new ArrayList();
        TagMap sourceTags = ArrayMapState.create();
        Object defaultKey = CaptureRequestConfig.DEFAULT_KEY;
        ArrayList surfaces = new ArrayList(hashSet);
        OptionsSnapshot options = OptionsSnapshot.from(mutableOptionsCreate);
        ArrayList callbacksCopy = new ArrayList(callbacks);
        TagMap emptyTags = TagMap.EMPTY;
        // Tags are copied key by key into a new ArrayMap so the request config owns its own map
        // and does not share the source map.
        ArrayMap copiedTags = new ArrayMap();
        ArrayMap tags = sourceTags.tags;
        for (String key : (Set<String>) tags.keySet()) {
            copiedTags.put(key, tags.get(key));
        }
        // Besides the copied tags, the config gets an empty surface list, a snapshot of the fresh
        // options, -1, the unspecified frame-rate range, an empty callback list, false and null.
        CaptureRequestConfig config = new CaptureRequestConfig(surfaces, options, -1, frameRate, callbacksCopy, false, new TagMap(copiedTags), null);
        return new CaptureSessionConfig(entries, outputConfigs, captureRequests, listeners, inputs, config, null);
    }

    /**
     * Each entry contributes its surface followed by its shared surfaces, in entry order; for
     * example, entries [A with shared B and C, then D] give [A, B, C, D].
     */
    public final List flattenEntries() {
        ArrayList arrayList = new ArrayList();
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            OutputEntry entry = (OutputEntry) it.next();
            arrayList.add(entry.surface);
            Iterator it2 = entry.sharedSurfaces.iterator();
            while (it2.hasNext()) {
                arrayList.add((DeferredSurface) it2.next());
            }
        }
        return Collections.unmodifiableList(arrayList);
    }
}
