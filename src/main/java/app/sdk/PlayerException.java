package app.sdk;

/**
 * Checked exception carrying only a message.
 */
public final class PlayerException extends Exception {

    /**
     * Creates an instance of PlayerException with the content you define
     *
     * @param message The exception message you want to throw
     */
    public PlayerException(String message) {
        super(message);
    }
}
