/*
 * Builds, once at class initialization, a lookup from Kotlin class objects to serializer instances
 * for strings, chars, primitives and their arrays, unsigned numbers, Unit and Void. Duration, the
 * unsigned array types and Uuid are added in separate guarded blocks, so the registry is still
 * built without them if their classes cannot be loaded at runtime. The finished map is published
 * through ADAPTERS.
 */
package app.sdk;

public abstract class TypeAdapterRegistry {
    /**
     * Keyed by KClass; each class is put only once, so no entry overwrites another.
     */
    public static final MapBuilder ADAPTERS;

    static {
        MapBuilder builder = new MapBuilder();
        builder.put(Reflection.kotlinClass(String.class), StringSerializer.INSTANCE);
        // Primitives are registered by their TYPE class objects (Character.TYPE is char), while
        // arrays use their array classes.
        builder.put(Reflection.kotlinClass(Character.TYPE), Serializers.INSTANCE);
        builder.put(Reflection.kotlinClass(char[].class), CharArraySerializer.DEFAULT);
        builder.put(Reflection.kotlinClass(Double.TYPE), DoubleSerializer.INSTANCE);
        builder.put(Reflection.kotlinClass(double[].class), DoubleArraySerializer.INSTANCE);
        builder.put(Reflection.kotlinClass(Float.TYPE), FloatSerializer.INSTANCE);
        builder.put(Reflection.kotlinClass(float[].class), FloatArraySerializer.INSTANCE);
        builder.put(Reflection.kotlinClass(Long.TYPE), LongSerializer.INSTANCE);
        builder.put(Reflection.kotlinClass(long[].class), LongArraySerializer.INSTANCE);
        // Unsigned types get their own serializers next to the signed primitives of the same
        // width.
        builder.put(Reflection.kotlinClass(ULong.class), ULongSerializer.INSTANCE);
        builder.put(Reflection.kotlinClass(Integer.TYPE), IntSerializer.INSTANCE);
        builder.put(Reflection.kotlinClass(int[].class), IntArraySerializer.INSTANCE);
        builder.put(Reflection.kotlinClass(UInt.class), UIntSerializer.INSTANCE);
        builder.put(Reflection.kotlinClass(Short.TYPE), ShortSerializer.instance);
        builder.put(Reflection.kotlinClass(short[].class), ShortArraySerializer.instance);
        builder.put(Reflection.kotlinClass(UShort.class), UShortSerializer.INSTANCE);
        builder.put(Reflection.kotlinClass(Byte.TYPE), ByteSerializer.INSTANCE);
        builder.put(Reflection.kotlinClass(byte[].class), ByteArraySerializer.INSTANCE);
        builder.put(Reflection.kotlinClass(UByte.class), UByteSerializer.INSTANCE);
        builder.put(Reflection.kotlinClass(Boolean.TYPE), PrimitiveSerializers.INSTANCE);
        builder.put(Reflection.kotlinClass(boolean[].class), BooleanArraySerializer.INSTANCE);
        builder.put(Reflection.kotlinClass(Unit.class), UnitSerializer.INSTANCE);
        builder.put(Reflection.kotlinClass(Void.class), VoidSerializer.INSTANCE);
        // The following types may be missing at runtime; skip them if so.
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            KClass kclass = Reflection.kotlinClass(Duration.class);
            // Reading a static field of Duration makes the JVM load the class here, so a missing
            // class shows up as NoClassDefFoundError and is caught, leaving Duration unregistered.
            int i = Duration.marker;
            builder.put(kclass, DurationSerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // Each optional type has its own try block, so a missing class skips only that entry
            // and the later ones are still tried.
            builder.put(Reflection.kotlinClass(ULongArray.class), ULongArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            builder.put(Reflection.kotlinClass(UIntArray.class), UIntArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            builder.put(Reflection.kotlinClass(UShortArray.class), UShortArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            builder.put(Reflection.kotlinClass(UByteArray.class), UByteArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            builder.put(Reflection.kotlinClass(Uuid.class), UuidSerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        // build runs after every put, so ADAPTERS holds all required entries plus whichever
        // optional ones loaded.
        ADAPTERS = builder.build();
    }
}
