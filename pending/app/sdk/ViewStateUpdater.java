/*
 * Produces an updated ViewState from the current one, chosen by mode. Mode 0 sets a
 * clipboard-copied message resource, and any other mode copies in the owner's card.
 */
package app.sdk;

import com.peltenor.peltenor.R;

import kotlin.jvm.functions.Function1;

public final class ViewStateUpdater implements Function1 {

    public final int mode;
    public final ViewOwner owner;

    public ViewStateUpdater(ViewOwner owner, int type) {
        this.mode = type;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object input) {
        ViewState updated;
        Object currentOwner;
        switch (mode) {
            case 0:
                currentOwner = this.owner;

                ViewState state = (ViewState) input;

                // A null state throws here, and the message names the receiver parameter.
                Intrinsics.checkNotNullParameter(state, "$this$setState");

                ((ClipboardOwner) currentOwner).getClass();
                // The owner must be a ClipboardOwner in this branch or the cast throws. The nulls
                // and the final integer are passed to ViewState.copy as they are.
                updated = ViewState.copy(state, null, null, null, null, null, null, R.string.classic_android_wallet_flow_wallet_detail_view_copied_to_clipboard_info, 63);

                return updated;
            default:
                currentOwner = this.owner;

                state = (ViewState) input;

                Intrinsics.checkNotNullParameter(state, "$this$setState");

                // The owner must be a WalletOwner in this branch. Its card goes in the fourth
                // position of the copy.
                return ViewState.copy(state, null, null, null, ((WalletOwner) currentOwner).card, null, null, null, 119);
        }
    }
}
