package app.sdk;

/**
 * A float range with an inclusive end.
 */
public interface FloatBounds {
   boolean contains(float value);

   Keyframe iterator();

   boolean isEmpty();

   boolean includes(float value);

   float getStart();

   float getEndInclusive();
}
