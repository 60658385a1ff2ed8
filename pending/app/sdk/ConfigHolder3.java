/*
 * Holds one shared value built from ActionDispatcher.FUNCTION_4 at class load.
 */
package app.sdk;

public abstract class ConfigHolder3 {
   public static final SharedValue stateFlow = SharedValues.of(ActionDispatcher.FUNCTION_4);
}
