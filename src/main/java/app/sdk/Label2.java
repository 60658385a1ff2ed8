/*
 * Annotation with one required string, kept for reading at run time.
 */
package app.sdk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Label2 {
    String value();
}
