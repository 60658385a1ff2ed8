/*
 * Single-method contract turning an input into an output using a TransformContext.
 */
package app.sdk;

public interface ValueTransform {
   Object transform(TransformContext context, Object input);
}
