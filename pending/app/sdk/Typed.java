/*
 * Annotation kept at run time, so reflection can read its one FlagsHolder element.
 */
package app.sdk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Typed {
   FlagsHolder type();
}
