/*
 * Holds three mutable flags, enabled, visible and focused, each false until it is set.
 */
package app.sdk;

public final class ViewState4 implements ViewStateHolder {

    public boolean enabled;
    public boolean visible;

    
    public boolean focused;
}
