/*
 * Memberless annotation, kept in class files but invisible to runtime reflection.
 */
package com.peltenor.peltenor.di.network;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface SimpleRetrofit {
}
