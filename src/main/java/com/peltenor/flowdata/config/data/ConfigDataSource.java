/*
 * Declares an empty public interface with no methods.
 */
package com.peltenor.flowdata.config.data;

public interface ConfigDataSource {
}
