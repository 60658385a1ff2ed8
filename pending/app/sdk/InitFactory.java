/*
 * Function reference whose shared INSTANCE builds a new ConfigHolder on each invoke, with its
 * config set to a fresh Config(2, null).
 */
package app.sdk;

public final class InitFactory extends FunctionReferenceBase implements Function0 {
    public static final InitFactory INSTANCE = new InitFactory(0, ConfigHolder.class, "<init>", "<init>()V", 0);

    public InitFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        ConfigHolder configHolder = new ConfigHolder();
        configHolder.config = new Config(2, null);
        return configHolder;
    }
}
