/*
 * Filters suggestions for a cursor adapter. Android's Filter calls performFiltering on its worker
 * thread and then publishResults, and the cursor stored in results.values links the two calls. The
 * query runs only while the anchor view and its window are both visible.
 */
package app.sdk;

import android.database.Cursor;
import android.view.View;
import android.widget.Filter;

public final class CursorFilter extends Filter {
    /**
     * Each method casts this to SuggestionsCursorAdapter before it calls adapter-specific methods,
     * so it must be set to one before filtering starts.
     */
    public CursorAdapterBase cursorAdapter;

    @Override
    public final CharSequence convertResultToString(Object resultValue) {
        Cursor cursor = (Cursor) resultValue;
        return ((SuggestionsCursorAdapter) this.cursorAdapter).convertToString(cursor);
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence constraint) {
        SuggestionsCursorAdapter adapter = (SuggestionsCursorAdapter) this.cursorAdapter;
        // A null constraint is queried as an empty string.
        String string = constraint == null ? "" : constraint.toString();
        View view = adapter.anchorView;
        Cursor mCursor;
        // 0 is View.VISIBLE. If the anchor or its window is hidden, the query is skipped and the
        // result is empty.
        if (view.getVisibility() == 0 && view.getWindowVisibility() == 0) {
            try {
                mCursor = adapter.runQuery(adapter.queryContext, string);
                if (mCursor != null) {
                    // This touches the cursor on the filtering thread, before the results are
                    // published; the returned count is discarded.
                    mCursor.getCount();
                }
            } catch (RuntimeException e) {
                // a failing query yields no results
                mCursor = null;
            }
        } else {
            mCursor = null;
        }
        Filter.FilterResults results = new Filter.FilterResults();
        // A null cursor, whether from a hidden anchor, a null query result or a failed query,
        // gives count 0 and null values, and publishResults ignores it.
        if (mCursor != null) {
            results.count = mCursor.getCount();
            results.values = mCursor;
        } else {
            results.count = 0;
            results.values = null;
        }
        return results;
    }

    @Override
    public final void publishResults(CharSequence constraint, Filter.FilterResults results) {
        CursorAdapterBase adapter = this.cursorAdapter;
        Cursor currentCursor = adapter.cursor;
        Object values = results.values;
        // Only a non-null cursor that differs from the adapter's current one replaces it, so
        // repeated results for the same cursor are not swapped in again.
        if (values != null && values != currentCursor) {
            Cursor cursor = (Cursor) values;
            ((SuggestionsCursorAdapter) adapter).changeCursor(cursor);
        }
    }
}
