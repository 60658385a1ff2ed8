package com.peltenor.settingsflow.utils;

import app.sdk.ErrorHolder;
import app.sdk.Intrinsics;
import app.sdk.LiveDataHolder;
import app.sdk.LiveDataMapperLambda;
import app.sdk.LiveDataMapperTriple;
import app.sdk.LiveDataOwner;
import app.sdk.LiveDataSource;
import app.sdk.NamedIndex;
import app.sdk.Observer;
import app.sdk.Triple;
import app.sdk.Unit;

public final class LiveDataUtilsKt {

    /**
     * The changed source's holder always comes first, and the others follow in a, b, c order.
     */
    public static Unit tripleFirstChanged(ErrorHolder first, ErrorHolder second, ErrorHolder third, LiveDataOwner result, Object value) {
        return onTripleFirstChanged(first, second, third, result, value);
    }

    public static Unit tripleThirdChanged(ErrorHolder third, ErrorHolder first, ErrorHolder second, LiveDataOwner result, Object value) {
        return onTripleThirdChanged(third, first, second, result, value);
    }

    public static Unit pairFirstChanged(ErrorHolder first, ErrorHolder second, LiveDataOwner result, Object value) {
        return onPairFirstChanged(first, second, result, value);
    }

    public static Unit tripleSecondChanged(ErrorHolder second, ErrorHolder first, ErrorHolder third, LiveDataOwner result, Object value) {
        return onTripleSecondChanged(second, first, third, result, value);
    }

    /**
     * Sets an initial value at once and returns the same source, so the call can be chained where
     * the source is created.
     */
    public static final <T> LiveDataSource default_(LiveDataSource liveDataSource, T value) {
        Intrinsics.checkNotNullParameter(liveDataSource, "<this>");
        liveDataSource.setValue(value);
        return liveDataSource;
    }

    public static Unit pairSecondChanged(ErrorHolder second, ErrorHolder first, LiveDataOwner result, Object value) {
        return onPairSecondChanged(second, first, result, value);
    }

    /**
     * Emits the latest pair of a and b. Nothing is emitted until both hold a non-null value. After
     * that, every change from either side emits a new pair, even one equal to the last.
     */
    public static final <A, B> LiveDataHolder zipLiveData(LiveDataHolder a, LiveDataHolder b) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        LiveDataOwner result = new LiveDataOwner();
        ErrorHolder azVal = new ErrorHolder();
        ErrorHolder bzVal = new ErrorHolder();

        Observer onFirstChanged = new LiveDataObserverWrapper(new LiveDataMapperLambda(azVal, bzVal, result, 0));
        result.b(a, onFirstChanged);

        // bzVal comes first here, matching the order pairSecondChanged expects.
        Observer onSecondChanged = new LiveDataObserverWrapper(new LiveDataMapperLambda(bzVal, azVal, result, 1));
        result.b(b, onSecondChanged);

        return result;
    }

    /**
     * A null value clears this slot, so emissions stop until this source sends a non-null value
     * again. The last emitted pair stays in place.
     */
    private static final Unit onPairFirstChanged(ErrorHolder first, ErrorHolder second, LiveDataOwner result, Object value) {
        first.value = value;
        updatePair(first, second, result);
        return Unit.INSTANCE;
    }

    private static final Unit onPairSecondChanged(ErrorHolder second, ErrorHolder first, LiveDataOwner result, Object value) {
        second.value = value;
        updatePair(first, second, result);
        return Unit.INSTANCE;
    }

    // Emits only once both sources have delivered a value.
    private static final <A, B> void updatePair(ErrorHolder first, ErrorHolder second, LiveDataOwner result) {
        Object firstValue = first.value;
        Object secondValue = second.value;
        // A null from either side means no emission, never a pair containing null.
        if (firstValue != null && secondValue != null) {
            result.setValue(new NamedIndex(firstValue, secondValue));
        }
    }

    private static final Unit onTripleFirstChanged(ErrorHolder first, ErrorHolder second, ErrorHolder third, LiveDataOwner result, Object value) {
        first.value = value;
        updateTriple(first, second, third, result);
        return Unit.INSTANCE;
    }

    private static final Unit onTripleSecondChanged(ErrorHolder second, ErrorHolder first, ErrorHolder third, LiveDataOwner result, Object value) {
        second.value = value;
        updateTriple(first, second, third, result);
        return Unit.INSTANCE;
    }

    private static final Unit onTripleThirdChanged(ErrorHolder third, ErrorHolder first, ErrorHolder second, LiveDataOwner result, Object value) {
        third.value = value;
        updateTriple(first, second, third, result);
        return Unit.INSTANCE;
    }

    // Emits only once all three sources have delivered a value.
    private static final <A, B, C> void updateTriple(ErrorHolder first, ErrorHolder second, ErrorHolder third, LiveDataOwner result) {
        Object firstValue = first.value;
        Object secondValue = second.value;
        Object thirdValue = third.value;
        if (firstValue != null && secondValue != null && thirdValue != null) {
            result.setValue(new Triple(firstValue, secondValue, thirdValue));
        }
    }

    /**
     * Works like the two-source version: silent until all three hold non-null values, then a new
     * Triple on any change, carrying the latest of the others.
     */
    public static final <A, B, C> LiveDataHolder zipLiveData(LiveDataHolder a, LiveDataHolder b, LiveDataHolder c) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        Intrinsics.checkNotNullParameter(c, "c");
        LiveDataOwner result = new LiveDataOwner();
        ErrorHolder azVal = new ErrorHolder();
        ErrorHolder bzVal = new ErrorHolder();
        ErrorHolder czVal = new ErrorHolder();

        Observer onFirstChanged = new LiveDataObserverWrapper(new LiveDataMapperTriple(azVal, bzVal, czVal, result, 0));
        result.b(a, onFirstChanged);

        // Each observer gets its own source's holder first, matching the parameter order of the
        // tripleXChanged methods.
        Observer onSecondChanged = new LiveDataObserverWrapper(new LiveDataMapperTriple(bzVal, azVal, czVal, result, 1));
        result.b(b, onSecondChanged);


        Observer onThirdChanged = new LiveDataObserverWrapper(new LiveDataMapperTriple(czVal, azVal, bzVal, result, 2));
        result.b(c, onThirdChanged);

        return result;
    }
}
