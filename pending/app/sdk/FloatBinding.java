/*
 * Observable float property that, after each change, writes the new value to its owner's property
 * sink unless that value is NaN. kind selects the stored form: kind 0 wraps the float in a
 * DimensionValue with no explicit name, while kind 1 stores it as a plain number under a given
 * property name.
 */
package app.sdk;

public final class FloatBinding extends ObservableDelegate {
    public final BindingOwner owner;
    public final String propertyName;
    public final int kind;

    public FloatBinding(BindingOwner bindingOwner, float f) {
        // With propertyName null, afterChange falls back to the changed property's own name.
        super(new DimensionValue(f));
        this.kind = 0;
        this.owner = bindingOwner;
        this.propertyName = null;
    }

    public FloatBinding(BindingOwner bindingOwner, float f, String propertyName) {
        super(f);
        this.kind = 1;
        this.owner = bindingOwner;
        this.propertyName = propertyName;
    }

    @Override
    public final void afterChange(SemanticsKey property, Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                DimensionValue oldValue = (DimensionValue) obj;
                float oldFloat = oldValue.value;
                float newFloat = ((DimensionValue) obj2).value;
                // A NaN new value is skipped, so the sink keeps whatever was last written for that
                // name.
                if (!Float.isNaN(newFloat)) {
                    PropertySink propertySink = this.owner.sink;
                    String str = this.propertyName;
                    String name = str == null ? ((NamedProperty) property).getName() : str;
                    propertySink.put(name, new FloatPropertyValue(newFloat));
                    break;
                }
                break;
            // Every kind other than 0 takes this path and reads both values as Numbers.
            default:
                ((Number) obj).floatValue();
                float floatValue = ((Number) obj2).floatValue();
                if (!Float.isNaN(floatValue)) {
                    PropertySink propertySink2 = this.owner.sink;
                    String str2 = this.propertyName;
                    String name2 = str2 == null ? ((NamedProperty) property).getName() : str2;
                    propertySink2.put(name2, new FloatPropertyValue(floatValue));
                    break;
                }
                break;
        }
    }
}
