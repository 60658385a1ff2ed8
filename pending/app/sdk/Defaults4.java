/*
 * Creates four locals from LocalDefaultFactory instances when the class loads, keeping references
 * only to those from factories 0 and 1.
 */
package app.sdk;

public abstract class Defaults4 {
    public static final LocalValue primaryStyle;
    public static final LocalValue secondaryStyle;

    static {
        Logger.createLocal(new LocalDefaultFactory(3));
        primaryStyle = Logger.createLocal(new LocalDefaultFactory(0));
        secondaryStyle = Logger.createLocal(new LocalDefaultFactory(1));
        int flag = StaticFlags.value;
        Logger.createLocal(new LocalDefaultFactory(2));
    }
}
