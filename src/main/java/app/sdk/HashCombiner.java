package app.sdk;

/** Outlined step of a data class's hashCode: adds one field's hash to the running result, then multiplies. */
public final class HashCombiner {
    private HashCombiner() {
    }

    /**
     * A null field adds 0. Example: result 0, field "a" (hash 97) and multiplier 31 give 97 * 31 =
     * 3007.
     */
    public static int combine(int result, int multiplier, Object field) {
        return (result + (field == null ? 0 : field.hashCode())) * multiplier;
    }

    /** Same step with the field first: (result + hash(field)) * multiplier. */
    public static int combineObject(Object field, int result, int multiplier) {
        return combine(result, multiplier, field);
    }

    public static int combineString(int result, int multiplier, String field) {
        return combine(result, multiplier, field);
    }

    public static int combineBoolean(int result, int multiplier, boolean field) {
        // Boolean.hashCode is 1231 for true and 1237 for false, so the two values never hash alike
        // here.
        return (result + Boolean.hashCode(field)) * multiplier;
    }

    public static int addBooleanHash(int result, int multiplier, boolean field) {
        return combineBoolean(result, multiplier, field);
    }
}
