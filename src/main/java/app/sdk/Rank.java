/*
 * A runtime-retained annotation with one required int, number, which can be read through
 * reflection.
 */
package app.sdk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value = RetentionPolicy.RUNTIME)
public @interface Rank {

    int number();
}
