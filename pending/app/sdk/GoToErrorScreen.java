/*
 * Navigation event that carries the error type to show. Two instances are equal when their error
 * types are the same reference, and hash and string come only from that type.
 */
package app.sdk;

public final class GoToErrorScreen extends NavigationEvent {
    public final PromptType errorType;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof GoToErrorScreen) && this.errorType == ((GoToErrorScreen) other).errorType;
    }

    @Override
    public final int hashCode() {
        return this.errorType.hashCode();
    }

    @Override
    public final String toString() {
        return "GoToErrorScreen(errorType=" + this.errorType + ')';
    }

    public GoToErrorScreen(PromptType errorType) {
        this.errorType = errorType;
    }
}
