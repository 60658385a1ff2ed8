/*
 * Empty final class; it holds no fields or methods to use.
 */
package com.peltenor.flowdata.customer.model;

public final class CustomerDtoKt {
}
