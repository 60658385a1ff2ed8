/*
 * Declares LOW, MEDIUM and HIGH in that order, giving them ordinals 0, 1 and 2.
 */
package app.sdk;

public enum Priority2 {
    LOW,
    MEDIUM,
    HIGH;
}
