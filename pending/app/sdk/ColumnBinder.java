/*
 * Binds an entity's parameters into a prepared statement, placing the where-clause values first
 * and then one value for each attribute of the writer.
 */
package app.sdk;

import java.sql.PreparedStatement;
import java.util.Iterator;

public final class ColumnBinder extends StatementExecutor {
    public final Object $pk;
    public final Object $value;
    public final ObjectPredicate $type;
    public final EntityWriter writer;
    public final EntityProxy proxy;

    public ColumnBinder(EntityWriter writer, Database database, Object value, ObjectPredicate type, Object pk, EntityProxy proxy) {
        super(database, null);
        this.writer = writer;
        this.$value = value;
        this.$type = type;
        this.$pk = pk;
        this.proxy = proxy;
    }

    @Override
    public final int executeUpdate(PreparedStatement preparedStatement) {
        // The count bindWhere returns is the base: if it returns 2, three attributes land at
        // positions 3, 4 and 5 and the method returns 5.
        int index = this.writer.bindWhere(preparedStatement, this.$value, this.$type);
        // Each attribute is bound at the next parameter position after the where-clause parameters.
        Iterator it = this.writer.attributes.iterator();
        while (it.hasNext()) {
            SqlKey next = (SqlKey) it.next();
            EntityWriter entityWriter = this.writer;
            Mapping mapping = entityWriter.mapping;
            // The key attribute takes the pk given to the constructor, attributes with nonzero
            // cardinality go through bindAssociation, and the rest read the proxy's current value.
            if (next == entityWriter.keyAttribute) {
                ((TypeConverterRegistry) mapping).writeValue(next, preparedStatement, index + 1, this.$pk);
            } else if (((PropertyMetadata) next).cardinality != 0) {
                this.writer.bindAssociation(this.proxy, next, preparedStatement, index + 1);
            } else {
                ((TypeConverterRegistry) mapping).writeValue(next, preparedStatement, index + 1, this.proxy.get(next, false));
            }
            index++;
        }
        return index;
    }
}
