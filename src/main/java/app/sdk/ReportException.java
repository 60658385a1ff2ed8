package app.sdk;

/** A report or config request that could not be sent, or that the server refused. */
public class ReportException extends Exception {
    /**
     * cause keeps the underlying failure behind the refused or unsent request.
     */
    public ReportException(String message, Throwable cause) {
        super(message, cause);
    }
}
