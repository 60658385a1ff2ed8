/*
 * Exposes a singleton plus two shared constants, a size-constraint modifier and a DefaultShape,
 * both created once at class load.
 */
package app.sdk;

public final class ComposeDefaults {
   public static final ComposeDefaults Instance = new ComposeDefaults();
   public static final SizeConstraintModifier defaultPadding = SizeConstraints.create(0.0F, null, 7);
   public static final DefaultShape defaultShape = new DefaultShape();
}
