package app.sdk;

import java.util.concurrent.RejectedExecutionException;

/**
 * Hands the given completer and the camera to a task run on the camera's executor, or fails the
 * completer at once if that executor refuses the task.
 */
public final class MeteringRepeatingCheck implements IterationListener {

  public final CameraImpl camera;

  public MeteringRepeatingCheck(CameraImpl camera) {
    this.camera = camera;
  }

  @Override public Object checkAttached(FutureValue completer) {
    CameraImpl camera = this.camera;
    try {
      camera.executor.execute(new IndexedRunnable(19, camera, completer));
    } catch (RejectedExecutionException e) {
      completer.setException(
              new RuntimeException("Unable to check if MeteringRepeating is attached. Camera executor shut down."));
    }
    // Returns a fixed label string; the result itself reaches the caller through the completer.
    return "isMeteringRepeatingAttached";
  }
}
