/*
 * Binder interface whose descriptor constant is built at class load by turning each '$' in the
 * literal into '.'.
 */
package app.sdk;

import android.os.IInterface;

public interface ResultReceiverDescriptor extends IInterface {
    public static final String RESULT_RECEIVER_DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');

}
