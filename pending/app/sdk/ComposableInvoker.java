/*
 * Holds a deferred composable call as a two-argument lambda. The variant picks one of five
 * targets, and the constructors fill three object slots and two ints. invoke casts the slots back,
 * then calls the target with the Marker18 argument and one stored int ORed with 1 and normalized.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class ComposableInvoker extends LambdaBase implements SuspendFunction2 {
    public final int variant;
    public final int firstInt;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int secondInt;

    public ComposableInvoker(Object obj, int i, ScopeHandle scopeHandle, ColorStyle colorStyle, int i2) {
        super(2);
        // This constructor gives variant 3, the state content call, with the scope handle in
        // second and the color style in third.
        this.variant = 3;
        this.first = obj;
        this.firstInt = i;
        this.second = scopeHandle;
        this.third = colorStyle;
        this.secondInt = i2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Marker18 marker18 = (Marker18) obj;
                ((Number) obj2).intValue();
                // Variants 0, 1 and 4 normalize firstInt with bit 1 set and pass secondInt as it
                // is. Variants 2 and 3 do the reverse and normalize secondInt.
                BigIntegerMath.render((Lambda0) this.first, (InsetSpec) this.second, (ColorStyle) this.third, marker18, ErrorKeys.normalizeFlags(this.firstInt | 1), this.secondInt);
                return Unit.a;
            case 1:
                Marker18 marker182 = (Marker18) obj;
                ((Number) obj2).intValue();
                androidx.compose.ui.viewinterop.a.b((Function1) this.first, (CoroutineContextElement) this.second, (Function1) this.third, marker182, ErrorKeys.normalizeFlags(this.firstInt | 1), this.secondInt);
                return Unit.a;
            case 2:
                Marker18 marker183 = (Marker18) obj;
                ((Number) obj2).intValue();
                ComposeViewUtils.itemLayout((ItemListState) this.first, (ItemKeyProvider) this.second, this.firstInt, this.third, marker183, ErrorKeys.normalizeFlags(this.secondInt | 1));
                return Unit.a;
            case 3:
                Marker18 marker184 = (Marker18) obj;
                ((Number) obj2).intValue();
                SerializationExceptions.stateContent(this.first, this.firstInt, (ScopeHandle) this.second, (ColorStyle) this.third, marker184, ErrorKeys.normalizeFlags(this.secondInt | 1));
                return Unit.a;
            default:
                Marker18 marker185 = (Marker18) obj;
                ((Number) obj2).intValue();
                StyledContentViews.styledContent((RequestGuard) this.first, (CoroutineContextElement) this.second, (Lambda3) this.third, marker185, ErrorKeys.normalizeFlags(this.firstInt | 1), this.secondInt);
                return Unit.a;
        }
    }

    /**
     * The variant comes last and is not checked. The slots must hold the types that the matching
     * branch of invoke casts to, or the call throws ClassCastException.
     */
    public ComposableInvoker(Object obj, Object obj2, FunctionMarker marker, int i, int i2, int i3) {
        super(2);
        this.variant = i3;
        this.first = obj;
        this.second = obj2;
        this.third = marker;
        this.firstInt = i;
        this.secondInt = i2;
    }

    /**
     * Fixes variant 2, the item layout call. Its third slot can hold any object, because invoke
     * passes it through without a cast.
     */
    public ComposableInvoker(ItemListState listState, ItemKeyProvider keyProvider, int i, Object obj, int i2) {
        super(2);
        this.variant = 2;
        this.first = listState;
        this.second = keyProvider;
        this.firstInt = i;
        this.third = obj;
        this.secondInt = i2;
    }
}
