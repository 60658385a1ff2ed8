/*
 * Close callback that closes the stored resource when the target it is attached to is closed; any
 * throwable from that close, checked ones included, leaves onClose unchanged through sneakyThrow.
 */
package app.sdk;

import androidx.camera.core.ImageProcessingUtil;

public final class ImageCloseListener implements CloseableAction {
    public final int mode;
    public final CloseableResource resource;

    public ImageCloseListener(CloseableResource source, CloseableResource resource, int mode) {
        this.mode = mode;
        this.resource = resource;
    }

    @Override
    public final void onClose(CloseableTarget target) {
        try {
            AutoCloseable closeable = this.resource;
            switch (this.mode) {
                case 0: {
                    // Reading ImageProcessingUtil.a makes sure that class is initialized before
                    // the resource is closed.
                    int ignored = ImageProcessingUtil.a;
                    closeable.close();
                    return;
                }
                default: {
                    int ignored = ImageProcessingUtil.a;
                    closeable.close();
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
