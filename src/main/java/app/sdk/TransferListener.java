/*
 * Callback for transfer progress: bytes completed, total bytes and speed.
 */
package app.sdk;

public interface TransferListener {

  void onTransfer(long bytesCompletedCount, long bytesTotal, float speed);
}
