package app.sdk;

public final class ConfigHolder {
    public final Config config;

    /**
     * Uses a new {@link Config} when bit 0 of {@code seen1} is not set.
     */
    public ConfigHolder(int seen1, Config config) {
        // Bit 0 of seen1 says config was present when decoded; if it is absent a fresh Config is
        // used rather than the null argument.
        if ((seen1 & 1) == 0) {
            this.config = new Config();
        } else {
            this.config = config;
        }
    }

    public ConfigHolder() {
        Config value = new Config();
        this.config = value;
    }
}
