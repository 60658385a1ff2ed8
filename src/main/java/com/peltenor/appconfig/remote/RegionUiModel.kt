/*
 * Pairs a region code with integer name, short name and flag values.
 */
package com.peltenor.appconfig.remote

data class RegionUiModel(val name: Int, val shortName: Int, val code: String, val flag: Int)
