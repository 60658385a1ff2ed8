/*
 * Pairs a brush with an alpha value as a BrushHolder. getBrush and getAlpha return the stored
 * values, while getColor always returns LongValue2.unspecifiedColor, so any colour has to come
 * from the brush. Equality and hashing combine both fields.
 */
package app.sdk;

public final class BrushStyle implements BrushHolder {
  public final BrushValue brush;
  public final float alpha;

  public BrushStyle(BrushValue brush, float alpha) {
     this.brush = brush;
     this.alpha = alpha;
  }

  @Override
  public final float getAlpha() {
     return this.alpha;
  }

  @Override
  public final long getColor() {
     int colorSlot = LongValue2.colorSlot;
     return LongValue2.unspecifiedColor;
  }

  @Override
  public final Rt getBrush() {
     return this.brush;
  }

  @Override
  public final boolean equals(Object other) {
     if (this == other) {
        return true;
     } else if (!(other instanceof BrushStyle)) {
        return false;
     } else {
        BrushStyle that = (BrushStyle)other;
        if (!hH0.n(this.brush, that.brush)) {
           return false;
        } else {
           // Float.compare counts NaN as equal to itself and 0.0 as different from -0.0, which
           // agrees with Float.hashCode used in hashCode.
           return Float.compare(this.alpha, that.alpha) == 0;
        }
     }
  }

  @Override
  public final int hashCode() {
     return Float.hashCode(this.alpha) + this.brush.hashCode() * 31;
  }

  @Override
  public final String toString() {
     StringBuilder builder = (new StringBuilder("BrushStyle(value=")).append(this.brush).append(", alpha=");
     return ArrayUtils.appendFloat(builder, this.alpha, ')');
  }
}
