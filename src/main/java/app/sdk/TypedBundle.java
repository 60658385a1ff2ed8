/*
 * Stores int, float and String values keyed by int ids in three pairs of parallel arrays, each
 * pair with its own count of used slots. Each put appends and doubles both arrays of its pair when
 * they are full. Ids are not checked, so a repeated id is stored again. The arrays must be
 * allocated and non-empty before the first put, because nothing creates them here and doubling a
 * zero length stays zero.
 */
package app.sdk;

import java.util.Arrays;

public final class TypedBundle {
    public int countInt;
    public int[] intIds;
    public int[] intValues;

    public int countFloat;
    public int[] floatIds;
    public float[] floatValues;

    public int countString;
    public int[] stringIds;
    public String[] stringValues;


    /**
     * Unlike putInt and putString, this method takes the value before the id.
     */
    public final void putFloat(
            final float value, final int id) {

        // For example, with capacity 4 and countFloat 4, both arrays grow to 8 and the value lands
        // in slot 4.
        if (this.countFloat >= this.floatIds.length) {
            this.floatIds = Arrays.copyOf(this.floatIds, this.floatIds.length * 2);
            this.floatValues = Arrays.copyOf(this.floatValues, this.floatValues.length * 2);
        }

        this.floatIds[this.countFloat] = id;
        // The count is incremented only after the id is written, which keeps each id and its value
        // at the same index.
        this.floatValues[this.countFloat++] = value;
    }

    public final void putInt(
            final int id, final int value) {

        if (this.countInt >= this.intIds.length) {
            this.intIds = Arrays.copyOf(this.intIds, this.intIds.length * 2);
            this.intValues = Arrays.copyOf(this.intValues, this.intValues.length * 2);
        }

        this.intIds[this.countInt] = id;
        this.intValues[this.countInt++] = value;
    }

    public final void putString(
            final int id, final String value) {

        if (this.countString >= this.stringIds.length) {
            this.stringIds = Arrays.copyOf(this.stringIds, this.stringIds.length * 2);
            this.stringValues = Arrays.copyOf(this.stringValues, this.stringValues.length * 2);
        }

        this.stringIds[this.countString] = id;
        this.stringValues[this.countString++] = value;
    }

    @Override
    public final String toString() {

        // Only the counts are reported, and the boolean count is always printed as 0.
        return "TypedBundle{"
                + "mCountInt=" + this.countInt
                + ", mCountFloat=" + this.countFloat
                + ", mCountString=" + this.countString
                + ", mCountBoolean=" + 0
                + '}';
    }
}
