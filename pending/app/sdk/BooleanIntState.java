/*
 * Boolean-and-int state type with a shared DEFAULT of true and 0.
 */
package app.sdk;

public final class BooleanIntState extends BooleanIntStateBase {
    public static final BooleanIntState DEFAULT = new BooleanIntState(true, 0);

    public BooleanIntState(boolean boolValue, int intValue) {
        super(boolValue, intValue);
    }
}
