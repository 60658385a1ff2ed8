/*
 * Empty marker interface for card-details data sources; it declares no methods.
 */
package com.peltenor.flowdata.wallet.data;

public interface CardDetailsDataSource {
}
