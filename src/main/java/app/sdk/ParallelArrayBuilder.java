/*
 * Collects four kinds of pairs into parallel arrays, each kind with its own count: int pairs,
 * index–float, index–string and index–boolean. Each add method writes at its current count. When
 * full, it doubles both arrays of its kind together, so paired arrays keep the same length.
 */
package app.sdk;

import java.util.Arrays;

public final class ParallelArrayBuilder {
    public int[] firstInts;
    public int[] secondInts;
    public int pairCount;
    public int[] intIndices;
    public float[] floatValues;
    public int floatCount;
    public int[] stringIndices;
    public String[] stringValues;
    public int stringCount;
    public int[] boolIndices;
    public boolean[] boolValues;
    public int boolCount;

    /**
     * The arrays must be set and non-empty before the first add. A zero-length array doubles to
     * zero, and the write then throws ArrayIndexOutOfBoundsException.
     */
    public final void addIntPair(int a, int b) {
        if (pairCount >= firstInts.length) {
            firstInts   = Arrays.copyOf(firstInts, firstInts.length * 2);
            secondInts  = Arrays.copyOf(secondInts, secondInts.length * 2);
        }
        firstInts[pairCount] = a;
        secondInts[pairCount++] = b;
    }

    /**
     * Unlike the other add methods, this one takes the value before the index. It still stores the
     * index in intIndices and the value in floatValues.
     */
    public final void addFloatPair(float value, int index) {
        if (floatCount >= intIndices.length) {
            intIndices  = Arrays.copyOf(intIndices, intIndices.length * 2);
            floatValues = Arrays.copyOf(floatValues, floatValues.length * 2);
        }
        intIndices[floatCount] = index;
        floatValues[floatCount++] = value;
    }

    public final void addStringPair(int index, String value) {
        if (stringCount >= stringIndices.length) {
            stringIndices   = Arrays.copyOf(stringIndices, stringIndices.length * 2);
            stringValues    = Arrays.copyOf(stringValues, stringValues.length * 2);
        }
        stringIndices[stringCount] = index;
        stringValues[stringCount++] = value;
    }

    public final void addBoolPair(int index, boolean value) {
        if (boolCount >= boolIndices.length) {
            boolIndices = Arrays.copyOf(boolIndices, boolIndices.length * 2);
            boolValues  = Arrays.copyOf(boolValues, boolValues.length * 2);
        }
        boolIndices[boolCount] = index;
        boolValues[boolCount++] = value;
    }
}
