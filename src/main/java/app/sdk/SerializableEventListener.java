/*
 * Callback that receives an int code together with a Serializable payload.
 */
package app.sdk;

import java.io.Serializable;

public interface SerializableEventListener {
    void onSerializableEvent(int i, Serializable serializable);
}
