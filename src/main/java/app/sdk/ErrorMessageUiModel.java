/*
 * Immutable model of an error dialog: a title, its content and two button labels, with value
 * equality over all four. The constructor requires only content to be non-null, so the title and
 * both button texts may be null. equals, hashCode and toString handle those nulls.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorMessageUiModel {
    public final String content;
    public final String negativeButtonText;
    public final String positiveButtonText;
    public final String title;

    public ErrorMessageUiModel(String title, String content, String positiveButtonText, String negativeButtonText) {
        Intrinsics.checkNotNullParameter(content, "content");
        this.title = title;
        this.content = content;
        this.positiveButtonText = positiveButtonText;
        this.negativeButtonText = negativeButtonText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorMessageUiModel)) {
            return false;
        }
        ErrorMessageUiModel errorMessageUiModel = (ErrorMessageUiModel) obj;
        // Intrinsics.areEqual lets two null fields match, while a null never matches a non-null
        // value.
        if (!Intrinsics.areEqual(this.title, errorMessageUiModel.title) || !Intrinsics.areEqual(this.content, errorMessageUiModel.content) || !Intrinsics.areEqual(this.positiveButtonText, errorMessageUiModel.positiveButtonText) || !Intrinsics.areEqual(this.negativeButtonText, errorMessageUiModel.negativeButtonText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String title = this.title;
        // The title hash times 31 is combined with content through HashCombiner.combine. The
        // button texts then follow the add-then-multiply-by-31 pattern, with null counted as 0.
        int hash = HashCombiner.combine((title == null ? 0 : title.hashCode()) * 31, 31, this.content);
        String positiveButtonText = this.positiveButtonText;
        int hash2 = (hash + (positiveButtonText == null ? 0 : positiveButtonText.hashCode())) * 31;
        String negativeButtonText = this.negativeButtonText;
        return hash2 + (negativeButtonText != null ? negativeButtonText.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ErrorMessageUiModel(title=");
        sb.append(this.title);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", positiveButtonText=");
        sb.append(this.positiveButtonText);
        sb.append(", negativeButtonText=");
        // HashCombiner2.appendObject adds the last field and the closing parenthesis and returns
        // the finished string.
        return HashCombiner2.appendObject(sb, this.negativeButtonText, ")");
    }
}
