/*
 * Immutable value describing a restart confirmation dialog: title, message, two button texts and
 * whether a don't-ask option is shown. equals and hashCode cover all five fields in the same
 * order, so equal dialogs hash alike.
 */
package app.sdk;

public final class RestartConfirmationDialog implements UiEffect {
    public final String title;
    public final String message;
    public final boolean showDontAskMeOption;
    public final String positiveButton;
    public final String negativeButton;

    public RestartConfirmationDialog(String title, String message, boolean showDontAskMeOption, String positiveButton, String negativeButton) {
        // Only message goes through Intrinsics.y; the other values are stored as given.
        Intrinsics.y(message, "message");
        this.title = title;
        this.message = message;
        this.showDontAskMeOption = showDontAskMeOption;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RestartConfirmationDialog)) {
            return false;
        }
        RestartConfirmationDialog dialog = (RestartConfirmationDialog) obj;
        // Fields are compared in declaration order, and comparison stops at the first difference;
        // message alone goes through Intrinsics.n.
        return this.title.equals(dialog.title) && Intrinsics.n(this.message, dialog.message) && this.showDontAskMeOption == dialog.showDontAskMeOption && this.positiveButton.equals(dialog.positiveButton) && this.negativeButton.equals(dialog.negativeButton);
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with multiplier 31 through HashCombiner, title first and
        // negativeButton added last.
        return this.negativeButton.hashCode() + HashCombiner.mixString(HashCombiner.mixBoolean(HashCombiner.mixString(this.title.hashCode() * 31, 31, this.message), 31, this.showDontAskMeOption), 31, this.positiveButton);
    }

    @Override
    public final String toString() {
        // The printed label is ShowRestartConfirmationDialog rather than the class name, so logs
        // show that text.
        StringBuilder sb = new StringBuilder("ShowRestartConfirmationDialog(title=");
        sb.append(this.title);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", showDontAskMeOption=");
        sb.append(this.showDontAskMeOption);
        sb.append(", positiveButton=");
        sb.append(this.positiveButton);
        sb.append(", negativeButton=");
        return HashCombiner2.finish(sb, this.negativeButton, ")");
    }
}
