/*
 * Immutable event value holding a timestamp, a type, and app, device, log and rollouts data.
 * equals, hashCode and toString all cover the same six fields, and toBuilder copies them into a
 * new builder.
 */
package app.sdk;

public final class LogEvent extends EventBase {

  public final long timestamp;
  public final String type;
  public final ApplicationData app;
  public final DeviceData device;
  public final LogData log;
  public final RolloutsState rollouts;

  public LogEvent(
      long timestamp,
      String type,
      ApplicationData app,
      DeviceData device,
      LogData log,
      RolloutsState rollouts) {
    this.timestamp = timestamp;
    this.type = type;
    this.app = app;
    this.device = device;
    this.log = log;
    this.rollouts = rollouts;
  }

  public final LogEventBuilder toBuilder() {
    LogEventBuilder builder = new LogEventBuilder();
    builder.timestamp = timestamp;
    builder.type = type;
    builder.app = app;
    builder.device = device;
    builder.log = log;
    builder.rollouts = rollouts;
    builder.setMask = 1;
    return builder;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Only a LogEvent passes this check before it is cast to LogEvent. type, app and device are
    // assumed non-null, while log and rollouts may be null.
    if (obj instanceof LogEvent) {
      LogEvent that = (LogEvent) obj;
      return (this.timestamp == that.timestamp)
          && (this.type.equals(that.type))
          && (this.app.equals(that.app))
          && (this.device.equals(that.device))
          && ((this.log == null) ? (that.log == null) : this.log.equals(that.log))
          && ((this.rollouts == null) ? (that.rollouts == null) : this.rollouts.equals(that.rollouts));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    // Each step multiplies by 1000003 before xoring in the next field, so field order matters.
    // Events that are equal field by field still hash the same.
    h$ *= 1000003;
    // The timestamp is folded like Long.hashCode, with the high 32 bits xored into the low ones.
    // For example, 2^32 + 5 gives 1 ^ (2^32 + 5), which truncates to 4.
    h$ ^= (int) ((timestamp >>> 32) ^ timestamp);
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= app.hashCode();
    h$ *= 1000003;
    h$ ^= device.hashCode();
    h$ *= 1000003;
    // A null log or rollouts value contributes 0, mirroring the null checks in equals.
    h$ ^= (log == null) ? 0 : log.hashCode();
    h$ *= 1000003;
    h$ ^= (rollouts == null) ? 0 : rollouts.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    // The output is labelled Event, not LogEvent.
    return "Event{"
        + "timestamp=" + timestamp
        + ", type=" + type
        + ", app=" + app
        + ", device=" + device
        + ", log=" + log
        + ", rollouts=" + rollouts
        + "}";
  }
}
