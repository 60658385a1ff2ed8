/*
 * Mutable holder pairing a public count with a Date timestamp.
 */
package app.sdk;

import java.util.Date;

public final class TimedValue {

  public int count;

  public Date timestamp;
}
