/*
 * Builds SQL text in a StringBuilder and exposes it through the CharSequence methods. Tokens are
 * normally followed by one space. appendComma and closeParen overwrite a trailing space instead of
 * adding after it, and appendSpace adds a space only when one is missing, so output reads like "a,
 * b)". Keywords are lowercased with Locale.ROOT when options.lowercaseKeywords is set.
 */
package app.sdk;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

public final class QueryBuilder implements CharSequence {
    public final StringBuilder buffer;
    public final TransactionConfig options;

    public QueryBuilder(TransactionConfig transactionConfig) {
        this.options = transactionConfig;
        this.buffer = new StringBuilder(32);
    }

    /**
     * Writes str, a dot, then the key's name and a space; for example, "t" with a key named id
     * gives "t.id ". The key must be a PropertyMetadata.
     */
    public final void appendFieldEquals(String str, SqlKey sqlKey) {
        appendValue(str, false);
        appendValue(".", false);
        appendName(sqlKey);
    }

    /**
     * null is written through appendKeywords, which already adds a space, so with z true a null
     * ends in two spaces. A String[] becomes a comma-separated list of its items.
     */
    public final void appendValue(Object obj, boolean z) {
        StringBuilder sb = this.buffer;
        if (obj == null) {
            appendKeywords(SqlKeyword.NULL);
        } else if (obj instanceof String[]) {
            appendList((Collection) Arrays.asList((String[]) obj), (ResultListener4) null);
        } else if (obj instanceof SqlKeyword) {
            String obj2 = obj.toString();
            if (this.options.lowercaseKeywords) {
                obj2 = obj2.toLowerCase(Locale.ROOT);
            }
            sb.append(obj2);
        } else {
            sb.append(obj.toString());
        }
        if (z) {
            sb.append(" ");
        }
    }

    public final void appendName(SqlKey sqlKey) {
        this.options.getClass();
        appendValue(((PropertyMetadata) sqlKey).name, false);
        appendSpace();
    }

    @Override
    public final char charAt(int i) {
        return this.buffer.charAt(i);
    }

    /**
     * Needs a non-empty buffer, because charAt(length - 1) throws StringIndexOutOfBoundsException
     * on an empty one. "x " and "x" both become "x)".
     */
    public final void closeParen() {
        StringBuilder sb = this.buffer;
        if (sb.charAt(sb.length() - 1) == ' ') {
            sb.setCharAt(sb.length() - 1, ')');
        } else {
            sb.append(')');
        }
    }

    /**
     * Needs a non-empty buffer. "a " becomes "a, " and "a" becomes "a, ".
     */
    public final void appendComma() {
        StringBuilder sb = this.buffer;
        if (sb.charAt(sb.length() - 1) == ' ') {
            sb.setCharAt(sb.length() - 1, ',');
        } else {
            sb.append(',');
        }
        appendSpace();
    }

    /**
     * Writes a comma before every item except the first. Each item goes through the listener when
     * one is given and through appendValue otherwise. An empty collection writes nothing.
     */
    public final QueryBuilder appendList(Collection collection, ResultListener4 resultListener4) {
        int i = 0;
        for (Object next : collection) {
            if (i > 0) {
                appendComma();
            }
            if (resultListener4 == null) {
                appendValue(next, false);
            } else {
                resultListener4.onEvent(this, next);
            }
            i++;
        }
        return this;
    }

    public final void appendSet(Set set) {
        appendList((Collection) set, new SwitchPolicy(25));
    }

    public final void appendKeywords(SqlKeyword... sqlKeywordArr) {
        for (SqlKeyword sqlKeyword : sqlKeywordArr) {
            String sqlKeyword2 = sqlKeyword.toString();
            if (this.options.lowercaseKeywords) {
                sqlKeyword2 = sqlKeyword2.toLowerCase(Locale.ROOT);
            }
            this.buffer.append(sqlKeyword2).append(" ");
        }
    }

    public final void openParen() {
        this.buffer.append("(");
    }

    public final void appendSpace() {
        StringBuilder sb = this.buffer;
        if (sb.charAt(sb.length() - 1) != ' ') {
            sb.append(" ");
        }
    }

    public final void appendIdentifier(String str) {
        String obj = str.toString();
        this.options.getClass();
        appendValue(obj, false);
        appendSpace();
    }

    /**
     * Gathers the owner of each element whose getKind() is 4; other elements are skipped. The
     * LinkedHashSet keeps each owner once, in first-seen order, and their names are then written
     * separated by commas.
     */
    public final void appendColumns(Set set) {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        Iterator it2 = set.iterator();
        while (it2.hasNext()) {
            DataType dataType = (DataType) it2.next();
            if (dataType.getKind() == 4) {
                linkedHashSet.add(((PropertyMetadata) ((SqlKey) dataType)).owner);
            }
        }
        Iterator it3 = linkedHashSet.iterator();
        int i = 0;
        while (it3.hasNext()) {
            EntityType entityType = (EntityType) it3.next();
            if (i > 0) {
                appendComma();
            }
            appendIdentifier(((EntityMetadata) entityType).name);
            i++;
        }
    }

    @Override
    public final int length() {
        return this.buffer.length();
    }

    @Override
    public final CharSequence subSequence(int i, int i2) {
        return this.buffer.subSequence(i, i2);
    }

    @Override
    public final String toString() {
        return this.buffer.toString();
    }
}
