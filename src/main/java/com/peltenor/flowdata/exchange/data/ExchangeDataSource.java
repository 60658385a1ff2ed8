/*
 * Declares no members, so implementing it adds no methods to a class.
 */
package com.peltenor.flowdata.exchange.data;

public interface ExchangeDataSource {
}
