/*
 * Declares no fields or methods, so it holds no state or behaviour.
 */
package com.peltenor.flowdata.exchange.model;

public final class ExchangeOrderStatusDtoKt {
}
