/*
 * Empty interface for the order detail data source, with no methods.
 */
package com.peltenor.flowdata.settings.myorder.detail.data;

public interface ViewOrderDataSource {
}
