/*
 * Keeps the latest failure in an observable value. Both fields point at the same LiveValue, so
 * setFailure, which rejects null, updates what observers of failureData see.
 */
package app.sdk;

public abstract class FailureViewModel extends BaseViewModel {
    public final LiveValue _failureState;
    public final LiveValue failureData;

    public FailureViewModel() {
        LiveValue state = new LiveValue();
        this._failureState = state;
        this.failureData = state;
    }

    public final void setFailure(ErrorBody errorBody) {
        Intrinsics.checkNotNullParameter(errorBody, "failure");
        this._failureState.setValue(errorBody);
    }
}
