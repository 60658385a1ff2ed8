/*
 * Wraps a JSON type adapter that is built lazily. The first read or write that needs it asks the
 * factory for a delegate, passing the field selector and type token, and then caches it for both
 * directions. Each direction can be switched off by its own flag: reading then skips the value and
 * returns null, and writing emits a JSON null, without ever creating the delegate.
 */
package app.sdk;

import com.caltenor.mdiJson.reflect.TypeToken;

import java.io.IOException;

public final class DelegatingTypeAdapter extends TypeAdapter {

    public final TypeToken typeToken;
    public final ExclusionConfig fieldSelector;
    public final EventSerializer factory;
    public final boolean nullOnRead;
    public final boolean nullOnWrite;

    /**
     * Null until the first read or write whose flag is off; read and write share the one instance
     * once it is built.
     */
    public TypeAdapter delegate;

    public DelegatingTypeAdapter(ExclusionConfig fieldSelector, boolean nullOnRead, boolean nullOnWrite, EventSerializer factory, TypeToken typeToken) {
        this.fieldSelector = fieldSelector;
        this.nullOnRead = nullOnRead;
        this.nullOnWrite = nullOnWrite;
        this.factory = factory;
        this.typeToken = typeToken;
    }

    @Override
    public final Object read(JsonReader reader) {
        Object res;
        if (nullOnRead) {
            // Consumes the whole value, nested objects and arrays included, so the reader stays
            // positioned correctly for the next token.
            reader.skipValue();
            res = null;
        } else {
            TypeAdapter delegate = this.delegate;
            if (delegate == null) {
                delegate = factory.create(this.fieldSelector, this.typeToken);
                this.delegate = delegate;
            }
            res = delegate.read(reader);
        }
        return res;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (nullOnWrite) {
            writer.nullValue();
        } else {
            TypeAdapter delegate = this.delegate;
            if (delegate == null) {
                delegate = factory.create(this.fieldSelector, this.typeToken);
                this.delegate = delegate;
            }
            // Uses the same cached delegate that read may have created, so the factory is called
            // at most once while this field stays set.
            delegate.write(writer, value);
        }
    }
}
