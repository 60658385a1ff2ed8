/*
 * Contract for building an object from an Android Context and listing its dependencies.
 */
package app.sdk;

import android.content.Context;

import java.util.List;

public interface ComponentFactory2 {
    Object create(Context context);
    List dependencies();
}
