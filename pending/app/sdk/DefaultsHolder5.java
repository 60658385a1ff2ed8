/*
 * Holds one constant, EMPTY, set to SwitchPolicy.modeOne.
 */
package app.sdk;

public interface DefaultsHolder5 {
    static final SwitchPolicy EMPTY = SwitchPolicy.modeOne;
}
