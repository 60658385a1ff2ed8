package app.sdk;

/**
 * What a failed gift call asks of the user, read from the problem's type: sign in first, enter the
 * gift's PIN (status carries the PIN state PinActivity opens with), or nothing but the message.
 */
public enum PinProblemType {
    SIGN_IN_REQUIRED("not_authenticated"),
    PIN_REQUIRED("invalid_pin"),
    PIN_EXPIRED("expired_pin"),
    OTHER("");

    public final String status;

    PinProblemType(String status) {
        this.status = status;
    }

    /**
     * A null problem or type gives OTHER; matching ignores case.
     */
    public static PinProblemType of(ProblemDetails problem) {
        if (problem == null || problem.type == null) {
            return OTHER;
        }
        for (PinProblemType type : values()) {
            // OTHER's empty status is skipped here, so an unknown type falls through to the final
            // return.
            if (!type.status.isEmpty() && type.status.equalsIgnoreCase(problem.type)) {
                return type;
            }
        }
        return OTHER;
    }
}
