/*
 * Declares an annotation with no members; lacking @Retention, it keeps the default CLASS
 * retention.
 */
package app.sdk;

public @interface MarkerAnnotation {}
