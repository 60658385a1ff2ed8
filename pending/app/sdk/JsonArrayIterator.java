/*
 * Reads the elements of one JSON array lazily, decoding each one through a new StreamingDecoder
 * with the given deserializer. hasNext detects the end of the array and checks what follows it.
 * next expects a comma before every element after the first, so callers must call hasNext before
 * each next.
 */
package app.sdk;

import java.util.Iterator;

import kotlinx.serialization.KSerializer;

public final class JsonArrayIterator implements Iterator, MappedMarker {
    public final JsonFormat json;
    public final JsonReader reader;
    public final KSerializer deserializer;
    public boolean first;
    public boolean finished;

    public JsonArrayIterator(JsonFormat json, JsonReader reader, KSerializer deserializer) {
        this.json = json;
        this.reader = reader;
        this.deserializer = deserializer;
        this.first = true;
    }

    @Override
    public final boolean hasNext() {
        if (this.finished) {
            return false;
        }
        JsonReader jsonReader = this.reader;
        // Token 9 ends the sequence. finished is set first, so every later hasNext returns false
        // without reading more input.
        if (jsonReader.peekToken() == 9) {
            this.finished = true;
            jsonReader.consumeToken((byte) 9);
            // After the closing token, token 10 passes at once. Token 8, which the error message
            // treats as the start of another array, fails, and anything else must be the end of
            // input.
            if (jsonReader.peekToken() != 10) {
                if (jsonReader.peekToken() == 8) {
                    JsonReader.fail(jsonReader, "There is a start of the new array after the one parsed to sequence. ARRAY_WRAPPED mode doesn't merge consecutive arrays.\nIf you need to parse a stream of arrays, please use WHITESPACE_SEPARATED mode instead.", 0, null, 6);
                    throw null;
                }
                jsonReader.expectEnd();
            }
            return false;
        }
        if (jsonReader.peekToken() == 10 && !this.finished) {
            jsonReader.failOnToken((byte) 9, true);
            throw null;
        }
        return true;
    }

    @Override
    public final Object next() {
        if (this.first) {
            this.first = false;
        } else {
            this.reader.consumeChar(',');
        }
        return new StreamingDecoder(this.json, WriteMode.OBJ, this.reader, this.deserializer.getDescriptor()).decode(this.deserializer);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
