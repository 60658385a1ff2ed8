/*
 * Enumerates nine swap statuses, including IDLE and UNKNOWN, and caches them once as a Kotlin
 * EnumEntries list built from values().
 */
package au.com.peltenor.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
public enum SwapStatus
{
    COMPLETED,
    PROCESSING,
    FAILED,
    PENDING_FULFILLMENT,
    OUT_OF_STOCK,
    SUBMITTED,
    NO_MATCHING_DENOMINATION,
    IDLE,
    UNKNOWN;

    /** @return enum entries */
    public static EnumEntries getEntries() { return entries; }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(SwapStatus.values());

}
