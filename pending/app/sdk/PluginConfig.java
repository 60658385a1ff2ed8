/*
 * Wraps an EG so that equality and hash depend on config alone, while toString returns the fixed
 * text PluginConfigT whatever config holds.
 */
package app.sdk;

import java.util.List;

public final class PluginConfig implements WK0 {
    public volatile List cache;
    public final EG config;

    public PluginConfig(EG config) {
        rL0 variance = rL0.INVARIANT;
        this.config = config;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return (obj instanceof PluginConfig) && this.config.equals(((PluginConfig) obj).config);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: if config.hashCode() is 2, the result is 62 + 749883007 = 749883069; large
        // hashes wrap around in int arithmetic.
        return this.config.hashCode() * 31 + 749883007;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        rL0 variance = rL0.INVARIANT;
        sb.append("PluginConfigT");
        String string = sb.toString();
        hH0.x(string, "toString(...)");
        return string;
    }
}
