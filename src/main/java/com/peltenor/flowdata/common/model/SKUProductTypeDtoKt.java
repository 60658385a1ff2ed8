/*
 * Declares an empty public final class with no fields or methods.
 */
package com.peltenor.flowdata.common.model;

public final class SKUProductTypeDtoKt {
}
