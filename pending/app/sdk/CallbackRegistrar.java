/*
 * Registrar contract that adds one method for setting a RegistrationCallback.
 */
package app.sdk;

public interface CallbackRegistrar extends BaseRegistrar {
  void setCallback(RegistrationCallback callback);
}
