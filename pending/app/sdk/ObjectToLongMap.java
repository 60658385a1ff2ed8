/*
 * Stores object keys mapped to primitive long values in an open-addressed table. Each slot has a
 * one-byte control code, packed eight per long in controlBytes, and its key and value sit at the
 * same index in two parallel arrays. Lookups and inserts hash the key once and split the result
 * into a probe start and a 7-bit tag, then scan eight control bytes at a time for that tag until
 * they reach an empty byte. put reuses an empty or deleted slot, or first rehashes in place, or
 * doubles the table through allocate and reinserts each full slot. equals, hashCode and toString
 * walk the control bytes group by group and read only full slots.
 */
package app.sdk;

import java.util.NoSuchElementException;

public final class ObjectToLongMap {
    /**
     * The control byte of slot i sits in long i >> 3 at bit (i & 7) * 8. A value below 128 is the
     * 7-bit tag of a full slot, 128 marks empty and 254 marks deleted, and allocate writes 255 at
     * byte mask as the end marker.
     */
    public long[] controlBytes = HashCommon.EMPTY_LONGS;
    public Object[] keys = ComposeViewUtils.EMPTY_OBJECTS;
    public long[] values = EmptyLongs.EMPTY;
    /**
     * Slot indices are wrapped with & mask, and keys and values hold mask slots, so valid slots
     * run from 0 to mask - 1; allocate sets 0 only for a capacity of 0 or less.
     */
    public int mask;
    public int size;
    /**
     * Inserts into empty slots still allowed before put must rehash or grow. allocate and the
     * in-place rehash reset it to loadLimit(mask) - size, and filling a deleted slot does not
     * consume it.
     */
    public int growthLeft;

    /**
     * A negative capacity is rejected through failWithMessage; zero is accepted and passes through
     * normalizeCapacity.
     */
    public ObjectToLongMap(int capacity) {
        if (!(capacity >= 0)) {
            FieldElement.failWithMessage("Capacity must be a positive value.");
            throw null;
        }
        allocate(HashCommon.normalizeCapacity(capacity));
    }

    /**
     * Returns the first slot whose control byte is empty or deleted, probing from index in groups
     * of eight; the loop has no other exit, so callers need such a slot to exist.
     */
    public final int findEmpty(int index) {
        int mask = this.mask;
        int step = 0;
        int curIndex = index & mask;
        while (true) {
            // the 8 control bytes starting at curIndex
            long[] controlBytes = this.controlBytes;
            int groupIndex = curIndex >> 3;
            int shift = (curIndex & 7) << 3;
            // Reads eight bytes starting at an unaligned curIndex by joining two longs, e.g.
            // curIndex 10 gives bytes 10..15 from long 1 and 16..17 from long 2; when shift is 0
            // the sign mask is 0 and drops the upper part, because a Java shift by 64 acts as a
            // shift by 0.
            long group = ((controlBytes[groupIndex + 1] << (64 - shift)) & (-(long) shift >> 63))
                    | (controlBytes[groupIndex] >>> shift);
            // ~group << 7 moves each byte's bit 0 into its bit 7, so a byte passes only with bit 7
            // set and bit 0 clear: 128 and 254 pass, 255 and tags do not.
            long empties = group & (~group << 7) & 0x8080808080808080L;
            if (empties != 0L) {
                // The hit bit of the third byte is bit 23, and 23 >> 3 = 2, so the slot is
                // curIndex + 2 wrapped by mask.
                return ((Long.numberOfTrailingZeros(empties) >> 3) + curIndex) & mask;
            }
            // Adding a growing step gives probe offsets 8, 24, 48 and so on, a triangular sequence
            // over groups.
            step += 8;
            curIndex = (curIndex + step) & mask;
        }
    }

    /**
     * Returns the slot holding key or -1, hashing a null key as 0. The mixed hash's low 7 bits are
     * the tag kept in control bytes and the upper 25 bits the probe start; e.g. hash1 0x185 gives
     * tag 5 and index 3.
     */
    public final int findKey(Object key) {
        int hash = (key != null ? key.hashCode() : 0) * -862048943;
        int hash1 = hash ^ (hash << 16);
        int hash2 = hash1 & 127;
        int index = hash1 >>> 7;
        int mask = this.mask;

        int index1 = 0;

        while (true) {
            int curIndex = index & mask;
            // the 8 control bytes starting at curIndex
            long[] controlBytes = this.controlBytes;
            int groupIndex = curIndex >> 3;
            int shift = (curIndex & 7) << 3;
            long group = ((controlBytes[groupIndex + 1] << (64 - shift)) & (-(long) shift >> 63))
                    | (controlBytes[groupIndex] >>> shift);
            // XOR with the tag repeated in every byte zeroes the matching bytes; the zero-byte
            // test that follows can flag a few extra bytes, which is harmless because each
            // candidate's key is compared.
            long match = (hash2 * 0x0101010101010101L) ^ group;
            // matches &= matches - 1 clears the lowest set bit, so each candidate is visited once,
            // lowest slot first.
            for (long matches = ~match & (match - 0x0101010101010101L) & 0x8080808080808080L; matches != 0L; matches &= matches - 1L) {
                int slot = ((Long.numberOfTrailingZeros(matches) >> 3) + curIndex) & mask;
                if (Intrinsics.areEqual(this.keys[slot], key)) {
                    return slot;
                }
            }
            // Only a byte of exactly 128 has bit 7 set and bit 1 clear, so only an empty slot ends
            // the search; deleted slots keep the probe going so keys stored past them are still
            // found.
            if ((group & (~group << 6) & 0x8080808080808080L) != 0L) {
                return -1;
            }
            index1 += 8;
            index = curIndex + index1;
        }

    }

    /**
     * Returns the stored value, or throws NoSuchElementException naming the key when findKey gives
     * -1.
     */
    public final long getValue(Object key) {
        int index = findKey(key);
        if (index < 0) {
            throw new NoSuchElementException("There is no key " + key + " in the map");
        } else {
            return this.values[index];
        }
    }

    /**
     * Replaces all three arrays with fresh ones and drops existing entries, so the grow path in
     * put holds the old arrays before calling it; size is left untouched.
     */
    public final void allocate(int capacity) {
        // A positive capacity always yields at least 7 slots.
        mask = capacity > 0 ? Math.max(7, HashCommon.tableSizeFor(capacity)) : 0;
        if (mask == 0) {
            controlBytes = HashCommon.EMPTY_LONGS;
        } else {
            // Room for mask + 1 control bytes plus a cloned copy of the leading group, rounded to
            // whole longs: mask 7 gives (22 & ~7) >> 3 = 2 longs and mask 15 gives 3.
            controlBytes = new long[((mask + 15) & ~7) >> 3];
            LongArrays.fillEmpty(controlBytes);
        }
        int lastIndex = mask >> 3;
        // Writes 255 into byte mask, e.g. the top byte of long 0 (shift 56) for mask 7; findEmpty
        // never picks it since it is neither empty nor deleted.
        long lastMask = 255L << ((mask & 7) << 3);
        controlBytes[lastIndex] = (controlBytes[lastIndex] & ~lastMask) | lastMask;

        // size is subtracted because a grow reinserts the current entries without resetting size.
        growthLeft = HashCommon.loadLimit(mask) - size;
        keys = new Object[mask];
        values = new long[mask];
    }

    /**
     * Inserts or overwrites the entry for key, with the value given first; key must not be null
     * because hashCode is called on it directly.
     */
    public final void put(long value, Object key) {
        int hash = key.hashCode() * -862048943;
        int hash1 = hash ^ (hash << 16);
        int index = hash1 >>> 7;
        int hash2 = hash1 & 127;
        int mask = this.mask;
        int curIndex = index & mask;
        int step = 0;

        while (true) {
            // the 8 control bytes starting at curIndex
            long[] currentControl = this.controlBytes;
            int probeGroup = curIndex >> 3;
            int probeShift = (curIndex & 7) << 3;
            long group = ((currentControl[probeGroup + 1] << (64 - probeShift)) & (-(long) probeShift >> 63))
                    | (currentControl[probeGroup] >>> probeShift);
            // Same tag match as findKey; an equal key found here only has its key and value
            // replaced, and size and growthLeft stay as they are.
            long match = group ^ (hash2 * 0x0101010101010101L);
            for (long matches = (match - 0x0101010101010101L) & ~match & 0x8080808080808080L; matches != 0L; matches &= matches - 1L) {
                int index1 = ((Long.numberOfTrailingZeros(matches) >> 3) + curIndex) & mask;
                if (Intrinsics.areEqual(this.keys[index1], key)) {
                    this.keys[index1] = key;
                    this.values[index1] = value;
                    return;
                }
            }

            boolean hasEmpty = (group & (~group << 6) & 0x8080808080808080L) != 0L;
            if (!hasEmpty) {
                step += 8;
                curIndex = (curIndex + step) & mask;
                continue;
            }
            // findEmpty restarts at the probe start, so the entry can land in an earlier deleted
            // slot rather than the group where the empty byte was seen.
            int emptyIndex = findEmpty(index);
            // With no budget left, a deleted slot is still reused as is; otherwise the table is
            // rehashed in place or doubled before the insert.
            if (growthLeft == 0) {
                boolean isDeleted = ((this.controlBytes[emptyIndex >> 3] >> ((emptyIndex & 7) << 3)) & 0xFFL) == 254L;
                if (!isDeleted) {
                    int mask2 = this.mask;
                    // In-place rehash needs more than 8 slots and size * 32 <= mask * 25, compared
                    // unsigned by flipping the sign bit; e.g. mask 127 allows it up to size 99,
                    // since 99 * 32 = 3168 <= 3175.
                    boolean rehashInPlace = mask2 > 8 && Long.compare(size * 32L ^ Long.MIN_VALUE, mask2 * 25L ^ Long.MIN_VALUE) <= 0;
                    if (rehashInPlace) {
                        long[] controlBytes = this.controlBytes;
                        int mask3 = this.mask;
                        HashCommon.convertDeletedToEmpty(controlBytes, mask3);

                        Object[] keys = this.keys;
                        long[] values = this.values;

                        // Remembers the last empty slot passed, used as scratch space when two
                        // entries must be swapped.
                        int nextFreeIndex = -1;
                        int i = 0;
                        while (i != mask3) {
                            int groupIndex = i >> 3;
                            long controlByte = controlBytes[groupIndex];
                            int shift = (i & 7) << 3;
                            long ctrl8bits = (controlByte >> shift) & 0xFFL;

                            if (ctrl8bits == 128L) { // empty
                                nextFreeIndex = i;
                                i++;
                                continue;
                            }

                            if (ctrl8bits != 254L) { // only slots marked deleted are moved
                                i++;
                                continue;
                            }

                            Object key2 = keys[i];
                            int hash3 = (key2 != null ? key2.hashCode() : 0) * -862048943;
                            int mixed = hash3 ^ (hash3 << 16);
                            int index3 = mixed >>> 7;
                            int address = findEmpty(index3);

                            // Offsets count slots past the home position; with mask 15, home 3,
                            // target 5 and current slot 9 give offsets 2 and 6, both in the first
                            // group of eight, so the entry stays.
                            int address1 = index3 & mask3; // the normalized address
                            int offset = (address - address1) & mask3;  // how far we are from optimal position
                            int offset2 = (i - address1) & mask3;

                            if ((offset / 8) == (offset2 / 8)) {
                                // already in the best group: only restore the control byte
                                controlBytes[groupIndex] = (controlBytes[groupIndex] & ~(255L << shift))
                                        | ((long) (mixed & 127) << shift);
                                // Keeps the last control long a copy of the first so that reads
                                // wrapping past the end see current tags; it is redone after every
                                // change in this loop.
                                controlBytes[controlBytes.length - 1] = (controlBytes[0] & 72057594037927935L) | Long.MIN_VALUE;

                                i++;
                                continue;
                            }

                            int targetGroup = address >> 3;
                            long targetControl = controlBytes[targetGroup];
                            int targetShift = (address & 7) << 3;

                            // The freed slot becomes empty and serves as the next scratch slot.
                            if (((targetControl >> targetShift) & 255L) == 128L) { // empty
                                controlBytes[targetGroup] = (targetControl & ~(255L << targetShift))
                                        | ((long) (mixed & 127) << targetShift);
                                controlBytes[groupIndex] = (controlBytes[groupIndex] & ~(255L << shift))
                                        | (128L << shift);
                                keys[address] = keys[i];
                                keys[i] = null;
                                values[address] = values[i];
                                values[i] = 0L;
                                nextFreeIndex = i;
                                i++;
                            } else { // deleted
                                controlBytes[targetGroup] = ((long) (mixed & 127) << targetShift)
                                        | (targetControl & ~(255L << targetShift));
                                // A scratch slot is searched for only when no empty slot has been
                                // passed yet.
                                if (nextFreeIndex == -1) {
                                    nextFreeIndex = HashCommon.findNextEmptySlot(i + 1, mask3, controlBytes);
                                }
                                // Swaps the entries at address and i, using the slot at
                                // nextFreeIndex as temporary storage.
                                keys[nextFreeIndex] = keys[address];
                                keys[address] = keys[i];
                                keys[i] = keys[nextFreeIndex];
                                values[nextFreeIndex] = values[address];
                                values[address] = values[i];
                                values[i] = values[nextFreeIndex];
                                // the entry swapped into slot i is handled next
                            }

                            controlBytes[controlBytes.length - 1] = (controlBytes[0] & 72057594037927935L) | Long.MIN_VALUE;
                        }
                        // Reclaims the budget that deleted slots had used; size is unchanged.
                        this.growthLeft = HashCommon.loadLimit(this.mask) - this.size;
                    } else {
                        // Keeps the old arrays, allocates the doubled table, then reinserts each
                        // full slot; findEmpty reads the new this.controlBytes and this.mask.
                        int newCapacity = HashCommon.doubleCapacity(this.mask);

                        long[] oldControl = this.controlBytes;
                        Object[] oldKeys = this.keys;
                        long[] oldValues = this.values;

                        int oldTableSize = this.mask;

                        allocate(newCapacity);

                        long[] newControl = this.controlBytes;
                        Object[] newKeys = this.keys;
                        long[] newValues = this.values;
                        int newMask = this.mask;
                        for (int i = 0; i < oldTableSize; i++) {

                            long slotControl = (oldControl[i >> 3] >> ((i & 7) << 3)) & 255L;

                            // Values of 128 or more are empty, deleted or the end marker, so only
                            // tags are copied.
                            if (slotControl >= 128L) {
                                continue;
                            }

                            Object key2 = oldKeys[i];
                            int hash3 = (key2 != null ? key2.hashCode() : 0) * -862048943;
                            int m = hash3 ^ (hash3 << 16);
                            int index3 = m >>> 7;

                            int address = findEmpty(index3);

                            int address2 = address >> 3;
                            int shift = (address & 7) << 3;

                            // write the control byte and its cloned copy
                            int endOfGroup = ((address - 7) & newMask) + (newMask & 7);
                            // Low slots also get a clone past the end marker: with mask 15, slot 2
                            // gives ((2 - 7) & 15) + 7 = 18, so long 2 receives a copy of long 0,
                            // while slot 10 gives 10 and both writes hit long 1.
                            newControl[endOfGroup >> 3] = newControl[address2] =
                                    (newControl[address2] & ~(255L << shift)) | ((long) (m & 127) << shift);

                            newKeys[address] = key2;
                            newValues[address] = oldValues[i];
                        }
                    }

                    // The table changed, so the free slot is searched for again.
                    emptyIndex = findEmpty(index);
                }
            }

            size++;
            long[] table = this.controlBytes;
            int slotGroup = emptyIndex >> 3;
            long slotByte = table[slotGroup];
            int slotShift = (emptyIndex & 7) << 3;
            // Only filling an empty slot uses budget; reusing a deleted slot leaves growthLeft as
            // is.
            growthLeft -= ((slotByte >> slotShift) & 0xFFL) == 128L ? 1 : 0;

            // write the control byte and its cloned copy
            int mask4 = this.mask;
            // Same cloned write as in the grow path, so the copy of the low slots stays in step.
            int endOfGroup = ((emptyIndex - 7) & mask4) + (mask4 & 7);
            table[endOfGroup >> 3] = table[slotGroup] =
                    (slotByte & ~(255L << slotShift)) | ((long) hash2 << slotShift);
            keys[emptyIndex] = key;
            values[emptyIndex] = value;
            return;
        }
    }

    /**
     * Equal when sizes match and each full slot here has its key in other with the same value;
     * with equal sizes this one-way check covers all entries, and an empty control array compares
     * equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ObjectToLongMap)) {
            return false;
        } else if (((ObjectToLongMap) other).size != this.size) {
            return false;
        } else {
            Object[] k = this.keys;
            long[] v = this.values;
            long[] controlBytes = this.controlBytes;

            int lastGroup = controlBytes.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long m = controlBytes[group];
                    // skip groups whose slots are all empty or deleted
                    if (((~m << 7) & m & 0x8080808080808080L) != 0x8080808080808080L) {
                        // ~(group - lastGroup) >>> 31 is 1 only on the last group, which then
                        // reads 7 bytes and never the end marker or clone; e.g. mask 15 reads
                        // slots 0..7, then 8..14.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            if ((m & 255L) < 128L) {
                                int i = (group << 3) + slot;
                                long v2 = v[i];
                                Object key = k[i];
                                int otherIndex = ((ObjectToLongMap) other).findKey(key);
                                if (otherIndex < 0 || v2 != ((ObjectToLongMap) other).values[otherIndex]) {
                                    return false;
                                }
                            }

                            m >>= 8;
                        }
                        // Only the last group reads fewer than 8 slots, so this ends the walk
                        // after it.
                        if (slotCount != 8) {
                            return true;
                        }
                    }
                    if (group == lastGroup) {
                        return true;
                    }
                    group++;
                }
            }
        }
        return true;
    }

    /**
     * Sums key hash XOR Long.hashCode(value) over full slots, so slot order does not change the
     * result; a null key contributes 0.
     */
    @Override
    public final int hashCode() {
        Object[] k = this.keys;
        long[] v = this.values;
        long[] controlBytes = this.controlBytes;
        int h = 0;

        int lastGroup = controlBytes.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long m = controlBytes[group];
                // skip groups whose slots are all empty or deleted
                if (((~m << 7) & m & 0x8080808080808080L) != 0x8080808080808080L) {
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((m & 255L) < 128L) {
                            int i = (group << 3) + slot;
                            Object key = k[i];
                            h += ((key != null) ? key.hashCode() : 0) ^ Long.hashCode(v[i]);
                        }

                        m >>= 8;
                    }
                    if (slotCount != 8) {
                        return h;
                    }
                }
                if (group == lastGroup) {
                    return h;
                }
                group++;
            }
        }

        return h;
    }

    /**
     * Prints entries in slot order as key=value, with ", " added until size entries are printed,
     * so none trails the last one.
     */
    @Override
    public final String toString() {
        if (size == 0) {
            return "{}";
        }
        StringBuilder s = new StringBuilder("{");
        Object[] k = keys;
        long[] v = values;

        long[] controlBytesVar = controlBytes;

        int top = controlBytesVar.length - 2;
        if (top >= 0) {
            int group = 0;
            int index = 0;

            while (true) {
                long controlBits = controlBytesVar[group];
                // skip groups whose slots are all empty or deleted
                if (((~controlBits << 7) & controlBits & 0x8080808080808080L) != 0x8080808080808080L) {
                    int length = 8 - (~(group - top) >>> 31);
                    for (int i = 0; i < length; i++) {
                        if ((controlBits & 255L) < 128L) {
                            Object key = k[(group << 3) + i];
                            long element = v[(group << 3) + i];
                            // Appending the map itself would call this method again, so it prints
                            // as "(this)".
                            if (key == ObjectToLongMap.this) {
                                key = "(this)";
                            }
                            s.append(key).append("=").append(element);
                            index++;
                            if (index < ObjectToLongMap.this.size) {
                                s.append(", ");
                            }
                        }
                        controlBits >>= 8;
                    }
                    if (length != 8) {
                        break;
                    }
                }

                if (group == top) {
                    break;
                }
                group++;
            }
        }
        s.append('}');
        String string = s.toString();
        Intrinsics.checkNotNullExpressionValue(string, "s.append('}').toString()");
        return string;
    }
}
