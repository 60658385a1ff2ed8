/*
 * Screen action tied to one fixed string resource. It has no fields, so every instance equals
 * every other, and all instances hash to the value of that resource id.
 */
package app.sdk;

import com.peltenor.peltenor.R;

public final class ShowToastMessage extends ScreenAction {

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowToastMessage)) {
            return false;
        }
        ((ShowToastMessage) obj).getClass();
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(R.string.classic_android_wallet_flow_wallet_detail_view_copied_to_clipboard_info);
    }

    public final String toString() {
        return "ShowToastMessage(toastMessageId=2132017496)";
    }
}
