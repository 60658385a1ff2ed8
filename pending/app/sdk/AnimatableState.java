/*
 * Holds an animated value in an AnimationStateHolder and routes snap, animate and stop requests
 * through the ScopedRunner stored in mutex, each as its own block. The constructor stores the
 * converter and initial value and creates observable isRunning and value states. It also picks
 * per-dimension bound vectors from StaticHelpers by the concrete class of the state's vector.
 * runAnimation builds an AnimationValueTracker from the current value and the target, then hands
 * an AnimateToBlock to the runner; snapTo and stopAnimation pass their own blocks the same way.
 * reset clears the vector and frame time, and clampValue limits a value to the bounds.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class AnimatableState {
    public final AnimationStateHolder state;
    public final ScopedRunner mutex;
    public final FunctionPair2 converter;
    public final Object initialValue;
    public final SizeConstraintModifier defaultSpec;
    public final MutableValue isRunning;
    public final MutableValue valueState;
    public final FloatVector lowerBound;
    public final FloatVector upperBound;
    public final FloatVector typedLower;
    public final FloatVector typedUpper;

    public AnimatableState(Object paramObject1, FunctionPair2 paramTwoWayConverter, Object paramObject2) {
        this.converter = paramTwoWayConverter;
        this.initialValue = paramObject2;
        // The holder is built from paramObject1, while paramObject2 is kept as initialValue and
        // feeds defaultSpec instead.
        this.state = new AnimationStateHolder(paramTwoWayConverter, paramObject1, null, 60);
        Boolean bool = Boolean.FALSE;
        Resolution policy = Resolution.defaultPolicy;
        this.isRunning = StateFactory.mutableStateOf(bool, policy);
        this.valueState = StateFactory.mutableStateOf(paramObject1, policy);
        this.mutex = new ScopedRunner();
        this.defaultSpec = new SizeConstraintModifier(paramObject2);
        // Bounds follow the vector's class: FloatVector1 gets the 1 set, FloatVector2 the 2 set,
        // FloatVector3 the 3 set, and any other class falls through to the 4 set.
        FloatVector _initialVector = this.state.vector;
        boolean initialVectorIs1D = _initialVector instanceof FloatVector1;
        boolean initialVectorIs2D = _initialVector instanceof FloatVector2;
        boolean initialVectorIs3D = _initialVector instanceof FloatVector3;

        this.typedLower = initialVectorIs1D ?
                StaticHelpers.lowerBounds1 :
                initialVectorIs2D ?
                        StaticHelpers.lowerBounds2 :
                        initialVectorIs3D ?
                                StaticHelpers.lowerBounds3 :
                                StaticHelpers.lowerBounds4;

        this.typedUpper = initialVectorIs1D ?
                StaticHelpers.upperBounds1 :
                initialVectorIs2D ?
                        StaticHelpers.upperBounds2 :
                        initialVectorIs3D ?
                                StaticHelpers.upperBounds3 :
                                StaticHelpers.upperBounds4;

        // lowerBound and upperBound start as the very same objects as typedLower and typedUpper;
        // clampValue compares against these defaults to decide whether to do any work.
        this.lowerBound = typedLower;
        this.upperBound = typedUpper;
    }

    public AnimatableState(Object paramObject1, FunctionPair2 paramTwoWayConverter, Object paramObject2, int mask) {
        // Bit 4 of mask drops paramObject2, so the main constructor receives null in its place;
        // e.g. mask 4 gives null, while mask 0 or 2 keeps the passed value.
        this(paramObject1, paramTwoWayConverter, (mask & 4) != 0 ? null : paramObject2);
    }

    public final Object getCurrentValue() {
        return this.state.valueState.getValue();
    }

    public final Object snapTo(Object targetValue, Continuation2 cancellationMutatorFrame) {
        SnapToBlock block = new SnapToBlock(this, targetValue, null);
        Object result = ScopedRunner.run(this.mutex, block, cancellationMutatorFrame);
        // The runner's COROUTINE_SUSPENDED marker is passed back unchanged so the caller suspends;
        // any other result becomes Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static Object runAnimation(
            AnimatableState animatable,
            Object targetValue,
            Resolver resolver,
            Function1 function1,
            Continuation2 continuation,
            int mask
    ) {
        // bit 2 selects the default spec, bit 8 drops the per-frame callback
        Resolver resolver1 = (mask & 2) != 0 ? animatable.defaultSpec : resolver;

        // finishValue is the state's current vector turned back into a value with the converter's
        // onFailure function; converting it again with onSuccess gives the vector passed as the
        // tracker's last argument.
        Object finishValue =
        animatable.converter.onFailure.invoke(animatable.state.vector);
        Function1 updateFrame = (mask & 8) != 0 ? null : function1;
        Object value = animatable.getCurrentValue();
        FunctionPair2 converter = animatable.converter;

        AnimationValueTracker tracker = new AnimationValueTracker(
                resolver1,
                converter,
                value,
                targetValue,
                (FloatVector) converter.onSuccess.invoke(finishValue));

        // The holder's last frame time is read before the block starts and passed into it; reset
        // puts Long.MIN_VALUE here to mark it unset.
        long lastFrame = animatable.state.lastFrameNanos;
        AnimateToBlock block = new AnimateToBlock(animatable, finishValue, tracker, lastFrame, updateFrame, null);
        return ScopedRunner.run(animatable.mutex, block, continuation);
    }

    public final Object stopAnimation(SuspendLambda completion) {
        StopBlock block = new StopBlock(this, null);
        Object result = ScopedRunner.run(this.mutex, block, completion);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Clears the holder's vector, marks the frame time unset with Long.MIN_VALUE and sets
     * isRunning to false; valueState is left as it is.
     */
    public static void reset(AnimatableState paramAnimatable) {
        AnimationStateHolder state = paramAnimatable.state;
        state.vector.reset();
        state.lastFrameNanos = Long.MIN_VALUE;
        Boolean bool = Boolean.FALSE;
        paramAnimatable.isRunning.setValue(bool);
    }

    public static Object clampValue(AnimatableState paramAnimatable, Object paramObject) {
        FloatVector typedLower = paramAnimatable.typedLower;
        FloatVector lowerBound = paramAnimatable.lowerBound;
        boolean lowerUnchanged = Intrinsics.areEqual(lowerBound, typedLower);
        FloatVector upperBound = paramAnimatable.upperBound;
        // Work is done only when either bound differs from its default by Intrinsics.areEqual;
        // otherwise the input comes back as is, with no conversion.
        if (!lowerUnchanged || !Intrinsics.areEqual(upperBound, paramAnimatable.typedUpper)) {
            FunctionPair2 convertToVector = paramAnimatable.converter;
            FloatVector vector = (FloatVector) convertToVector.onSuccess.invoke(paramObject);
            int size = vector.size();
            boolean clamped = false;
            // Each dimension outside its range is coerced into it, e.g. 1.5 with bounds 0 to 1
            // becomes 1.0, and clamped records that at least one changed.
            for (int i = 0; i < size; i++) {
                if (vector.get(i) < lowerBound.get(i) || vector.get(i) > upperBound.get(i)) {
                    vector.set(IntRangeFactory.coerceIn(vector.get(i), lowerBound.get(i), upperBound.get(i)), i);
                    clamped = true;
                }
            }
            // The vector is converted back only when something was clamped, so an in-range input
            // returns the same object that came in.
            if (clamped) {
                paramObject = convertToVector.onFailure.invoke(vector);
            }
        }
        return paramObject;
    }
}
