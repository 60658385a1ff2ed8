/*
 * Three override modes, whose declared order fixes their ordinals.
 */
package app.sdk;

public enum OverrideMode {
    ALWAYS_OVERRIDE,
    REQUIRED,
    OPTIONAL
}
