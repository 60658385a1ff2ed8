/*
 * Result callback that sends an activity result to one of three static handlers, picked by an
 * integer kind fixed at construction. The launcher and argument are stored untyped and are cast
 * only when a result arrives. A kind that does not match the launcher or argument types therefore
 * fails with a ClassCastException at that moment, not at construction.
 */
package app.sdk;

import com.stripe.android.auth.PaymentBrowserAuthContract;
import com.stripe.android.link.LinkActivityResult;
import com.stripe.android.link.LinkPaymentLauncher;
import com.stripe.android.payments.StripeBrowserLauncherActivity;

import kotlin.jvm.functions.Function1;

public final class ActivityResultHandler implements ResultCallback {
    public final int kind;
    public final Object launcher;
    public final Object argument;

    public ActivityResultHandler(int i, Object launcher, Object argument) {
        this.kind = i;
        this.launcher = launcher;
        this.argument = argument;
    }

    @Override
    public final void onActivityResult(Object result) {
        Object argument = this.argument;
        Object launcher = this.launcher;
        // Kinds 0 and 1 both expect a LinkPaymentLauncher and a Function1 argument. Any other
        // value takes the browser activity branch, which expects PaymentBrowserAuthContract.Args.
        switch (this.kind) {
            case 0:
                LinkPaymentLauncher.a((LinkPaymentLauncher) launcher, (Function1) argument, (LinkActivityResult) result);
                break;
            case 1:
                LinkPaymentLauncher.b((LinkPaymentLauncher) launcher, (Function1) argument, (LinkActivityResult) result);
                break;
            default:
                StripeBrowserLauncherActivity.o((StripeBrowserLauncherActivity) launcher, (PaymentBrowserAuthContract.Args) argument, (ActivityResult) result);
                break;
        }
    }
}
