/*
 * Empty interface for the my-orders data source, with no methods.
 */
package com.peltenor.flowdata.settings.myorder.order.data;

public interface MyOrdersDataSource {
}
