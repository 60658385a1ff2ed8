/*
 * Declares an interface with no members, usable only as a type.
 */
package com.peltenor.flowdata.payment.promocode.data;

public interface CheckoutDataSource {}
