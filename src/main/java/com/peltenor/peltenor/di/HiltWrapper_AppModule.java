/*
 * An empty final class with no members, kept in the same package as the AppModule factories.
 */
package com.peltenor.peltenor.di;

public final class HiltWrapper_AppModule {
}
