/*
 * Flow that can produce a new Flow for a given context, buffer capacity and overflow policy.
 */
package app.sdk;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public interface ChildTypeFactory extends Flow {
    Flow create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);
}
