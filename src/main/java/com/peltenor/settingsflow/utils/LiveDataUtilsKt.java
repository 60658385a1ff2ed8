/*
 * Combines two or three LiveData sources into one MediatorLiveData that emits a Pair or Triple of
 * their latest values. Each source gets an observer wrapping a mapper that holds the shared
 * ObjectRef slots. When a source changes, its handler stores the value in its own slot and then
 * rebuilds the tuple from all slots. Nothing is emitted until every slot is non-null.
 */
package com.peltenor.settingsflow.utils;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;
import app.sdk.LiveDataMapperLambda;
import app.sdk.LiveDataMapperTriple;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import kotlin.Pair;
import androidx.lifecycle.Observer;
import kotlin.Triple;
import kotlin.Unit;

public final class LiveDataUtilsKt {

    /**
     * These public methods forward to the private handlers below; each takes the changed source's
     * slot first, then the others.
     */
    public static Unit tripleFirstChanged(ObjectRef first, ObjectRef second, ObjectRef third, MediatorLiveData result, Object value) {
        return onTripleFirstChanged(first, second, third, result, value);
    }

    public static Unit tripleThirdChanged(ObjectRef third, ObjectRef first, ObjectRef second, MediatorLiveData result, Object value) {
        return onTripleThirdChanged(third, first, second, result, value);
    }

    public static Unit pairFirstChanged(ObjectRef first, ObjectRef second, MediatorLiveData result, Object value) {
        return onPairFirstChanged(first, second, result, value);
    }

    public static Unit tripleSecondChanged(ObjectRef second, ObjectRef first, ObjectRef third, MediatorLiveData result, Object value) {
        return onTripleSecondChanged(second, first, third, result, value);
    }

    /**
     * Sets the value at once with setValue, which LiveData allows only on the main thread, and
     * returns the same instance for chaining.
     */
    public static final <T> MutableLiveData default_(MutableLiveData liveDataSource, T value) {
        Intrinsics.checkNotNullParameter(liveDataSource, "<this>");
        liveDataSource.setValue(value);
        return liveDataSource;
    }

    public static Unit pairSecondChanged(ObjectRef second, ObjectRef first, MediatorLiveData result, Object value) {
        return onPairSecondChanged(second, first, result, value);
    }

    public static final <A, B> LiveData<Pair<A, B>> zipLiveData(LiveData<A> a, LiveData<B> b) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        MediatorLiveData<Pair<A, B>> result = new MediatorLiveData<>();
        // The slots start null and are shared by both observers, so each handler can see the other
        // source's latest value.
        ObjectRef azVal = new ObjectRef();
        ObjectRef bzVal = new ObjectRef();

        Observer onFirstChanged = new LiveDataObserverWrapper(new LiveDataMapperLambda(azVal, bzVal, result, 0));
        result.addSource(a, onFirstChanged);

        // The own slot comes first here, matching the parameter order of onPairSecondChanged;
        // updatePair restores the a, b order, so the Pair is always (a, b).
        Observer onSecondChanged = new LiveDataObserverWrapper(new LiveDataMapperLambda(bzVal, azVal, result, 1));
        result.addSource(b, onSecondChanged);

        return result;
    }

    private static final Unit onPairFirstChanged(ObjectRef first, ObjectRef second, MediatorLiveData result, Object value) {
        first.element = value;
        // Example: a emits 1 while b is still unset, so nothing is emitted; b then emits "x",
        // giving Pair(1, "x"); a emits 2, giving Pair(2, "x").
        updatePair(first, second, result);
        return Unit.INSTANCE;
    }

    private static final Unit onPairSecondChanged(ObjectRef second, ObjectRef first, MediatorLiveData result, Object value) {
        second.element = value;
        updatePair(first, second, result);
        return Unit.INSTANCE;
    }

    // Emits only once both sources have delivered a value.
    private static final <A, B> void updatePair(ObjectRef first, ObjectRef second, MediatorLiveData result) {
        Object firstValue = first.element;
        Object secondValue = second.element;
        // If a source later emits null, its slot becomes null and no new Pair is sent, so the
        // result keeps its last value.
        if (firstValue != null && secondValue != null) {
            result.setValue(new Pair(firstValue, secondValue));
        }
    }

    private static final Unit onTripleFirstChanged(ObjectRef first, ObjectRef second, ObjectRef third, MediatorLiveData result, Object value) {
        first.element = value;
        updateTriple(first, second, third, result);
        return Unit.INSTANCE;
    }

    private static final Unit onTripleSecondChanged(ObjectRef second, ObjectRef first, ObjectRef third, MediatorLiveData result, Object value) {
        second.element = value;
        updateTriple(first, second, third, result);
        return Unit.INSTANCE;
    }

    private static final Unit onTripleThirdChanged(ObjectRef third, ObjectRef first, ObjectRef second, MediatorLiveData result, Object value) {
        third.element = value;
        updateTriple(first, second, third, result);
        return Unit.INSTANCE;
    }

    // Emits only once all three sources have delivered a value.
    private static final <A, B, C> void updateTriple(ObjectRef first, ObjectRef second, ObjectRef third, MediatorLiveData result) {
        Object firstValue = first.element;
        Object secondValue = second.element;
        Object thirdValue = third.element;
        // The same rule as the Pair case, with three slots; a source that never emits keeps the
        // result empty.
        if (firstValue != null && secondValue != null && thirdValue != null) {
            result.setValue(new Triple(firstValue, secondValue, thirdValue));
        }
    }

    public static final <A, B, C> LiveData zipLiveData(LiveData a, LiveData b, LiveData c) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        Intrinsics.checkNotNullParameter(c, "c");
        MediatorLiveData result = new MediatorLiveData();
        ObjectRef azVal = new ObjectRef();
        ObjectRef bzVal = new ObjectRef();
        // Three shared slots, one per source, all starting null.
        ObjectRef czVal = new ObjectRef();

        Observer onFirstChanged = new LiveDataObserverWrapper(new LiveDataMapperTriple(azVal, bzVal, czVal, result, 0));
        result.addSource(a, onFirstChanged);

        // Each mapper gets its own slot first and the others after, matching the parameter order
        // of onTripleSecondChanged and onTripleThirdChanged; updateTriple always rebuilds in a, b,
        // c order.
        Observer onSecondChanged = new LiveDataObserverWrapper(new LiveDataMapperTriple(bzVal, azVal, czVal, result, 1));
        result.addSource(b, onSecondChanged);


        Observer onThirdChanged = new LiveDataObserverWrapper(new LiveDataMapperTriple(czVal, azVal, bzVal, result, 2));
        result.addSource(c, onThirdChanged);

        return result;
    }
}
