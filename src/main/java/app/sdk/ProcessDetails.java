/*
 * Value object describing a process by its name, pid and importance, and by whether it is the
 * default process. equals, hashCode and toString each cover all four fields.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class ProcessDetails {
    public final int importance;
    public final boolean isDefaultProcess;
    public final int pid;
    public final String processName;

    public ProcessDetails(String processName, int pid, int importance, boolean isDefaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.isDefaultProcess = isDefaultProcess;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessDetails)) {
            return false;
        }
        ProcessDetails processDetails = (ProcessDetails) obj;
        // processName is compared with Intrinsics.areEqual, which treats two nulls as equal. The
        // other fields are compared directly.
        return Intrinsics.areEqual(this.processName, processDetails.processName) && this.pid == processDetails.pid && this.importance == processDetails.importance && this.isDefaultProcess == processDetails.isDefaultProcess;
    }

    @Override
    public int hashCode() {
        // Starts from processName's hash times 31, then folds in pid and importance with
        // HashCodes.mix using multiplier 31. Finally it adds 1 when isDefaultProcess is true and 0
        // otherwise.
        int hash = this.processName.hashCode() * 31;
        int withPid = HashCodes.mix(this.pid, hash, 31);
        int withImportance = HashCodes.mix(this.importance, withPid, 31);
        int flag = this.isDefaultProcess ? 1 : 0;
        return withImportance + (flag != 0 ? 1 : flag);
    }

    @Override
    public String toString() {
        // The boolean and the closing parenthesis are appended by StringBuilders.appendAndClose.
        // The fields appear in declaration order, separated by ", ".
        return StringBuilders.appendAndClose(new StringBuilder().append("ProcessDetails(").append("processName=").append(this.processName).append(", ").append("pid=").append(this.pid).append(", ").append("importance=").append(this.importance).append(", ").append("isDefaultProcess="), this.isDefaultProcess, ')');
    }
}
