/*
 * Writes an SQL identity-column clause into a QueryBuilder: GENERATED ALWAYS AS IDENTITY (START
 * WITH 1 INCREMENT BY 1), followed by a space.
 */
package app.sdk;

public final class IdentityColumnDefinition extends SwitchPolicy {

    public IdentityColumnDefinition(int delta) {
        super(delta);
    }

    @Override
    public final void appendDefinition(QueryBuilder qb) {
        qb.appendKeywords(SqlKeyword.GENERATED, SqlKeyword.ALWAYS, SqlKeyword.AS, SqlKeyword.IDENTITY);
        qb.openParen();
        qb.appendKeywords(SqlKeyword.START, SqlKeyword.WITH);
        // One boxed Integer serves as both the start value and the increment.
        Integer one = 1;
        qb.appendValue(one, true);
        qb.appendKeywords(SqlKeyword.INCREMENT, SqlKeyword.BY);
        qb.appendValue(one, true);
        qb.closeParen();
        qb.appendSpace();
    }
}
