/*
 * Callback interface declaring a single no-argument confirmation method for implementers.
 */
package app.sdk;

public interface PlayStoreListener {
   void onConfirmOpenPlayStore();
}
