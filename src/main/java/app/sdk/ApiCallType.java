package app.sdk;

/** Which backend call a result belongs to, so one callback can tell its calls apart. */
public enum ApiCallType {
    /**
     * One constant per backend call; each result carries its call back to the callback.
     */
    CALL_GET_GIFT_THEMES_LIST,
    CALL_GET_SKU_BY_SLUG,
    CALL_CHANGE_EMAIL_ADDRESS,
    CALL_CHANGE_PHONE_NUMBER,
    CALL_GET_INVENTORY
}
