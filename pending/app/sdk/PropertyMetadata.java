/*
 * Describes one mapped column: its name, Java type, owning table, position, getter and setter
 * accessors, converter, length, and its primary, indexed, unique and nullable flags. Identity is
 * defined by the name, type and owner alone, and equals and hashCode both use exactly those three.
 */
package app.sdk;

import com.brightcove.player.store.MapConverter;

import java.util.Arrays;

public final class PropertyMetadata extends AbstractColumn implements SqlKey {
    public Accessor getter;
    public boolean isIndexed;
    public boolean isNullable;
    public boolean isPrimary;
    public boolean isUnique;
    public Integer length;
    public String name;
    public TableRef owner;
    public int position;
    public Accessor setter;
    public MapConverter converter;
    public Class type;

    @Override
    public final int getKind() {
        return 4;
    }

    @Override
    public final Class getType() {
        return this.type;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof SqlKey)) {
            return false;
        }
        SqlKey sqlKey = (SqlKey) obj;
        String str = this.name;
        PropertyMetadata propertyMetadata = (PropertyMetadata) sqlKey;
        // Compares the name, type and owner through EmptySerializers.objectsEqual; position,
        // flags, length, accessors and converter do not affect equality.
        return EmptySerializers.objectsEqual(str, propertyMetadata.name) && EmptySerializers.objectsEqual(this.type, propertyMetadata.type) && EmptySerializers.objectsEqual(this.owner, propertyMetadata.owner);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal instances hash alike;
        // Arrays.hashCode accepts null entries.
        return Arrays.hashCode(new Object[]{this.name, this.type, this.owner});
    }

    public final String toString() {
        // Without an owner only the bare name is printed; otherwise the result is the owner's
        // tableName, a dot and the name, as in "users.id".
        return this.owner == null ? this.name : this.owner.tableName + "." + this.name;
    }
}
