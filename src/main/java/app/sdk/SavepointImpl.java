/*
 * JDBC Savepoint holding an id and a name fixed at construction; both getters return them
 * unchanged, including a null name.
 */
package app.sdk;

import java.sql.Savepoint;

public final class SavepointImpl implements Savepoint {
    public final int savepointId;
    public final String savepointName;

    public SavepointImpl(int i, String str) {
        this.savepointId = i;
        this.savepointName = str;
    }

    @Override
    public final int getSavepointId() {
        return this.savepointId;
    }

    @Override
    public final String getSavepointName() {
        return this.savepointName;
    }
}
