/*
 * Final subclass of Collections2 that adds no members of its own.
 */
package app.sdk;

public final class DescriptorHolder extends Collections2 {
}
