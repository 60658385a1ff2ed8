/*
 * Holds one relationship; with no annotations, JSON keys must match these property names exactly.
 */
package au.com.peltenor.giftreminders.model

data class RelationshipsDto(
    val hidden: Boolean,
    val title: String,
    val uid: String
)
