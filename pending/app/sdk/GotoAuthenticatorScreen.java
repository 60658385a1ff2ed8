/*
 * A NavigationEvent that holds one DeactivationMessageUiModel and has value semantics. Two events
 * are equal exactly when their messages are equal by Intrinsics.areEqual, hashCode comes from the
 * message alone, and toString prints the message under the label deactivationMessageUiModel.
 */
package app.sdk;

public final class GotoAuthenticatorScreen extends NavigationEvent {
    public final DeactivationMessageUiModel deactivationMessage;

    public GotoAuthenticatorScreen(DeactivationMessageUiModel deactivationMessage) {
        this.deactivationMessage = deactivationMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GotoAuthenticatorScreen)) {
            return false;
        }
        GotoAuthenticatorScreen gotoAuthenticatorScreen = (GotoAuthenticatorScreen) obj;
        return Intrinsics.areEqual(this.deactivationMessage, gotoAuthenticatorScreen.deactivationMessage);
    }

    @Override
    public final int hashCode() {
        return this.deactivationMessage.hashCode();
    }

    @Override
    public final String toString() {
        return "GotoAuthenticatorScreen(deactivationMessageUiModel=" + this.deactivationMessage + ")";
    }
}
