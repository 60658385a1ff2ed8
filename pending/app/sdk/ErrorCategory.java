/*
 * Four shared ErrorCategory constants, each built with the same kind value 11, so kind alone does
 * not tell them apart.
 */
package app.sdk;

public final class ErrorCategory extends KindBase {
    public static final ErrorCategory FIRST = new ErrorCategory(11);

    public static final ErrorCategory SECOND = new ErrorCategory(11);

    public static final ErrorCategory THIRD = new ErrorCategory(11);

    public static final ErrorCategory FOURTH = new ErrorCategory(11);

    public ErrorCategory(int kind) {
        super(kind);
    }
}
