package app.sdk;

/**
 * Enum fields held as int codes (ordinal + 1): their hash and the connectivity status names.
 */
public final class IntEnums {
    private IntEnums() {
    }

    public static int hashOf(int code) {
        return code;
    }

    /** Status codes 1 to 3 map to names; any other value gives "null". */
    public static String statusName(int status) {
        return status != 1 ? status != 2 ? status != 3 ? "null" : "MAYBE" : "NOT_CONNECTED" : "CONNECTED";
    }
}
