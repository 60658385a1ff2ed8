package app.sdk;

/**
 * Callback told when a ConfigOwner's configuration changes, with a Transition2 and a flag; it also
 * exposes five shared IndexedLambda instances with indexes 25 to 29.
 */
public interface ConfigCallback {
    public static final IndexedLambda LAMBDA_25 = new IndexedLambda(25);
    public static final IndexedLambda LAMBDA_26 = new IndexedLambda(26);
    public static final IndexedLambda LAMBDA_27 = new IndexedLambda(27);
    public static final IndexedLambda LAMBDA_28 = new IndexedLambda(28);
    public static final IndexedLambda LAMBDA_29 = new IndexedLambda(29);

    void onConfigChanged(ConfigOwner owner, Transition2 transition, boolean flag);
}
