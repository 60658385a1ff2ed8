/*
 * Declares, with no implementation here, an object that holds a float matrix, tests long-encoded
 * positions, takes a pointer, renderer and surface, and has pause, invalidate and destroy steps.
 */
package app.sdk;

public interface RenderController {
    void cancelTouch(long pointerId);

    void destroy();

    void getMatrix(float[] matrix);

    long hitTest(long position, boolean inverse);

    void invalidate();

    boolean isActive(long position);

    void pause();

    void setMatrix(float[] matrix);

    void setParams(MutableRect rect, boolean inverse);

    void setPointer(long pointer);

    void setRenderer(GraphicsLayer layer);

    void setSurface(ReceiverLambda2 surface, OwnerProvider owner);

    void attachListener(DrawScope listener, GraphicsLayerListener layerListener);
}
