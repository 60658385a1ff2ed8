/*
 * Timeout watcher for one socket: when the timeout fires it closes the socket, and it reports
 * timeouts as a SocketTimeoutException with the message "timeout".
 */
package app.sdk;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class SocketTimeoutHandler extends AsyncTimeout {
  public final Socket socket;

  public SocketTimeoutHandler(Socket socket) {
    super();
    Intrinsics.y(socket, "socket");
    this.socket = socket;
  }

  @Override
  public final IOException newTimeoutException(IOException cause) {
    SocketTimeoutException ste = new SocketTimeoutException("timeout");
    // The cause is attached only when one is given; a null cause leaves the exception without one.
    if (cause != null) {
      ste.initCause(cause);
    }

    return (IOException)ste;
  }

  @Override
  public final void timedOut() {
    Socket socket = this.socket;

    try {
      socket.close();
    } catch (Exception e) {
      Logger logger = OkioLogger.logger;
      Level level = Level.WARNING;
      String text = "Failed to close timed out socket " + socket;
      logger.log(level, text, e);
    } catch (AssertionError e) {
      if (!JavaAddressValidator.isIgnorableCloseError(e)) {
        throw e;
      }

      Logger logger = OkioLogger.logger;
      Level level = Level.WARNING;
      String text = "Failed to close timed out socket " + socket;
      logger.log(level, text, e);
    }
  }
}
