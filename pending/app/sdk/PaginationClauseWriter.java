/*
 * Writes a row-limiting clause for a LimitedQuery: write casts the request and delegates to
 * writeLimitClause, which emits a FETCH FIRST clause only when the query's limit is positive.
 */
package app.sdk;

public class PaginationClauseWriter extends SwitchPolicy {

    @Override

    public final void write(EncodingWriter buffer, Object request) {
        {
            final var query = (LimitedQuery) request;
            writeLimitClause(buffer, query);
        }
    }

    // Writes OFFSET/FETCH clauses; writes nothing when both values are null
    public void appendLimitClause(QueryBuilder out, final Integer fetched, final Integer offset) {
        if (offset != null) {
            out.keyword(Keyword.OFFSET);
            out.value(offset, true);
            // The keyword is singular only for a count of 1 or less, so an offset of 1 writes ROW
            // and an offset of 2 writes ROWS.
            out.keyword(offset > 1 ? Keyword.ROWS : Keyword.ROW);
            out.keyword(Keyword.FETCH, Keyword.NEXT);
            out.value(fetched, true);
            out.keyword(fetched > 1 ? Keyword.ROWS : Keyword.ROW);
            out.keyword(Keyword.ONLY);

        } else if (fetched != null) {
            out.keyword(Keyword.FETCH, Keyword.FIRST);
            out.value(fetched, true);
            out.keyword(fetched > 1 ? Keyword.ROWS : Keyword.ROW);
            out.keyword(Keyword.ONLY);
        }
    }

    @Override
    public final void writeLimitClause(EncodingWriter buffer, LimitedQuery request) {
        final var o = buffer.output;
        final var fetchCount = request.limit;
        // A null, zero or negative limit writes nothing; a limit of 5 gives FETCH FIRST, the value
        // 5, ROWS and ONLY, while a limit of 1 ends in ROW ONLY.
        if (fetchCount != null && fetchCount > 0) {
            appendLimitClause(o, fetchCount, null);
        }
    }

    public PaginationClauseWriter(int i) {
        super(i);
    }
}
