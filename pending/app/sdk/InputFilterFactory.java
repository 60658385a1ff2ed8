/*
 * Formats a text value as a TransformedText using one of three field-specific formatters, or an
 * identity mapping, picked by the integer given at construction.
 */
package app.sdk;

import com.stripe.android.ui.core.elements.BsbConfig;
import com.stripe.android.ui.core.elements.IbanConfig;
import com.stripe.android.uicore.elements.PhoneNumberFormatter;

public final class InputFilterFactory implements TextTransformation {
    public final int kind;

    public InputFilterFactory(int i) {
        this.kind = i;
    }

    @Override
    public final TransformedText filter(SelectionState annotatedString) {
        switch (this.kind) {
            case 0:
                return BsbConfig.a(annotatedString);
            case 1:
                return IbanConfig.a(annotatedString);
            case 2:
                return PhoneNumberFormatter.UnknownRegion.a(annotatedString);
            // Any other kind, negatives included, leaves the text as it is with the identity
            // offset mapping.
            default:
                return new TransformedText(annotatedString, IdentityMapping.a);
        }
    }
}
