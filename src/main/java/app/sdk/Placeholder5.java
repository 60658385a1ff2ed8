/*
 * Final class with no members beyond its implicit default constructor.
 */
package app.sdk;

public final class Placeholder5 {}
