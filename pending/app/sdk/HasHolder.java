/*
 * Extends BaseComponent with one accessor returning its Holder.
 */
package app.sdk;

public interface HasHolder extends BaseComponent {
    Holder holder();
}
