/*
 * Abstract checked-exception base; subclasses must be caught or declared.
 */
package app.sdk;

public abstract class BaseSdkException extends Exception {

}
