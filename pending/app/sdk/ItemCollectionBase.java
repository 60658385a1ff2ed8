/*
 * Abstract type that adds nothing to CollectionSizer, so subclasses get exactly its behavior.
 */
package app.sdk;

public abstract class ItemCollectionBase extends CollectionSizer {

}
