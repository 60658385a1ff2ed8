/*
 * Builds one ParentWriter at class load from a registry where both ViewModelSerializers and
 * SerializersRecord map to the RecordEncoder singleton.
 */
package app.sdk;

public abstract class ViewModelSerializers {
    public static final ParentWriter writer;

    static {
        EncoderRegistry registry = new EncoderRegistry();
        RecordEncoder encoder = RecordEncoder.INSTANCE;
        registry.register(ViewModelSerializers.class, encoder);
        registry.register(SerializersRecord.class, encoder);
        writer = new ParentWriter(registry);
    }
}
