/*
 * Holds two shared ScrollbarSaver instances built with the same argument.
 */
package app.sdk;

public abstract class Pools {
    public static final ScrollbarSaver SMALL_POOL = new ScrollbarSaver(14);
    public static final ScrollbarSaver LARGE_POOL = new ScrollbarSaver(14);
}
