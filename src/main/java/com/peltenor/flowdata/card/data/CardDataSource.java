/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package com.peltenor.flowdata.card.data;

public interface CardDataSource {
}
