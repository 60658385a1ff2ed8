/*
 * Immutable stack frame record of program counter, symbol, file, offset and importance. Equality
 * compares field by field, the hash mixes the fields with the multiplier 1000003, and toString
 * prints a Frame{...} form.
 */
package app.sdk;

public final class StackFrame extends UiEventBase {
    public final long pc;

    public final String symbol;

    public final String file;
    public final long offset;
    public final int importance;

    public StackFrame(long pc, String symbol, String file, long offset, int importance) {
        this.pc = pc;
        this.symbol = symbol;
        this.file = file;
        this.offset = offset;
        this.importance = importance;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // The check is against StackFrame, which the next cast assumes. Symbol is
        // compared without a null guard, while file may be null.
        if (!(o instanceof StackFrame)) return false;
        UiEventBase event = (UiEventBase) o;
        StackFrame other1 = (StackFrame) event;
        if (pc != other1.pc) return false;
        if (!symbol.equals(other1.symbol)) return false;
        if (!(file == null ? other1.file == null : file.equals(other1.file))) return false;
        if (offset != other1.offset) return false;
        if (importance != other1.importance) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int by XORing its high and low halves, e.g. pc = 0x100000002
        // folds to 1 ^ 2 = 3.
        long result = pc;
        long temp = (int) (result ^ (result >>> 32));
        // The folded pc is XORed with 1000003, then each later field is mixed in by multiplying by
        // 1000003 and XORing, so the order of fields changes the result.
        int i = ((int) temp ^ 1000003) * 1000003 ^ symbol.hashCode();
        int i3 = (((i * 1000003 ^
                (file == null ? 0 : file.hashCode())) * 1000003 ^ (int) (offset ^ (offset >>> 32))) *
                1000003 ^ importance);
        return i3;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("Frame{pc=").append(pc).append(", symbol=")
                .append(symbol).append(", file=").append(file).append(", offset=").append(offset)
                .append(", importance=").append(importance).append("}").toString();
    }
}
