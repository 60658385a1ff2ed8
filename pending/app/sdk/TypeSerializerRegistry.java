/*
 * Builds one static EncoderConfig at class load. It maps TypeSerializerRegistry, PrimaryRecord and
 * SecondaryRecord to their encoder singletons and passes EncoderDefaults.FALLBACK along with them.
 */
package app.sdk;

import java.util.HashMap;

public abstract class TypeSerializerRegistry {
    public static final EncoderConfig serializers;

    static {
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        FallbackEncoder fallbackEncoder = EncoderDefaults.FALLBACK;
        RegistryEncoder registryEncoder = RegistryEncoder.INSTANCE;
        hashMap.put(TypeSerializerRegistry.class, registryEncoder);
        // Removing each class from the second map keeps a type out of both maps; since that map
        // starts empty, these removes change nothing here.
        hashMap2.remove(TypeSerializerRegistry.class);
        PrimaryRecordEncoder primaryRecordEncoder = PrimaryRecordEncoder.INSTANCE;
        hashMap.put(PrimaryRecord.class, primaryRecordEncoder);
        hashMap2.remove(PrimaryRecord.class);
        SecondaryRecordEncoder secondaryRecordEncoder = SecondaryRecordEncoder.INSTANCE;
        hashMap.put(SecondaryRecord.class, secondaryRecordEncoder);
        hashMap2.remove(SecondaryRecord.class);
        // Both maps are copied into new HashMaps when they are handed to EncoderConfig.
        serializers = new EncoderConfig(new HashMap(hashMap), new HashMap(hashMap2), fallbackEncoder);
    }
}
