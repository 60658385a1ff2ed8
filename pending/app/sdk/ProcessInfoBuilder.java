/*
 * Collects process fields and builds a ProcessDetailsValue only when all four are present;
 * otherwise it throws an error that names every missing field.
 */
package app.sdk;

public final class ProcessInfoBuilder {
    public String processName;
    public int pid;
    public int importance;
    public boolean defaultProcess;
    // Bits 1, 2 and 4 mark pid, importance and defaultProcess as set.
    public byte set$2;

    public final ProcessDetailsValue build() {
        // A value of 7 means all three flag bits are set; processName is checked separately for
        // null.
        if (set$2 == 7 && this.processName != null) {
            return new ProcessDetailsValue(this.processName, this.pid, this.importance, this.defaultProcess);
        }
        StringBuilder stringBuilder = new StringBuilder();
        if (this.processName == null) {
            stringBuilder.append(" processName");
        }
        if ((this.set$2 & 1) == 0) {
            stringBuilder.append(" pid");
        }
        if ((this.set$2 & 2) == 0) {
            stringBuilder.append(" importance");
        }
        if ((this.set$2 & 4) == 0) {
            stringBuilder.append(" defaultProcess");
        }
        // For example, set$2 of 5 with processName null gives the message " processName
        // importance" after the prefix.
        throw new IllegalStateException(StringUtils3.prefixed(stringBuilder, "Missing required properties:"));
    }
}
