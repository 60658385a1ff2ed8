/*
 * Formats a long time value into a TimeFormatResult.
 */
package app.sdk;

public interface TimeFormatter extends IntrinsicMeasurable2 {
    TimeFormatResult formatTime(long l);
}
