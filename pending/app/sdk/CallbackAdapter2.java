/*
 * Result callback that routes a value by kind. Kind 0 resumes an xz continuation with the value.
 * Kind 1 resumes it with the failure wrapped by gH0.m. Any other kind treats the value as a
 * failure of a LottieAnimationView. The target's type must match the kind, because each branch
 * casts it.
 */
package app.sdk;

import com.airbnb.lottie.LottieAnimationView;

public final class CallbackAdapter2 implements sX0 {
    public final int kind;
    public final Object target;

    @Override
    public final void onResult(Object o) {
        switch (this.kind) {
            case 0: {
                xz continuation = (xz) this.target;
                // Resumption happens only while y() is false; when y() returns true, the value is
                // dropped.
                if (!continuation.y()) {
                    continuation.resumeWith(o);
                }
                break;
            }
            case 1: {
                Throwable throwable = (Throwable) o;
                xz continuation = (xz) this.target;
                if (!continuation.y()) {
                    hH0.x(throwable, "e");
                    continuation.resumeWith(gH0.m(throwable));
                }
                break;
            }
            default: {
                Throwable throwable = (Throwable) o;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) this.target;
                // A nonzero resource id d is shown on the view; zero skips that step.
                int n = lottieAnimationView.d;
                if (n != 0) {
                    lottieAnimationView.setImageResource(n);
                }
                // The failure goes to the view's own listener c when one is set, and to the shared
                // static listener o otherwise.
                sX0 listener = lottieAnimationView.c != null ? lottieAnimationView.c : LottieAnimationView.o;
                listener.onResult(throwable);
            }
        }
    }

    public CallbackAdapter2(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
}
