/*
 * A value object for a server error with a type, an optional message and an optional error code,
 * compared and hashed field by field.
 */
package app.sdk;

public final class ServerError extends ErrorBody {
    public final String errorCode;
    public final String message;
    public final ServerErrorType type;

    public ServerError(ServerErrorType type, String message, String errorCode) {
        this.type = type;
        this.message = message;
        this.errorCode = errorCode;
    }

    public ServerError(ServerErrorType type, String message, int mask) {
        // Bit 2 of mask drops the message: mask 2 gives a null message and mask 0 keeps it.
        // errorCode is always null here.
        this(type, (mask & 2) != 0 ? null : message, (String) null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerError)) {
            return false;
        }
        ServerError serverError = (ServerError) obj;
        if (this.type != serverError.type || !Intrinsics.areEqual(this.message, serverError.message) || !Intrinsics.areEqual(this.errorCode, serverError.errorCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // type must not be null here. Null strings hash as 0 and are combined with the usual
        // multiply-by-31 scheme.
        int hash = this.type.hashCode() * 31;
        String str = this.message;
        int hash2 = (hash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.errorCode;
        return hash2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return HashCombiner2.finish(new StringBuilder("ServerError(type=").append(this.type).append(", message=").append(this.message).append(", errorType="), this.errorCode, ")");
    }
}
