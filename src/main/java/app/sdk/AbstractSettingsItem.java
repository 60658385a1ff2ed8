/*
 * Empty abstract base whose only role is to tie subclasses to BaseMarker.
 */
package app.sdk;

public abstract class AbstractSettingsItem implements BaseMarker {
}
