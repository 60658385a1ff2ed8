/*
 * Annotation, readable at runtime, that names a converter class and carries a nullSafe flag
 * defaulting to true.
 */
package app.sdk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TypeConverter {
    boolean nullSafe() default true;

    Class value();
}
