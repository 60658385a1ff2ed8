/*
 * Value object pairing an int code with an optional cause, equal when both code and cause match.
 */
package app.sdk;

public final class StateError {
    public final int code;
    public final Throwable cause;

    public StateError(int i, Throwable th) {
        this.code = i;
        this.cause = th;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof StateError) {
            StateError stateError = (StateError) obj;
            if (this.code == stateError.code) {
                Throwable th = this.cause;
                Throwable th2 = stateError.cause;
                // Two null causes count as equal; otherwise the cause's own equals decides.
                if (th == null ? th2 == null : th.equals(th2)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The int product wraps: code 0 with no cause gives (0 ^ 1000003) * 1000003 = -721379959.
        int i = (this.code ^ 1000003) * 1000003;
        Throwable th = this.cause;
        return (th == null ? 0 : th.hashCode()) ^ i;
    }

    @Override
    public final String toString() {
        return "StateError{code=" + this.code + ", cause=" + this.cause + "}";
    }
}
