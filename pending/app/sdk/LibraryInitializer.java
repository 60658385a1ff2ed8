/*
 * Class implementing li1 whose static initializer calls of0.a() once, when the class is first
 * initialized.
 */
package app.sdk;

public final class LibraryInitializer implements li1 {
    static {
        of0.a();
    }
}
