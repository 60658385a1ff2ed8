/*
 * Keeps the arguments for a progress indicator so invoke can replay them into ProgressIndicators.a
 * with whatever composer it receives.
 */
package app.sdk;

public final class SlotContentLambda extends LambdaBase implements SuspendFunction2 {
    public final CoroutineContextElement modifier;
    public final long color;
    public final float width;
    public final long backgroundColor;
    public final int style;
    public final int changedFlags;

    public SlotContentLambda(CoroutineContextElement coroutineContextElement, long j, float f, long j2, int i, int i2) {
        super(2);
        this.modifier = coroutineContextElement;
        this.color = j;
        this.width = f;
        this.backgroundColor = j2;
        this.style = i;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Marker18 compositor = (Marker18) obj;
        ((Number) obj2).intValue();
        // Bit 1 is or-ed into the saved flags before ErrorKeys.k0 sees them; the second argument
        // is only cast to Number, and its value is ignored.
        int updatedFlags = ErrorKeys.k0(this.changedFlags | 1);
        long j = this.color;
        float f = this.width;
        ProgressIndicators.a(this.modifier, j, f, this.backgroundColor, this.style, compositor, updatedFlags);
        return Unit.a;
    }
}
