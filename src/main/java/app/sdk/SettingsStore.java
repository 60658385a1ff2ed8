package app.sdk;

/** Keeps the app's secure settings (encrypted with the key store). */
public interface SettingsStore {
}
