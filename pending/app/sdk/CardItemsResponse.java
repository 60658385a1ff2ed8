/*
 * Wraps an encoded sequence and reads its elements as ItemRecord values, one by one or all at
 * once.
 */
package app.sdk;

public final class CardItemsResponse extends EncodableObject {

    public EncodedSequence payload;

    @Override
    public final PrimitiveValue toPrimitive() {
        return this.payload;
    }

    public final ItemRecord getFirstItem() {
        Encodable[] items = this.payload.elements;
        // An empty sequence yields null rather than throwing.
        if (items.length == 0) {
            return null;
        }
        return ItemRecord.from(items[0]);
    }

    public final ItemRecord[] getItems() {
        EncodedSequence payload = this.payload;
        ItemRecord[] items = new ItemRecord[payload.elements.length];
        // Converts in order, so index i of the result matches element i.
        for (int i = 0; i != items.length; i++) {
            items[i] = ItemRecord.from(payload.elements[i]);
        }
        return items;
    }
}
