/*
 * Adjusts insert SQL by variant: 0 writes the values as a parenthesised SELECT from DUAL aliased
 * val, 1 ends the statement with a semicolon, and any other value keeps the base behaviour.
 */
package app.sdk;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class DualSelectVisitor extends InsertStatementGenerator {
    public final int variant;

    public DualSelectVisitor(int variant) {
        this.variant = variant;
    }

    @Override
    public void writeValues(InsertQuery insertQuery, Map map) {
        switch (this.variant) {
            case 0:
                QueryBuilder queryBuilder = insertQuery.builder;
                queryBuilder.openParen();
                queryBuilder.appendKeywords(SqlKeyword.SELECT);
                // The map's keys drive the list, and MapEntryWriter in mode 2 renders each key's
                // entry between SELECT and FROM DUAL.
                Set keySet = map.keySet();
                MapEntryWriter mapEntryWriter = new MapEntryWriter(insertQuery, map, 2);
                queryBuilder.appendList((Collection) keySet, mapEntryWriter);
                queryBuilder.appendSpace();
                queryBuilder.appendKeywords(SqlKeyword.FROM);
                queryBuilder.appendValue("DUAL ", false);
                queryBuilder.closeParen();
                queryBuilder.appendValue(" val ", false);
                return;
            default:
                super.writeValues(insertQuery, map);
                return;
        }
    }

    @Override
    public void writeStatement(InsertQuery insertQuery, Map map) {
        switch (this.variant) {
            case 1:
                super.writeStatement(insertQuery, map);
                // The semicolon is appended only after the base statement text is complete.
                insertQuery.builder.appendValue(";", false);
                return;
            default:
                super.writeStatement(insertQuery, map);
                return;
        }
    }

    @Override
    public void write(InsertQuery insertQuery, Object obj) {
        switch (this.variant) {
            case 1:
                // Variant 1 needs obj to be a Map, or a ClassCastException is thrown. It routes
                // through this class's writeStatement so that the semicolon is added.
                writeStatement(insertQuery, (Map) obj);
                return;
            default:
                super.write(insertQuery, obj);
                return;
        }
    }
}
