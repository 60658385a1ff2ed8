/*
 * Empty interface for the delete-account data source; it declares no methods.
 */
package com.peltenor.flowdata.settings.accountdetails.deleteaccount.data;

public interface DeleteAccountDataSource {
}
