/*
 * An interface for objects that supply a KeyAgreementSpec through getParameters.
 */
package app.sdk;

public interface ParametersHolder {

    KeyAgreementSpec getParameters();
}
