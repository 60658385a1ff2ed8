package app.sdk;

/** What the build environment is (production or a test backend). */
public interface EnvUtils {
}
