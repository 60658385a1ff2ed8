/*
 * Marker annotation with SOURCE retention, so it cannot be seen through reflection at runtime.
 */
package app.sdk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SourceRetained {
}
