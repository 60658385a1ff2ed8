/*
 * Converts a KeyframeTrack into a KeyframeSpec: each stored keyframe's value is passed through the
 * onSuccess function of the given pair and kept with its easing and arc mode under the same time.
 * The times are collected, 0 and defaultDuration are added when absent, and the list is sorted,
 * e.g. keyframes at 300 and 100 with defaultDuration 500 give [0, 100, 300, 500].
 */
package app.sdk;

import java.util.Arrays;

public final class EntryCopier implements TypedLookup {

    public final KeyframeTrack track;

    public EntryCopier(KeyframeTrack keyframeTrack) {
        this.track = keyframeTrack;
    }

    @Override
    public final KeyframeSpec resolve(FunctionPair2 functionPair2) {
        KeyframeTrack keyframeTrack = this.track;
        KeyframeTrack2 keyframeTrack2 = keyframeTrack.keyframes;
        // The extra capacity of 2 leaves room for the two times that may be added below.
        GrowableIntList timeList = new GrowableIntList(keyframeTrack2.size + 2);
        KeyframeTrack2 vectorEntries = new KeyframeTrack2(keyframeTrack2.size);
        int[] iArr = keyframeTrack2.keys;
        Object[] objArr = keyframeTrack2.values;
        long[] jArr = keyframeTrack2.metadata;
        int length = jArr.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = jArr[i];
                // Skip metadata groups that hold no occupied slots
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // The group at index length is scanned for 7 slots and each earlier group for
                    // 8; after the shorter group the scan ends.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        // A low byte under 128 marks an occupied slot, whose entry index is group
                        // * 8 + slot.
                        if ((j & 255) < 128) {
                            int i4 = (i << 3) + i3;
                            int i5 = iArr[i4];
                            KeyframeEntry entry = (KeyframeEntry) objArr[i4];
                            timeList.add(i5);
                            vectorEntries.set(i5, new VectorKeyframe((VectorValue) functionPair2.onSuccess.invoke(entry.value), entry.easing, entry.arcMode));
                        }
                        j >>= 8;
                    }
                    if (i2 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        // Inserting time 0 first shifts the existing times one place right, then writes index 0.
        if (!keyframeTrack2.containsKey(0)) {
            int i8 = timeList.size;
            if (i8 < 0) {
                throw new IndexOutOfBoundsException("Index 0 must be in 0.." + timeList.size);
            }
            timeList.ensureCapacity(i8 + 1);
            int[] iArr2 = timeList.content;
            int i6 = timeList.size;
            if (i6 != 0) {
                ArrayCopies.copyInto(1, 0, i6, iArr2, iArr2);
            }
            iArr2[0] = 0;
            timeList.size++;
        }
        if (!keyframeTrack2.containsKey(keyframeTrack.defaultDuration)) {
            timeList.add(keyframeTrack.defaultDuration);
        }
        int i7 = timeList.size;
        if (i7 != 0) {
            int[] iArr3 = timeList.content;
            Intrinsics.checkNotNullParameter(iArr3, "<this>");
            // Sorting is needed because the map yields times in slot order, not in time order.
            Arrays.sort(iArr3, 0, i7);
        }
        return new KeyframeSpec(timeList, vectorEntries, keyframeTrack.defaultDuration, U90.c);
    }
}
