/*
 * Reads colors, points and single floats from a JsonTokenReader. parsePoints opens each inner
 * array and hands it to parsePoint, which picks the array, object or bare-number reader from the
 * next token's kind and scales both coordinates.
 */
package app.sdk;

import android.graphics.Color;
import android.graphics.PointF;

import java.util.ArrayList;

public abstract class JsonParseUtils {

  /**
   * Name order fixes the selectName result: 0 is x, 1 is y.
   */
  public static final ObjectHolder NAME_KEYS = ObjectHolder.quoteAll("x", "y");

  /**
   * Channels are expected in 0 to 1 and truncated after scaling, so [1, 0.5, 0] gives 255, 127, 0;
   * extra elements are skipped and alpha is fixed.
   */
  public static int parseColor(JsonTokenReader reader) {
    reader.beginArray();
    int r = (int) (255 * reader.nextDouble());
    int g = (int) (255 * reader.nextDouble());
    int b = (int) (255 * reader.nextDouble());
    while (reader.hasNext()) {
      reader.skipValue();
    }
    reader.endArray();
    return Color.argb(255, r, g, b);
  }

  public static PointF parsePoint(JsonTokenReader reader, float scale) {
    // Ordinal of the next token: 0 array, 2 object, 6 number.
    int start = ArrayUtils.ordinalOf(reader.peek());
    switch (start) {
      case 0:
        return parseArray(reader, scale);
      case 2:
        return parseObject(reader, scale);
      // Bare numbers mean the caller already opened the array, so closing it is left to the
      // caller.
      case 6:
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        while (reader.hasNext()) {
          reader.skipValue();
        }
        return new PointF(x * scale, y * scale);
      default:
        throw new IllegalArgumentException("Unknown point starts with ".concat(Bits.tokenName(reader.peek())));
    }
  }

  public static ArrayList parsePoints(JsonTokenReader reader, float scale) {
    ArrayList points = new ArrayList();
    reader.beginArray();
    // Continues while the raw peek code is 1; each element is opened here and closed after
    // parsePoint reads its contents.
    while (reader.peek() == 1) {
      reader.beginArray();
      points.add(parsePoint(reader, scale));
      reader.endArray();
    }
    reader.endArray();
    return points;
  }

  private static PointF parseArray(JsonTokenReader reader, float scale) {
    reader.beginArray();
    float x = (float) reader.nextDouble();
    float y = (float) reader.nextDouble();
    while (reader.peek() != 2) {
      reader.skipValue();
    }
    reader.endArray();
    return new PointF(x * scale, y * scale);
  }

  private static PointF parseObject(JsonTokenReader reader, float scale) {
    // Missing keys leave a coordinate at 0, so {"y": 1} with scale 2 gives (0, 2).
    float x = 0f;
    float y = 0f;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(NAME_KEYS)) {
        case 0:
          x = parseFloat(reader);
          break;
        case 1:
          y = parseFloat(reader);
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new PointF(x * scale, y * scale);
  }

  /**
   * Accepts a number, or an array whose first element is used and the rest skipped.
   */
  public static float parseFloat(JsonTokenReader reader) {
    int token = reader.peek();
    switch (ArrayUtils.ordinalOf(token)) {
      case 0:
        reader.beginArray();
        float val = (float) reader.nextDouble();
        while (reader.hasNext()) {
          reader.skipValue();
        }
        reader.endArray();
        return val;
      case 6:
        return (float) reader.nextDouble();
      default:
        throw new IllegalArgumentException("Unknown value for token of type ".concat(Bits.tokenName(token)));
    }
  }
}
