/*
 * Camera2 device state callback whose four handlers have empty bodies, so opening, closing,
 * disconnection and errors trigger no action here.
 */
package app.sdk;

import android.hardware.camera2.CameraDevice;

public final class CameraStateCallback extends CameraDevice.StateCallback {

  @Override
  public final void onOpened(final CameraDevice camera) {
  }

  @Override
  public final void onClosed(CameraDevice camera) {
  }

  @Override
  public final void onDisconnected(CameraDevice camera) {
  }

  @Override
  public final void onError(CameraDevice camera, int error) {
  }

}
