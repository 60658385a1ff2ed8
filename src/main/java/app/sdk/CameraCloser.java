/*
 * Closes a given camera2 CameraDevice through a single static helper.
 */
package app.sdk;

import android.hardware.camera2.CameraDevice;

public abstract class CameraCloser {
  public static void closeDevice(CameraDevice cameraDevice) {
    cameraDevice.close();
  }
}
