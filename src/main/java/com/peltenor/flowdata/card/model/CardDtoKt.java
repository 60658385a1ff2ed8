/*
 * Declares a final class with no members.
 */
package com.peltenor.flowdata.card.model;

public final class CardDtoKt {
}
