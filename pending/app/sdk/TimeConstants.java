/*
 * Republishes seven long values read from Gh1 when the class initializes, each under a name from
 * timeoutA to timeoutG.
 */
package app.sdk;

public abstract class TimeConstants {
    public static final long timeoutA = Gh1.l;
    public static final long timeoutB = Gh1.h;
    public static final long timeoutC = Gh1.i;
    public static final long timeoutD = Gh1.k;
    public static final long timeoutE = Gh1.f;
    public static final long timeoutF = Gh1.m;
    public static final long timeoutG = Gh1.n;
}
