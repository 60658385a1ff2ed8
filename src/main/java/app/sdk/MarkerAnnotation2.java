/*
 * Annotation type with no elements and no meta-annotations.
 */
package app.sdk;

public @interface MarkerAnnotation2 {}
