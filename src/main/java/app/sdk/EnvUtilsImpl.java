package app.sdk;

/** The app's EnvUtils. */
public class EnvUtilsImpl implements EnvUtils {
}
