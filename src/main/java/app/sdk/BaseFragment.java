package app.sdk;

import androidx.fragment.app.Fragment;

/**
 * The app's plain fragment base (not injected); kind tells apart the screens built on it.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Fixed by the subclass constructor and never changed.
     */
    public final int kind;

    public BaseFragment(int kind) {
        this.kind = kind;
    }
}
