/*
 * A binder has a string key and binds itself onto a given target.
 */
package app.sdk;

public interface Binder {
    void bind(BindingTarget bindingTarget);

    String getKey();
}
