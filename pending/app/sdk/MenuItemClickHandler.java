/*
 * Adapts a menu item click to one of two handlers chosen at construction: a reflective method call
 * or a listener that gets a mapped item.
 */
package app.sdk;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener {
    public static final Class[] PARAM_TYPES = {MenuItem.class};
    /**
     * A value of 0 selects the reflective path; any other value delegates to the wrapped listener.
     */
    public final int kind;
    public Object target;
    public Object listener;

    /**
     * The reflective mode sets no fields here, so target and listener must be assigned before the
     * first click.
     */
    public MenuItemClickHandler() {
        this.kind = 0;
    }

    public MenuItemClickHandler(MenuItemMapper target, MenuItem.OnMenuItemClickListener listener) {
        this.kind = 1;
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (this.kind) {
            case 0:
                // target holds the handler method, listener the object it is invoked on
                try {
                    Method method = (Method) this.target;
                    // A boolean result is returned as the handled flag; any other return type
                    // counts as handled. Any failure, including invocation errors, is rethrown
                    // wrapped in a RuntimeException.
                    if (method.getReturnType() == Boolean.TYPE) {
                        return ((Boolean) method.invoke(this.listener, item)).booleanValue();
                    }
                    method.invoke(this.listener, item);
                    return true;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            default:
                // The item is first converted by the MenuItemMapper, and the listener's answer is
                // returned unchanged.
                return ((MenuItem.OnMenuItemClickListener) this.listener).onMenuItemClick(((MenuItemMapper) this.target).map(item));
        }
    }
}
