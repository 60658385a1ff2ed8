package app.sdk;

/**
 * Value type for the effect of opening an FAQ deep link; equality and hashing depend only on the
 * URI.
 */
public final class OpenLayerFaqLink extends BaseEffect {

    public final String deeplinkUri;

    public OpenLayerFaqLink(String str) {
        // Rejects a null URI up front, so hashCode can dereference the field without a null check.
        CoreChecks.requireParameter(str, "deeplinkUriString");
        deeplinkUri = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenLayerFaqLink)) {
            return false;
        }
        OpenLayerFaqLink openLayerFaqLink = (OpenLayerFaqLink) obj;
        if (!CoreChecks.areEqual(deeplinkUri, openLayerFaqLink.deeplinkUri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return deeplinkUri.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner2.concat(new StringBuilder("OpenLayerFaq(deeplinkUriString="), deeplinkUri, ")");
    }
}
