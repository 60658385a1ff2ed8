package app.sdk;

/**
 * Builds a primitive over the items, choosing the wrapper by the reverse flag.
 */
public final class ArrayCursorFactory
        extends Asn1Object
{
    public Item[]               items;
    public boolean                reverse;

    /**
     * Wraps the items in an ItemArray when reversed, else in an ItemCursor with its position set to -1.
     */
    @Override
    public final Asn1Primitive toPrimitive()
    {
        boolean reverse = this.reverse;
        Item[] items = this.items;
        if (reverse)
        {
            return new ItemArray(items);
        }

        ItemCursor cursor = new ItemCursor(items);
        // The cursor starts before the first item.
        cursor.position = -1;
        return cursor;
    }
}
