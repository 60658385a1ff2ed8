package app.sdk;

import androidx.lifecycle.MediatorLiveData;

import com.peltenor.settingsflow.utils.LiveDataUtilsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * The three-source counterpart of LiveDataMapperLambda: mode 0, 1 or 2 says which source changed;
 * source is that source's holder and the other two follow in the order the zip passed them.
 */
public final class LiveDataMapperTriple implements Function1 {
    public final int mode;
    public final ObjectRef source;
    public final ObjectRef first;
    public final ObjectRef second;
    public final MediatorLiveData transform;

    public LiveDataMapperTriple(ObjectRef source, ObjectRef first, ObjectRef second, MediatorLiveData transform, int mode) {
        this.mode = mode;
        this.source = source;
        this.first = first;
        this.second = second;
        this.transform = transform;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0:
                return LiveDataUtilsKt.tripleFirstChanged(this.source, this.first, this.second, this.transform, value);
            case 1:
                return LiveDataUtilsKt.tripleSecondChanged(this.source, this.first, this.second, this.transform, value);
            default:
                return LiveDataUtilsKt.tripleThirdChanged(this.source, this.first, this.second, this.transform, value);
        }
    }
}
