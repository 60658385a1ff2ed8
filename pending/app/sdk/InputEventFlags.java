/*
 * Gives the constants of InputConstants new names in a different order, so code using this class
 * gets the same values as the matching InputConstants fields. Some entries alias fields of this
 * class instead: FLAG_14 equals FLAG_7, and FLAG_25 and FLAG_26 both end up equal to FLAG_1.
 */
package app.sdk;

/**
 * Abstract and made only of static constants, so it cannot be instantiated and only serves as a
 * holder for these names.
 */
public abstract class InputEventFlags
{
  public static final long FLAG_1 = InputConstants.FLAG_21;
  public static final long FLAG_2 = InputConstants.FLAG_3;
  public static final long FLAG_3 = InputConstants.FLAG_4;
  public static final long FLAG_4 = InputConstants.FLAG_19;
  public static final long FLAG_5 = InputConstants.FLAG_29;
  public static final long FLAG_6 = InputConstants.FLAG_10;
  public static final long FLAG_7 = InputConstants.FLAG_6;
  public static final long FLAG_8 = InputConstants.FLAG_2;
  public static final long FLAG_9 = InputConstants.FLAG_1;
  public static final long FLAG_10 = InputConstants.FLAG_27;
  public static final long FLAG_11 = InputConstants.FLAG_26;
  public static final long FLAG_12 = InputConstants.FLAG_32;
  public static final long FLAG_13 = InputConstants.FLAG_31;
  /**
   * An alias must name a field declared above it, because a field that is not a compile-time
   * constant still holds 0 when it is read before its initializer runs.
   */
  public static final long FLAG_14 = InputEventFlags.FLAG_7;
  public static final long FLAG_15 = InputConstants.FLAG_22;
  public static final long FLAG_16 = InputConstants.FLAG_36;
  public static final long FLAG_17 = InputConstants.FLAG_35;
  public static final long FLAG_18 = InputConstants.FLAG_23;
  public static final long FLAG_19 = InputConstants.FLAG_24;
  public static final long FLAG_20 = InputConstants.FLAG_28;
  public static final long FLAG_21 = InputConstants.FLAG_30;
  public static final long FLAG_22 = InputConstants.FLAG_5;
  public static final long FLAG_23 = InputConstants.FLAG_33;
  public static final long FLAG_24 = InputConstants.FLAG_34;
  public static final long FLAG_25 = InputEventFlags.FLAG_1;
  /**
   * Chains through FLAG_25 to FLAG_1, so all three of these fields hold InputConstants.FLAG_21.
   */
  public static final long FLAG_26 = InputEventFlags.FLAG_25;
  public static final long FLAG_27 = InputConstants.FLAG_18;
  public static final long FLAG_28 = InputConstants.FLAG_17;
  public static final long FLAG_29 = InputConstants.FLAG_16;
  public static final long FLAG_30 = InputConstants.FLAG_20;
  public static final long FLAG_31 = InputConstants.FLAG_7;
  public static final long FLAG_32 = InputConstants.FLAG_15;
  public static final long FLAG_33 = InputConstants.FLAG_25;
  public static final long FLAG_34 = InputConstants.FLAG_37;
  public static final long FLAG_35 = InputConstants.FLAG_38;
}
