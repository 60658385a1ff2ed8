/*
 * Mutable holder of seven untyped references, each null until assigned.
 */
package app.sdk;

public final class SevenSlotHolder {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
}
