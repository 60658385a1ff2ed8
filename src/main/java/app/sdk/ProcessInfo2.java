/*
 * Immutable value recording whether the process is the main one, with equals, hashCode and
 * toString based on that single flag.
 */
package app.sdk;

public final class ProcessInfo2 {
    public final boolean isMainProcess;

    public ProcessInfo2(boolean isMainProcess) {
        this.isMainProcess = isMainProcess;
    }

    public final String toString() {
        return "ProcessInfo(isMainProcess=" + isMainProcess + ")";
    }

    public final int hashCode() {
        int value = isMainProcess ? 1 : 0;
        // The hash is 1 for true and 0 for false, which is consistent with equals on the flag.
        return value != 0 ? 1 : value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessInfo2)) {
            return false;
        }

        ProcessInfo2 other = (ProcessInfo2) obj;

        return this.isMainProcess == other.isMainProcess;
    }
}
