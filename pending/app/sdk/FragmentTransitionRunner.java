/*
 * Runs one of two calls on the held fragment object. Operation 0 starts the postponed enter
 * transition; any other value calls the start-transition listener with false.
 */
package app.sdk;

public final class FragmentTransitionRunner implements Runnable {
    public final int operation;
    public final androidx.fragment.app.o fragment;

    public FragmentTransitionRunner(androidx.fragment.app.o fragment, int operation) {
        this.operation = operation;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.operation) {
            case 0:
                fragment.startPostponedEnterTransition();
                return;
            default:
                fragment.callStartTransitionListener(false);
                return;
        }
    }
}
