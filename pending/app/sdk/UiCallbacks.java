/*
 * Contract for showing or dismissing, binding or unbinding a ConsentOwner, and exposing its
 * ConsentState.
 */
package app.sdk;

public interface UiCallbacks {
    void dismiss();

    void show();

    void bind(ConsentOwner consentOwner);

    void unbind(ConsentOwner consentOwner);

    ConsentState getModel();
}
