/*
 * Base view model bound to an Application that exposes one LiveDataSource object under two public
 * names, stateHolder and state.
 */
package app.sdk;

import android.app.Application;

public abstract class BaseAndroidViewModel extends AndroidViewModel {
    public final LiveDataSource stateHolder = new LiveDataSource();
    public final LiveDataSource state = stateHolder;

    public BaseAndroidViewModel(Application application) {
        super(application);
        Intrinsics.y(application, "context");
    }
}
