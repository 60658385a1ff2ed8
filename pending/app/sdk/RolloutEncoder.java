/*
 * Encoder that writes a rollout assignment as four named fields to a FieldWriter: the variant,
 * parameter key and parameter value as objects, and the template version as a number. The shared
 * INSTANCE and the field keys are built once, when the class loads.
 */
package app.sdk;

import java.io.IOException;

public final class RolloutEncoder implements ObjectEncoder2 {
    public static final RolloutEncoder INSTANCE = new RolloutEncoder();

    public static final FieldContext keyRolloutVariant;
    public static final FieldContext keyParameterKey;
    public static final FieldContext keyParameterValue;
    public static final FieldContext keyTemplateVersion;

    static {
        keyRolloutVariant = FieldContext.of("rolloutVariant");
        keyParameterKey = FieldContext.of("parameterKey");
        keyParameterValue = FieldContext.of("parameterValue");
        keyTemplateVersion = FieldContext.of("templateVersion");
    }


    @Override
    public void encode(Object t, Object encoderContext) throws IOException {
        Rollout process = (Rollout)t;
        FieldWriter intent = (FieldWriter)encoderContext;
        // Both casts must succeed, so the object has to be a RolloutAssignment and the context a
        // FieldWriter, or ClassCastException is thrown.
        RolloutAssignment assignment = (RolloutAssignment) process;
        intent.add(keyRolloutVariant, assignment.rolloutVariant);
        intent.add(keyParameterKey, assignment.parameterKey);
        intent.add(keyParameterValue, assignment.parameterValue);
        intent.addNumber(keyTemplateVersion, assignment.templateVersion);
    }
}
