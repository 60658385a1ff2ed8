/*
 * Value holding the title and negative-button text of a biometric prompt; equality, hashing and
 * text form rest on those two strings.
 */
package app.sdk;

public final class BiometricsPromptUiModel {
    public final String title;
    public final String negativeButtonText;

    public BiometricsPromptUiModel(String str, String str2) {
        this.title = str;
        this.negativeButtonText = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiometricsPromptUiModel)) {
            return false;
        }
        BiometricsPromptUiModel biometricsPromptUiModel = (BiometricsPromptUiModel) obj;
        // Both strings are compared by calling equals on this object's fields, so a null title or
        // negativeButtonText here throws NullPointerException.
        if (!this.title.equals(biometricsPromptUiModel.title)) {
            return false;
        }
        if (!this.negativeButtonText.equals(biometricsPromptUiModel.negativeButtonText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 29791 is 31 cubed. The title's hash is scaled by it and combined with
        // negativeButtonText, and the hash of true (1231) is added.
        return Boolean.hashCode(true) + HashCombiner.combine(this.title.hashCode() * 29791, 31, this.negativeButtonText);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BiometricsPromptUiModel(title=");
        sb.append(this.title);
        // subTitle, description and confirmationRequired are printed as fixed text; only title and
        // negativeButtonText vary.
        sb.append(", subTitle=, description=, negativeButtonText=");
        return HashCombiner2.appendTail(sb, this.negativeButtonText, ", confirmationRequired=true)");
    }
}
