/*
 * Holds a region's contact email and phone as plain strings.
 */
package com.peltenor.appconfig.remote

data class RegionContactInfo(val email: String, val phone: String)
