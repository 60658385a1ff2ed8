/*
 * Two distinct singleton instances, told apart only by reference identity.
 */
package app.sdk;

public final class Sentinels {

    public static final Sentinels primary = new Sentinels();

    public static final Sentinels secondary = new Sentinels();
}
