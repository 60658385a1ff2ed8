/*
 * Places a box inside a larger space by bias, where -1 puts it at the start edge, 0 centres it and
 * 1 puts it at the end edge; the horizontal bias is mirrored when constraints is not Ltr. Equality
 * and hashing use both biases.
 */
package app.sdk;

public final class BiasAlignment implements Alignment2 {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public final long align(long j, long j2, Constraints constraints) {
        // Both longs pack width in the high 32 bits and height in the low 32, and j is subtracted
        // from j2. For widths 40 and 100 the spare 60 gives x 30 for bias 0, 0 for -1 and 60 for
        // 1.
        float centerY = (((int) (j2 & 4294967295L)) - ((int) (j & 4294967295L))) / 2.0f;
        float f = 1;
        float x = ((constraints != Constraints.Ltr ? horizontalBias * -1 : horizontalBias) + f) * ((((int) (j2 >> 32)) - ((int) (j >> 32))) / 2.0f);
        float y = (f + verticalBias) * centerY;
        return IntRangeFactory.pack(Math.round(x), Math.round(y));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiasAlignment)) {
            return false;
        }
        BiasAlignment biasAlignment = (BiasAlignment) obj;
        return Float.compare(this.horizontalBias, biasAlignment.horizontalBias) == 0 && Float.compare(this.verticalBias, biasAlignment.verticalBias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.verticalBias) + (Float.hashCode(this.horizontalBias) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BiasAlignment(horizontalBias=");
        sb.append(this.horizontalBias);
        sb.append(", verticalBias=");
        return StateEnum.appendAndClose(sb, this.verticalBias, ')');
    }
}
