package app.sdk;

import java.io.IOException;

/**
 * IOException that carries a detail message only.
 */
public final class MdiIoException extends IOException {
  private static final long serialVersionUID = 1L;

  /**
   * Constructs the exception with the specified detail message.
   * 
   * @param message The detail message (which is saved for later retrieval by
   *                the {@link #getMessage()} method)
   */
  public MdiIoException(String message) {
    super(message);
  }

}
