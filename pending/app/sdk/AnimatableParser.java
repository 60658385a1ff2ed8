/*
 * Parses animated position values from a token stream into path builders. parseAnimatableValue
 * reads one object whose "k" entry goes through parseKeyframes, while "x" and "y" entries are
 * parsed separately as floats; values of token kind 6 are skipped and only add a warning to the
 * context. parseKeyframes turns either an array of keyframes or a single point into a PathBuilder,
 * scaling by DisplayScale.factor().
 */
package app.sdk;

import java.util.ArrayList;

public abstract class AnimatableParser {
  public static final ObjectHolder JSON_NAMES = ObjectHolder.quoteAll("k", "x", "y");

  public static PathBuilder parseKeyframes(JsonTokenReader reader, ValueContext composition) {
    ArrayList keyframes = new ArrayList<>();
    // Token kind 1 opens an array of keyframes; anything else is read as one point.
    if (reader.peek() == 1) {
      reader.beginArray();
      while (reader.hasNext()) {
        boolean isObject = reader.peek() == 3;
        AnimationKeyframe keyframe =
            KeyframeParsing.parse(reader, composition, DisplayScale.factor(), ShapePathAnimatableValue.chainInstance, isObject, false);
        keyframes.add(new PathKeyframe(composition, keyframe));
      }
      reader.endArray();
      // Runs only after the whole array is read, so it receives every keyframe at once.
      KeyframeFrames.setEndFrames(keyframes);
    } else {
      // A single static point instead of a keyframe list.
      keyframes.add(new AnimationKeyframe(JsonPoints.readPoint(reader, DisplayScale.factor())));
    }
    return new PathBuilder(keyframes);
  }

  public static PathBuilderBase parseAnimatableValue(
          JsonTokenReader reader, ValueContext context) {
    PathBuilder animatablePathValue = null;
    FloatValue yValue = null;
    int type = 0;
    FloatValue xValue = null;
    reader.beginObject();
    while (reader.peek() != 4) {
        // The index follows JSON_NAMES order: 0 is "k", 1 is "x", 2 is "y"; other names fall to
        // default and are skipped with their values.
        switch (reader.selectName(JSON_NAMES)) {
            case 0:
                animatablePathValue = parseKeyframes(reader, context);
                break;
            case 1:
                if (reader.peek() == 6) {
                    reader.skipValue();
                    type = 1;
                } else {
                    xValue = ValueParsers.parseFloat(reader, context, true);
                }
                break;
            case 2:
                if (reader.peek() == 6) {
                    reader.skipValue();
                    type = 1;
                } else {
                    yValue = ValueParsers.parseFloat(reader, context, true);
                }
                break;
            default:
                reader.skipName();
                reader.skipValue();
        }
    }
    reader.endObject();

    // The warning is added once, even when both x and y were skipped.
    if (type == 1) {
        context.addWarning("Lottie doesn't support expressions.");
    }
    // A "k" entry takes precedence and any x or y values are dropped; without it, either value
    // passed to SplitPathValue may be null.
    if (animatablePathValue != null) {
      return animatablePathValue;
    }
    return new SplitPathValue(xValue, yValue);
  }
}
