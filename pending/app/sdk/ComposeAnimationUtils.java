/*
 * Keeps transition and animation objects across recompositions and attaches a disposable effect to
 * each. Every method follows the same pattern: read a slot with rememberedValue, build a fresh
 * object if the slot holds ComposerConstants.EMPTY or an input changed, and store it with
 * updateRememberedValue. The same is then done for a callback object, which is handed with the
 * animation or holder to Effects.disposableEffect. Slots are read in a fixed order on each call,
 * so the casts rely on every slot holding the type that was stored there the time before.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public abstract class ComposeAnimationUtils {

    public static final int DEFAULT_KIND;

    static {
        DEFAULT_KIND = 0;
        LazyMode mode = LazyMode.NONE;
        FlagsDecoder.createLazy(mode, Threads.INITIALIZER);
    }

    /**
     * Returns the DeferredAnimation kept for prev, rebuilt when prev is reported changed. While
     * prev is seeking, it also pushes fresh endpoints into the child animation. Bit 2 of
     * defaultFlags means the label was defaulted, so it becomes "DeferredAnimation".
     */
    public static DeferredAnimation rememberDeferredAnimation(TransitionHolder prev, FunctionPair2 initialValue, String snapshotValues, UiComposer composer, int changedFlags, int defaultFlags) {
        Object value;
        TypeTag empty;
        if ((defaultFlags & 2) != 0) {
            snapshotValues = "DeferredAnimation";
        }

        // This parses as (changedFlags & 14) ^ 6, since & binds tighter than ^. Example:
        // changedFlags 0 gives 6, which is above 4, so composer.changed(prev) is asked.
        // changedFlags 4 gives 2, which skips that call, but (4 & 6) == 4 marks the slot invalid
        // anyway. changedFlags 2 gives 4, so neither test passes and no change check is made.
        int changedBits = changedFlags & 14 ^ 6;
        ComposeState state;
        boolean invalid;
        // changed(prev) runs only through the short-circuit, so it is never called when
        // changedBits is 4 or less.
        if ((changedBits > 4 && (state = (ComposeState) composer).changed(prev) || (changedFlags & 6) == 4)) {
            invalid = true;
        } else {
            invalid = false;
        }

        // state is assigned again because the assignment inside the condition above is skipped
        // whenever changedBits is 4 or less.
        state = (ComposeState) composer;
        value = state.rememberedValue();
        empty = ComposerConstants.EMPTY;
        if (invalid || value == empty) {
            value = new DeferredAnimation(prev, initialValue, snapshotValues);
            state.updateRememberedValue(value);
        }

        DeferredAnimation animation = (DeferredAnimation) value;
        boolean callbackInvalid;
        if ((changedBits > 4 && (state = (ComposeState) composer).changed(prev) || (changedFlags & 6) == 4)) {
            callbackInvalid = true;
        } else {
            callbackInvalid = false;
        }

        // changedInstance(animation) is ORed in, so an animation rebuilt just above also forces a
        // new callback.
        callbackInvalid |= state.changedInstance(animation);
        value = state.rememberedValue();
        if (callbackInvalid || value == empty) {
            value = new TransitionCallback(1, prev, animation);
            state.updateRememberedValue(value);
        }

        Effects.disposableEffect((Object) animation, (Function1) value, (UiComposer) state);
        // Only while seeking is anything recomputed here. The value mapper is applied to the
        // segment's initial and target states and the spec factory to the segment, and the three
        // results replace the child animation's endpoints. When data is null nothing is updated.
        if (prev.isSeeking()) {
            StateDelegate data = (StateDelegate) animation.data.getValue();
            if (data != null) {
                LambdaBase mapper = data.valueMapper;
                TransitionHolder transition = animation.transition;
                Object initial = ((Function1) mapper).invoke(transition.segment().initialState());
                Object target = ((Function1) data.valueMapper).invoke(transition.segment().targetState());
                MotionSpec spec = (MotionSpec) ((Function1) data.specFactory).invoke(transition.segment());
                data.childAnimation.updateInitialAndTarget(initial, target, spec);
            }
        }

        return animation;
    }

    /**
     * Keeps an AnimatedFloat that is rebuilt whenever composer reports transition as changed. The
     * converter's toContent turns targetValue into the starting content, which is reset before the
     * animation is built.
     */
    public static AnimatedFloat rememberTransition(TransitionHolder transition, Object initialValue, Object targetValue, MotionSpec spec, FunctionPair2 converter, UiComposer composer, int changedFlags) {
        ComposeState state = (ComposeState) composer;
        boolean invalid = state.changed(transition);
        ComposeState remember = (ComposeState) composer;
        Object value = remember.rememberedValue();
        TypeTag empty = ComposerConstants.EMPTY;
        if (invalid || value == empty) {
            TransitionContent content = (TransitionContent) converter.toContent.invoke(targetValue);
            content.reset();
            value = new AnimatedFloat(transition, initialValue, content, converter);
            remember.updateRememberedValue(value);
        }

        AnimatedFloat animation = (AnimatedFloat) value;
        // Seeking moves both endpoints. Otherwise only the target and spec are updated and the
        // initial value is left as it is.
        if (transition.isSeeking()) {
            animation.updateInitialAndTarget(initialValue, targetValue, spec);
        } else {
            animation.updateTarget(targetValue, spec);
        }

        // The non-short-circuit | makes both changed calls run on every call.
        boolean callbackInvalid = state.changed(transition) | state.changed(animation);
        value = remember.rememberedValue();
        if (callbackInvalid || value == empty) {
            value = new TransitionCallback(2, transition, animation);
            remember.updateRememberedValue(value);
        }

        Effects.disposableEffect((Object) animation, (Function1) value, (UiComposer) state);
        return animation;
    }

    /**
     * Keeps one TransitionHolder per TransitionSource and, on every call, drives it toward the
     * source's current state inside its own composer group.
     */
    public static TransitionHolder rememberTransitionState(TransitionSource state, String name, UiComposer composer, int changedFlags) {
        int changedBits = changedFlags & 14 ^ 6;
        ComposeState check = (ComposeState) composer;
        int invalid;
        if (changedBits > 4 && check.changed(state) || (changedFlags & 6) == 4) {
            invalid = 1;
        } else {
            invalid = 0;
        }

        ComposeState remember = (ComposeState) composer;
        Object value = remember.rememberedValue();
        TypeTag empty = ComposerConstants.EMPTY;
        if (invalid != 0 || value == empty) {
            value = new TransitionHolder(state, (String) null, name);
            remember.updateRememberedValue(value);
        }

        TransitionHolder holder = (TransitionHolder) value;
        // This startGroup and endGroup pair brackets whatever animateTo remembers under a fixed
        // key. The two calls must stay balanced.
        remember.startGroup(1030875195);
        // animateTo is given 0 as its flags, so it receives no change information from this
        // caller.
        holder.animateTo(state.currentState.getValue(), remember, 0);
        remember.endGroup(false);
        boolean holderChanged = remember.changed(holder);

        Object listener = remember.rememberedValue();
        if (holderChanged || listener == empty) {
            listener = new StateListener(holder, 1);
            remember.updateRememberedValue(listener);
        }

        Effects.disposableEffect((Object) holder, (Function1) listener, (UiComposer) remember);
        return holder;
    }

    /**
     * Unlike the methods above, the holder is built only when the slot is empty and is never
     * rebuilt; each new targetState goes to animateTo instead. Bit 2 of defaultFlags clears the
     * label.
     */
    public static TransitionHolder rememberStateHolder(Object targetState, String label, UiComposer composer, int changedFlags, int defaultFlags) {
        if ((defaultFlags & 2) != 0) {
            label = null;
        }

        ComposeState remember = (ComposeState) composer;
        Object current = remember.rememberedValue();
        TypeTag empty = ComposerConstants.EMPTY;
        Object value;
        if (current == empty) {
            value = new TransitionHolder(new TransitionSource(targetState), (String) null, label);
            remember.updateRememberedValue(value);
        } else {
            value = current;
        }

        TransitionHolder holder = (TransitionHolder) value;
        // changedFlags & 8 | 48 | changedFlags & 14 keeps bits 1 to 3 of changedFlags (the & 8
        // term already lies within & 14) and always sets bits 4 and 5. Example: changedFlags 6
        // gives 0 | 48 | 6 = 54.
        holder.animateTo(targetState, remember, changedFlags & 8 | 48 | changedFlags & 14);
        current = remember.rememberedValue();
        // This listener is created once, when its slot is empty, and never replaced.
        // rememberTransitionState, by contrast, rebuilds its listener when the holder changes.
        if (current == empty) {
            current = new StateListener(holder, 2);
            remember.updateRememberedValue(current);
        }

        Effects.disposableEffect((Object) holder, (Function1) current, (UiComposer) remember);
        return holder;
    }
}
