/*
 * Encodes a rollout assignment as two named fields, rolloutId then variantId, into the given
 * FieldWriter. The value must be an AutoRolloutAssignment and the context a FieldWriter, or the
 * casts fail.
 */
package app.sdk;

import java.io.IOException;

public final class RolloutEventEncoder implements ObjectEncoder2 {
    public static final RolloutEventEncoder INSTANCE = new RolloutEventEncoder();
    /**
     * The field names are created once and shared by every encode call.
     */
    public static final FieldContext rolloutIdKey = FieldContext.of("rolloutId");
    public static final FieldContext variantIdKey = FieldContext.of("variantId");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        RolloutAssignment assignment = (RolloutAssignment) value;
        FieldWriter fieldWriter = (FieldWriter) context;
        AutoRolloutAssignment autoAssignment = (AutoRolloutAssignment) assignment;
        String rolloutId = autoAssignment.rolloutId;
        fieldWriter.add(rolloutIdKey, rolloutId);
        fieldWriter.add(variantIdKey, autoAssignment.variantId);
    }
}
