/*
 * Declares four no-argument callbacks for start, pause, stopped and reset events.
 */
package app.sdk;

public interface Callbacks2 {
  void onStart();

  void onPause();

  void onStopped();

  void onReset();
}
