/*
 * Base type for content drawn into a DrawTarget at a given alpha and size; each subclass supplies
 * draw.
 */
package app.sdk;

public abstract class Rt {
    public abstract void draw(float alpha, long size, DrawTarget drawScope);
}
