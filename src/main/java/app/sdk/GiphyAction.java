/*
 * Three plain enum constants with no fields or methods of their own.
 */
package app.sdk;

public enum GiphyAction {
    SearchMore,
    CopyLink,
    OpenGiphy
}
