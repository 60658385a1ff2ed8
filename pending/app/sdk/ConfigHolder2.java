/*
 * Holds a RegisterParent, creating a fresh one unless bit 0 of the mask selects the passed config.
 */
package app.sdk;

public final class ConfigHolder2 {

    public final RegisterParent config;

    public ConfigHolder2(int mask, RegisterParent config) {
        if ((mask & 1) == 0) {
            this.config = new RegisterParent();
        } else {
            this.config = config;
        }
    }

    public ConfigHolder2() {
        RegisterParent config = new RegisterParent();
        this.config = config;
    }
}
