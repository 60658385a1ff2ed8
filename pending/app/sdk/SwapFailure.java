/*
 * A failure value carrying a message and an optional numeric code, with value equality over both
 * fields. A static table maps codes 531 and 532 to their singleton error objects. The constructor
 * uses a bit mask for defaults: bit 1 sets the message to "" and bit 2 sets the code to null,
 * overriding any value passed.
 */
package app.sdk;

public final class SwapFailure extends FailureBase
{
    public static final Object codeMap;

    public final String message;
    public final Integer code;

    static {

        ValuePair[] pairs = new ValuePair[2];
        pairs[0] = new ValuePair(531, SwapCode531Error.INSTANCE);
        pairs[1] = new ValuePair(532, SwapCode532Error.INSTANCE);
        codeMap = BoundsChecker.toMap(pairs);
    }

    public SwapFailure(String message, Integer code, int defaultsMask)
    {

        // Example: defaultsMask 3 gives message "" and code null whatever was passed; mask 0 keeps
        // both arguments.
        if ((defaultsMask & 1) != 0)
        {
            message = "";
        }

        hH0.y(message, "message");

        super();

        Integer resolvedCode = code;
        if ((defaultsMask & 2) != 0)
        {
            resolvedCode = null;
        }

        this.message = message;
        this.code = resolvedCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SwapFailure))
        {
            return false;
        } else {
            SwapFailure failure = (SwapFailure) other;
            if (!hH0.n(this.message, failure.message))
            {
                return false;
            } else {
                return hH0.n(this.code, failure.code);
            }
        }
    }

    @Override
    public int hashCode() {
        int messageHash = this.message.hashCode();
        Integer code = this.code;
        int codeHash;
        if (code == null) {
            codeHash = 0;
        } else {
            codeHash = code.hashCode();
        }

        // A null code hashes as 0, so then the result is just the message hash times 31.
        return messageHash * 31 + codeHash;
    }

    @Override
    public String toString() {
        return "SwapFailure(message=" + this.message + ", code=" + this.code + ")";
    }
}
