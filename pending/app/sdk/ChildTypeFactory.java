package app.sdk;

/**
 * Flow that can be rebuilt with a new context, buffer capacity and overflow policy.
 */
public interface ChildTypeFactory extends Flow {
    Flow create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);
}
