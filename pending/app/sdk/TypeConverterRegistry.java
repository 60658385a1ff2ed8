/*
 * Maps Java classes to column adapters that read from a ResultSet and write to a
 * PreparedStatement. It also applies TypeMapping conversions between a property's type and its
 * persisted type. The constructor fills typeConverters with primitives, their boxes and SQL-facing
 * types, and seeds arrayConverters with byte[]. It then registers mappings in mappedConverters for
 * types that typeConverters lacks. getAdapter resolves a class through its mapping and then the
 * maps, and getAdapterFor caches that result per key. readValue and writeValue combine these
 * lookups with the mapping's conversion, in opposite directions.
 */
package app.sdk;

import java.math.BigDecimal;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class TypeConverterRegistry implements ConverterContract {
    /**
     * Keys are compared by identity, so two equal but distinct keys get separate entries. Only
     * getAdapterFor fills this cache.
     */
    public final IdentityHashMap adapterCache;
    /**
     * Adapters tried before typeConverters when a mapping reports a non-null persisted size. It is
     * seeded with a byte[] entry.
     */
    public final ConverterMap arrayConverters;
    public ByteConverter byteHandler;
    /**
     * Filled by putConverter, keyed by class.
     */
    public final ConverterMap extraConverters;
    public FloatConverter floatHandler;
    /**
     * Mappings keyed by their mapped type. The entry under Enum.class serves any enum class that
     * has no entry of its own.
     */
    public final ConverterMap mappedConverters;
    /**
     * The per-primitive fields hold instances separate from the entries in typeConverters.
     * replaceHandlers updates one of these fields only when the id matches and the new handler has
     * the field's class.
     */
    public DoubleConverter doubleHandler = new DoubleConverter(Double.TYPE);
    public LongColumnType longHandler = new LongColumnType(Long.TYPE);
    public RowMapper booleanHandler = new BooleanConverter(Boolean.TYPE);
    public IntConverter intHandler = new IntConverter(4, Integer.TYPE);
    public ShortConverter shortHandler = new ShortConverter(5, Short.TYPE);
    public final ConverterMap typeConverters = new ConverterMap();

    public TypeConverterRegistry(ModuleRegistry moduleRegistry) {
        this.floatHandler = new FloatConverter(Float.TYPE);
        this.byteHandler = new ByteConverter(Byte.TYPE);
        // Each primitive and its box get their own converter instance, built with the matching
        // Class.
        this.typeConverters.put(Boolean.TYPE, new BooleanConverter(Boolean.TYPE));
        this.typeConverters.put(Boolean.class, new BooleanConverter(Boolean.class));
        this.typeConverters.put(Integer.TYPE, new IntConverter(4, Integer.TYPE));
        this.typeConverters.put(Integer.class, new IntConverter(4, Integer.class));
        this.typeConverters.put(Short.TYPE, new ShortConverter(5, Short.TYPE));
        this.typeConverters.put(Short.class, new ShortConverter(5, Short.class));
        this.typeConverters.put(Byte.TYPE, new ByteConverter(Byte.TYPE));
        this.typeConverters.put(Byte.class, new ByteConverter(Byte.class));
        this.typeConverters.put(Long.TYPE, new LongColumnType(Long.TYPE));
        this.typeConverters.put(Long.class, new LongColumnType(Long.class));
        this.typeConverters.put(Float.TYPE, new FloatConverter(Float.TYPE));
        this.typeConverters.put(Float.class, new FloatConverter(Float.class));
        this.typeConverters.put(Double.TYPE, new DoubleConverter(Double.TYPE));
        this.typeConverters.put(Double.class, new DoubleConverter(Double.class));
        this.typeConverters.put(BigDecimal.class, new SqlColumnType(3, 4, BigDecimal.class));
        this.typeConverters.put(byte[].class, new SqlColumnType(Types.VARBINARY, 8, byte[].class));
        this.typeConverters.put(Date.class, new SqlColumnType(91, 5, Date.class));
        this.typeConverters.put(java.sql.Date.class, new SqlColumnType(91, 3, java.sql.Date.class));
        this.typeConverters.put(Time.class, new SqlColumnType(92, 7, Time.class));
        this.typeConverters.put(Timestamp.class, new SqlColumnType(93, 6, Timestamp.class));
        // String gets the no-argument SqlColumnType, the same kind that getAdapter creates when no
        // lookup succeeds.
        this.typeConverters.put(String.class, new SqlColumnType());
        this.typeConverters.put(Blob.class, new SqlColumnType(Types.BLOB, 1, Blob.class));
        this.typeConverters.put(Clob.class, new SqlColumnType(Types.CLOB, 2, Clob.class));
        ConverterMap converterMap = new ConverterMap();
        this.arrayConverters = converterMap;
        // byte[] appears in both maps with different SqlColumnType arguments. getAdapter picks
        // this one only when a mapping reports a persisted size.
        converterMap.put(byte[].class, new SqlColumnType(Types.BINARY, 0, byte[].class));
        this.extraConverters = new ConverterMap();
        this.mappedConverters = new ConverterMap();
        this.adapterCache = new IdentityHashMap();
        HashSet hashSet = new HashSet();
        hashSet.add(new SqlTypeMapping(1));
        hashSet.add(new SqlTypeMapping(4));
        hashSet.add(new SqlTypeMapping(2));
        hashSet.add(new SqlTypeMapping(3));
        hashSet.add(new SqlTypeMapping(0));
        // The five extra converters are added only when the ordinal of SdkVersions.current is at
        // least 3.
        if (SdkVersions.current.ordinal() >= 3) {
            hashSet.add(new LocalDateConverter());
            hashSet.add(new TimeConverter());
            hashSet.add(new OffsetDateTimeConverter());
            hashSet.add(new InstantConverter());
            hashSet.add(new UUIDConverter());
        }
        moduleRegistry.register(this);
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            TypeMapping typeMapping = (TypeMapping) it.next();
            Class mappedType = typeMapping.getMappedType();
            // A mapping is skipped when typeConverters already has an adapter for its mapped type,
            // so built-in types keep their direct adapter.
            if (!this.typeConverters.containsKey(mappedType)) {
                this.mappedConverters.put(mappedType, typeMapping);
            }
        }
    }

    /**
     * Returns this so calls can be chained.
     */
    public final TypeConverterRegistry putConverter(TextOverflowSpec textOverflowSpec, Class cls) {
        this.extraConverters.put(cls, textOverflowSpec);
        return this;
    }

    /**
     * Looks up the exact class first. An enum with no entry falls back to the Enum.class mapping,
     * and any other miss yields null.
     */
    public final TypeMapping findTypeMapping(Class cls) {
        TypeMapping typeMapping = (TypeMapping) this.mappedConverters.get(cls);
        return (typeMapping == null && cls.isEnum()) ? (TypeMapping) this.mappedConverters.get(Enum.class) : typeMapping;
    }

    /**
     * With a mapping, cls is switched to its persisted type. arrayConverters is tried first only
     * when the persisted size is non-null, and typeConverters after that. Without a mapping, cls
     * itself is looked up. A miss everywhere returns a new SqlColumnType, so the result is never
     * null.
     */
    public final RowMapperBase getAdapter(Class cls) {
        RowMapperBase rowMapperBase;
        TypeMapping findTypeMapping = findTypeMapping(cls);
        if (findTypeMapping != null) {
            rowMapperBase = findTypeMapping.getPersistedSize() != null ? (RowMapperBase) this.arrayConverters.get(findTypeMapping.getPersistedType()) : null;
            cls = findTypeMapping.getPersistedType();
        } else {
            rowMapperBase = null;
        }
        if (rowMapperBase == null) {
            rowMapperBase = (RowMapperBase) this.typeConverters.get(cls);
        }
        return rowMapperBase == null ? new SqlColumnType() : rowMapperBase;
    }

    /**
     * On a cache hit the stored adapter is returned at once. Otherwise the key is cast to
     * PropertyMetadata, so every key passed must be one. The adapter is built from the converter's
     * persisted type, or from the property's type when no converter is set.
     */
    public final RowMapperBase getAdapterFor(SqlKey sqlKey) {
        RowMapperBase rowMapperBase = (RowMapperBase) this.adapterCache.get(sqlKey);
        if (rowMapperBase != null) {
            return rowMapperBase;
        }
        PropertyMetadata propertyMetadata = (PropertyMetadata) sqlKey;
        Class cls = propertyMetadata.type;
        TypeMapping typeMapping = propertyMetadata.converter;
        RowMapperBase adapter = getAdapter(typeMapping != null ? typeMapping.getPersistedType() : cls);
        this.adapterCache.put(sqlKey, adapter);
        return adapter;
    }

    /**
     * A null class is rejected with IllegalArgumentException. Returns this for chaining.
     */
    public final TypeConverterRegistry putHandler(Class cls, ValueHandler valueHandler) {
        if (cls == null) {
            throw new IllegalArgumentException();
        }
        this.typeConverters.put(cls, valueHandler);
        return this;
    }

    public final Object readValue(DataType dataType, ResultSet resultSet, int i) {
        Class cls;
        RowMapperBase adapterFor;
        TypeMapping typeMapping;
        try {
            TypeMapping typeMapping2 = null;
            // Kind 4 marks a property key: its adapter comes from the cache and its own converter
            // is used. Other kinds look up the adapter by type and start with no converter.
            if (dataType.getKind() == 4) {
                SqlKey sqlKey = (SqlKey) dataType;
                PropertyMetadata propertyMetadata = (PropertyMetadata) sqlKey;
                TypeMapping typeMapping3 = propertyMetadata.converter;
                cls = propertyMetadata.type;
                adapterFor = getAdapterFor(sqlKey);
                typeMapping = typeMapping3;
            } else {
                Class type = dataType.getType();
                RowMapperBase adapter = getAdapter(type);
                cls = type;
                adapterFor = adapter;
                typeMapping = null;
            }
            boolean isPrimitive = cls.isPrimitive();
            // Primitives only ever use the key's converter. A non-primitive without one falls back
            // to findTypeMapping on its class.
            if (typeMapping != null || isPrimitive) {
                typeMapping2 = typeMapping;
            } else {
                typeMapping2 = findTypeMapping(cls);
            }
            Object read = adapterFor.read(resultSet, i);
            // wasNull is checked only for primitive classes, which turns a NULL column into null
            // before any conversion.
            if (isPrimitive && resultSet.wasNull()) {
                read = null;
            }
            if (typeMapping2 != null) {
                read = typeMapping2.convertToMapped(cls, read);
            }
            // Non-primitive results pass through cls.cast, so a mismatched value throws
            // ClassCastException. Primitive results are returned uncast.
            return isPrimitive ? read : cls.cast(read);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Matching keys are collected first and the map is written afterwards, so the map is never
     * modified while its entries are being iterated. Every class whose handler has id i gets
     * valueHandler. After that, at most one primitive field is replaced: the first whose id equals
     * i and whose class matches the new handler.
     */
    public final void replaceHandlers(ConverterMap converterMap, int i, ValueHandler valueHandler) {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (Map.Entry entry : (Set<Map.Entry>) converterMap.map.entrySet()) {
            if (((ValueHandler) entry.getValue()).id == i) {
                linkedHashSet.add(entry.getKey());
            }
        }
        Iterator it = linkedHashSet.iterator();
        while (it.hasNext()) {
            converterMap.put((Class) it.next(), valueHandler);
        }
        if (i == this.intHandler.id && (valueHandler instanceof IntConverter)) {
            this.intHandler = (IntConverter) valueHandler;
            return;
        }
        if (i == ((ValueHandler) this.longHandler).id && (valueHandler instanceof LongColumnType)) {
            this.longHandler = (LongColumnType) valueHandler;
            return;
        }
        if (i == this.shortHandler.id && (valueHandler instanceof ShortConverter)) {
            this.shortHandler = (ShortConverter) valueHandler;
            return;
        }
        if (i == ((ValueHandler) this.booleanHandler).id && (valueHandler instanceof RowMapper)) {
            this.booleanHandler = (RowMapper) valueHandler;
            return;
        }
        if (i == this.floatHandler.id && (valueHandler instanceof FloatConverter)) {
            this.floatHandler = (FloatConverter) valueHandler;
        } else if (i == this.doubleHandler.id && (valueHandler instanceof DoubleConverter)) {
            this.doubleHandler = (DoubleConverter) valueHandler;
        } else if (i == this.byteHandler.id && (valueHandler instanceof ByteConverter)) {
            this.byteHandler = (ByteConverter) valueHandler;
        }
    }

    /**
     * Applies the replacement to typeConverters first, then to arrayConverters.
     */
    public final TypeConverterRegistry replaceHandler(int i, ValueHandler valueHandler) {
        replaceHandlers(this.typeConverters, i, valueHandler);
        replaceHandlers(this.arrayConverters, i, valueHandler);
        return this;
    }

    /**
     * Mirrors readValue in the other direction. The converter is chosen the same way, the value
     * goes through convertToPersisted when a mapping applies, and it is then written at parameter
     * index i. Nothing here catches exceptions.
     */
    public final void writeValue(DataType dataType, PreparedStatement preparedStatement, int i, Object obj) {
        RowMapperBase adapterFor;
        Class cls;
        TypeMapping typeMapping;
        Object convertToPersisted;
        if (dataType.getKind() == 4) {
            SqlKey sqlKey = (SqlKey) dataType;
            PropertyMetadata propertyMetadata = (PropertyMetadata) sqlKey;
            typeMapping = propertyMetadata.converter;
            RowMapperBase adapterFor2 = getAdapterFor(sqlKey);
            cls = propertyMetadata.type;
            adapterFor = adapterFor2;
        } else {
            Class type = dataType.getType();
            adapterFor = getAdapter(type);
            cls = type;
            typeMapping = null;
        }
        if (typeMapping == null && !cls.isPrimitive()) {
            typeMapping = findTypeMapping(cls);
        }
        if (typeMapping != null) {
            convertToPersisted = typeMapping.convertToPersisted(obj);
        } else {
            convertToPersisted = obj;
        }
        adapterFor.write(preparedStatement, i, convertToPersisted);
    }

    // Rethrows any throwable unchecked, so checked exceptions pass through unwrapped.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
