/*
 * Interface for objects that supply a map of extras through getExtras.
 */
package app.sdk;

import java.util.Map;

public interface ExtrasProvider {
    Map getExtras();
}
