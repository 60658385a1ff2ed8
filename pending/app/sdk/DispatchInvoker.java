/*
 * Two-argument callback that takes an oL and an Integer and forwards the stored target, sequence
 * number and flags to Wc2.n for kind 0, or to NR1.a for any other kind, returning bb2.a.
 */
package app.sdk;

public final class DispatchInvoker implements Bo0 {
    public final Object $this_withSequenceNumber;
    public final int $transportFlags;
    public final long $sequenceNumber;
    public final int kind;

    public DispatchInvoker(Object obj, int i, int i2, long j) {
        this.kind = i2;
        this.$this_withSequenceNumber = obj;
        this.$sequenceNumber = j;
        this.$transportFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        oL composer = (oL) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                // Kind 0 expects an s21 target and the other kind a TQ0. In both, bit 0 of the
                // flags is set before WI.k0, so 4 becomes 5.
                Wc2.n((s21) this.$this_withSequenceNumber, this.$sequenceNumber, composer, WI.k0(this.$transportFlags | 1));
                break;
            default:
                NR1.a((TQ0) this.$this_withSequenceNumber, this.$sequenceNumber, composer, WI.k0(this.$transportFlags | 1));
                break;
        }
        return bb2.a;
    }
}
