/*
 * Two-argument callback whose kind picks one of three behaviours: skip the current group, run the
 * wrapped block after providing a local value read from the state, or, for kind 1, pass the block
 * to ContentInvoker2.apply. Kind 0 and the default kind both provide the color read under
 * ColorLocalKey and differ only in how far flags is shifted. Kind 2 does the same with the size
 * read under SizeLocalKey. The second argument is an int whose bits decide whether skipping is
 * allowed.
 */
package app.sdk;

public final class ComposeLambda4 extends LambdaBase implements SuspendFunction2 {
    public final int kind;
    public final SuspendFunction2 block;
    public final int flags;

    /**
     * kind is fixed per instance and selects the branch in invoke; flags is only used to derive
     * the int passed to provideLocals or keyOf.
     */
    public ComposeLambda4(SuspendFunction2 block, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.block = block;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Marker18 marker18 = (Marker18) obj;
                // The group is skipped only when the masked int equals 2 and the state reports
                // skipping: 2 & 11 = 2 may skip, while 3 & 11 = 3 always runs the block.
                if ((((Number) obj2).intValue() & 11) != 2 || !((ComposeState) marker18).getSkipping()) {
                    // The last argument moves one bit group of flags down and adds 8: for flags =
                    // 8192, 8192 >> 9 = 16, 16 & 112 = 16, giving 24.
                    ConsentDialogLauncher.provideLocals(new ProvidedValue[]{ColorLocals.factory.provides(new LongValue2(((ColorValue2) ((ComposeState) marker18).read(ColorLocalKey.key)).getValue()))}, this.block, marker18, ((this.flags >> 9) & 112) | 8);
                    return Unit.INSTANCE;
                }
                ((ComposeState) marker18).skipCurrentGroup();
                return Unit.INSTANCE;
            case 1:
                Marker18 marker182 = (Marker18) obj;
                ((Number) obj2).intValue();
                // The int argument is cast but its value is unused; this.flags with its lowest bit
                // set goes through ErrorKeys.keyOf.
                ContentInvoker2.apply(this.block, marker182, ErrorKeys.keyOf(flags | 1));
                return Unit.INSTANCE;
            case 2:
                Marker18 marker183 = (Marker18) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !((ComposeState) marker183).getSkipping()) {
                    // Same shape as kind 0, but the size local is provided and flags is shifted by
                    // 15 instead of 9.
                    ConsentDialogLauncher.provideLocals(new ProvidedValue[]{SizeLocals.factory.provides(new LongValue2(((SizeValue) ((ComposeState) marker183).read(SizeLocalKey.key)).value))}, this.block, marker183, ((this.flags >> 15) & 112) | 8);
                    return Unit.INSTANCE;
                }
                ((ComposeState) marker183).skipCurrentGroup();
                return Unit.INSTANCE;
            default:
                Marker18 marker184 = (Marker18) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !((ComposeState) marker184).getSkipping()) {
                    ConsentDialogLauncher.provideLocals(new ProvidedValue[]{ColorLocals.factory.provides(new LongValue2(((ColorValue2) ((ComposeState) marker184).read(ColorLocalKey.key)).getValue()))}, this.block, marker184, ((this.flags >> 15) & 112) | 8);
                    return Unit.INSTANCE;
                }
                ((ComposeState) marker184).skipCurrentGroup();
                return Unit.INSTANCE;
        }
    }
}
