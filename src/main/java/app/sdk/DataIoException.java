package app.sdk;

import java.io.IOException;

/**
 * Signals that an Data I/O exception of some sort has occurred.
 */
public final class DataIoException extends IOException {
  /**
   * Fixed version keeps serialized instances readable while fields stay unchanged.
   */
  private static final long serialVersionUID = 1L;

  public DataIoException(String message) {
    super(message);
  }
}
