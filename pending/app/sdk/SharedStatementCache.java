/*
 * Hands out a compiled SQL statement. One lazily created statement is reused while it is free, and
 * a new one is compiled for each caller that arrives while it is taken.
 */
package app.sdk;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedStatementCache {
    public final DatabaseHolder database;
    public final LazyValue cachedStatement;
    public final AtomicBoolean inUse;

    public SharedStatementCache(DatabaseHolder database) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
        inUse = new AtomicBoolean(false);
        cachedStatement = FlagsDecoder.lazy(new ProviderLambda(this, 26));
    }

    /**
     * The compare-and-set lets only one caller hold the cached statement at a time; other callers
     * get a fresh statement, and release ignores it.
     */
    public final SqlStatement acquire() {
        database.assertNotMainThread();
        if (inUse.compareAndSet(false, true)) {
            return (SqlStatement) cachedStatement.getValue();
        }
        return createStatement();
    }

    public abstract String createSql();

    public final SqlStatement createStatement() {
        String sql = createSql();
        DatabaseHolder database = this.database;
        database.assertNotMainThread();
        database.assertNotSuspendingTransaction();
        return database.getOpenHelper().getWritableDatabase().compileStatement(sql);
    }

    /**
     * Only returning the cached statement frees it; passing any other statement leaves the in-use
     * flag unchanged.
     */
    public final void release(SqlStatement statement) {
        Intrinsics.checkNotNullParameter(statement, "statement");
        if (statement == ((SqlStatement) cachedStatement.getValue())) {
            inUse.set(false);
        }
    }
}
