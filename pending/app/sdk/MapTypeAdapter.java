/*
 * Reads and writes a Map as JSON with separate adapters for keys and values. read accepts either a
 * JSON object, with each property name read as a key, or an array of two-element [key, value]
 * arrays. It builds the map through mapConstructor and rejects repeated keys. write always emits a
 * JSON object whose names are String.valueOf of each key, with values written through
 * valueAdapter; keys never pass through keyAdapter on write.
 */
package app.sdk;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;

public final class MapTypeAdapter extends JsonTypeAdapter
{
    public final ConstructorRegistry constructorConstructor;
    /**
     * Key and value adapters are wrapped with their declared types; read uses the wrapped
     * delegates directly, write the value wrapper.
     */
    public final RuntimeTypeWrapper keyAdapter;
    public final RuntimeTypeWrapper valueAdapter;
    public final ObjectFactory mapConstructor;

    public MapTypeAdapter(ConstructorRegistry constructorConstructor, JsonMapper context, Type keyType, JsonTypeAdapter keyTypeAdapter,
            Type valueType, JsonTypeAdapter valueTypeAdapter, ObjectFactory mapConstructor) {
        super();

        this.constructorConstructor = constructorConstructor;

        keyAdapter = new RuntimeTypeWrapper(context, keyTypeAdapter, keyType);
        valueAdapter = new RuntimeTypeWrapper(context, valueTypeAdapter, valueType);
        this.mapConstructor = mapConstructor;
    }

    @Override
    public Object read(JsonInput in) {

        int token = in.peek();
        Map result;
        // Token 9 is consumed with nextNull, so read returns a null map instead of an empty one.
        if (token == 9)
        {
            in.nextNull();
            result = null;
        }
        else
        {
            // A new map comes from mapConstructor on every read.
            Map map = (Map) this.mapConstructor.create();
            RuntimeTypeWrapper values = this.valueAdapter;
            RuntimeTypeWrapper keys = this.keyAdapter;
            JsonTypeAdapter valueDelegate = values.delegate;
            JsonTypeAdapter keyDelegate = keys.delegate;

            // token 1 is an array of [key, value] pairs, anything else an object
            if (token == 1)
            {
                in.beginArray();

                while (in.hasNext())
                {
                    // Each pair is its own inner array, read as key first, then value, then
                    // closed.
                    in.beginArray();
                    Object key = keyDelegate.read(in);
                    // put returns the previous value, so a non-null return means the key was
                    // already seen: [["a",1],["a",2]] throws JsonFormatException on the second
                    // "a".
                    if (map.put(key, valueDelegate.read(in)) != null)
                    {
                        throw new JsonFormatException(ProviderFactory.withPrefix(key, "duplicate key: "));
                    }

                    in.endArray();
                }

                in.endArray();
            }
            else {
                in.beginObject();

                while (in.hasNext())
                {
                    InstanceHolder.INSTANCE.getClass();
                    int peeked = in.peeked;
                    // A peeked value of 0 means nothing is buffered yet, so doPeek fills it before
                    // the check.
                    if (peeked == 0)
                    {
                        peeked = in.doPeek();
                    }

                    // a property name is read as a string key
                    if (peeked == 13)
                    {
                        // The three name states 13, 12 and 14 are rewritten to 9, 8 and 10 so the
                        // key adapter's next read takes the name as an ordinary string.
                        in.peeked = 9;
                    }
                    else if (peeked == 12)
                    {
                        in.peeked = 8;
                    }
                    else
                    {
                        // Anything else where a name is expected raises IllegalStateException
                        // naming the token found and the reader's location.
                        if (peeked != 14)
                        {
                            int current = in.peek();
                            throw new IllegalStateException("Expected a name but was " + TokenNames.describe(current) + in.locationString());
                        }

                        in.peeked = 10;
                    }

                    Object key = keyDelegate.read(in);
                    // Same duplicate-key rule as the array form.
                    if (map.put(key, valueDelegate.read(in)) != null)
                    {
                        throw new JsonFormatException(ProviderFactory.withPrefix(key, "duplicate key: "));
                    }
                }

                in.endObject();
            }

            result = map;
        }

        return result;
    }

    @Override
    public void write(JsonOutput out, Object value) throws IOException {

        Map map = (Map) value;
        if (map == null)
        {
            out.writeNull();
        }
        else
        {
            constructorConstructor.getClass();
            out.beginObject();

            // Keys are turned into names with String.valueOf, so a null key is written as the name
            // "null".
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet())
            {
                out.name(String.valueOf(entry.getKey()));
                valueAdapter.write(out, entry.getValue());
            }

            out.endObject();
        }
    }
}
