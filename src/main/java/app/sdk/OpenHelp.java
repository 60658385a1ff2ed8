/*
 * A BaseTask with no members of its own, shared through the single INSTANCE.
 */
package app.sdk;

public final class OpenHelp extends BaseTask {
    public static final OpenHelp INSTANCE;

    static {
        INSTANCE = new OpenHelp();
    }
}
