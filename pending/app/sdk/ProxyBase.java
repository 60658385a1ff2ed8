/*
 * Final subclass of AbstractProxy that only forwards its ProxySource upward.
 */
package app.sdk;

public final class ProxyBase extends AbstractProxy {
    public ProxyBase(ProxySource source) { super(source); }
}
