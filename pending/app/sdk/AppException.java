/*
 * Abstract BaseException subtype that adds only a fixed serialVersionUID.
 */
package app.sdk;

public abstract class AppException extends BaseException {

    private static final long serialVersionUID = -7041884104854048950L;
}
