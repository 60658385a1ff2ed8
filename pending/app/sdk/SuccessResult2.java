/*
 * Wraps the output Data of a successful work result and defines equality, hashing and text on that
 * data. outputData must be non-null for equals and hashCode to work.
 */
package app.sdk;

import androidx.work.Data;

public final class SuccessResult2 extends WorkBuilders {
    public final Data outputData;

    public SuccessResult2(Data data) {
        this.outputData = data;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && SuccessResult2.class == o.getClass()) {
            SuccessResult2 other = (SuccessResult2)o;
            return this.outputData.equals(other.outputData);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Starting from the class name's hash makes the value depend on the type as well as on the
        // output data.
        int nameHash = SuccessResult2.class.getName().hashCode();
        return nameHash * 31 + this.outputData.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Success {mOutputData=");
        builder.append(this.outputData);
        builder.append('}');
        return builder.toString();
    }
}
