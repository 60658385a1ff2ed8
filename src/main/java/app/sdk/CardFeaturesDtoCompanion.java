package app.sdk;

/** The companion object of CardFeaturesDto (its serializer stays with the decoding layer). */
public final class CardFeaturesDtoCompanion {
}
