/*
 * Two distinct shared instances, first and second, of a class that declares no fields.
 */
package app.sdk;

public final class PresetHolder extends EmptyAbstractBase {
    public static final PresetHolder first = new PresetHolder();
    public static final PresetHolder second = new PresetHolder();
}
