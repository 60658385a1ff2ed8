/*
 * Wraps a camera2 DynamicRangeProfiles and answers dynamic-range queries in terms of
 * DynamicRangeSpec rather than raw long profile constants. Supported ranges and per-range capture
 * constraints come from the wrapped profiles and pass through toDynamicRanges, which maps each
 * long with DynamicRangeConversions.fromProfile. A constraint lookup first maps the spec back to a
 * long with toProfile.
 */
package app.sdk;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class DynamicRangeCapabilities implements DynamicRangeSource {
    public final DynamicRangeProfiles dynamicRangeProfiles;

    /**
     * The argument is cast straight to DynamicRangeProfiles, so any other type throws
     * ClassCastException here.
     */
    public DynamicRangeCapabilities(Object obj) {
        this.dynamicRangeProfiles = (DynamicRangeProfiles) obj;
    }

    /**
     * An empty input gives the shared empty set. Otherwise every profile must convert, or
     * checkNotNull fails with the offending profile in its message. The result is unmodifiable.
     */
    public static Set toDynamicRanges(Set set) {
        if (set.isEmpty()) {
            return Collections.emptySet();
        }
        HashSet hashSet = new HashSet(set.size());
        Iterator it = set.iterator();
        while (it.hasNext()) {
            long profile = ((Long) it.next()).longValue();
            DynamicRangeSpec range = DynamicRangeConversions.fromProfile(profile);
            Checks.checkNotNull(range, "Dynamic range profile cannot be converted to a DynamicRange object: " + profile);
            hashSet.add(range);
        }
        return Collections.unmodifiableSet(hashSet);
    }

    @Override
    public final DynamicRangeProfiles getDynamicRangeProfiles() {
        return this.dynamicRangeProfiles;
    }

    @Override
    public final Set getProfileCaptureRequestConstraints(DynamicRangeSpec range) {
        Long profile = DynamicRangeConversions.toProfile(range, this.dynamicRangeProfiles);
        // A range that maps to no profile in these profiles is rejected before the framework is
        // asked for constraints.
        Checks.checkArgument("DynamicRange is not supported: " + range, profile != null);
        return toDynamicRanges(this.dynamicRangeProfiles.getProfileCaptureRequestConstraints(profile.longValue()));
    }

    @Override
    public final Set getSupportedRanges() {
        return toDynamicRanges(this.dynamicRangeProfiles.getSupportedProfiles());
    }
}
