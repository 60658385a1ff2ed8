/*
 * Keeps a single field, value, whose runtime type depends on the constructor, and each method
 * casts it to the type it needs. A Map of names to string lists backs the multimap methods
 * (getValues, addValue, names, entries). A List backs the keyframe and list methods. A ValueWriter
 * receives the delegated bounds, result, listener and index calls, and a TextResource is returned
 * by handleActionFailure. Calling a method whose expected type does not match value fails with a
 * ClassCastException. The builder hooks throw unless a subclass overrides them, and build, put,
 * getPrefix and getSuffix must be supplied by subclasses.
 */
package app.sdk;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class ValueAdapter implements PathBuilderBase, ValueWriter, ValueStore {
    // Chooses the shared behaviour (e.g. in toString) and what value holds.
    public final int kind;
    public final Object value;

    public ValueAdapter(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public PendingResult createAdapter(Options2 options2) {
        // Valid only when value is a ValueWriter. The same applies to every other forwarding
        // method below.
        return ((ValueWriter) this.value).createAdapter(options2);
    }

    @Override
    public Rect getBounds() {
        return ((ValueWriter) this.value).getBounds();
    }

    @Override
    public Sink getResult() {
        return ((ValueWriter) this.value).getResult();
    }

    @Override
    public void setResult(Sink sink) {
        ((ValueWriter) this.value).setResult(sink);
    }

    @Override
    public PendingResult createDefaultAdapter(boolean enabled) {
        return ((ValueWriter) this.value).createDefaultAdapter(enabled);
    }

    public void setValue(Object current, String key, Object newValue) {
        // Default builder hook that always throws. Subclasses that accept this step must override
        // it.
        throw new RuntimeException("Invalid or non Implemented status setValue in " + getClass() + " key=" + key);
    }

    public ValueAdapter startArray(String key) {
        throw new RuntimeException("Invalid or non Implemented status startArray in " + getClass() + " key=" + key);
    }

    public ValueAdapter startObject(String key) {
        throw new RuntimeException("Invalid or non Implemented status startObject(String key) in " + getClass()
                + " key=" + key);
    }

    public abstract Object build();

    public void checkName(String name) {
        NullChecks.checkParameter(name, "name");
    }

    public void checkValue(String value) {
        NullChecks.checkParameter(value, "value");
    }

    @Override
    public Set entries() {
        // Read-only view: callers cannot change the map through it, but later changes to the map
        // still show in it.
        return Collections.unmodifiableSet(((Map) this.value).entrySet());
    }

    public String getFirstValue(String name) {
        List values = getValues(name);
        // Returns null when the name has no entry at all.
        if (values != null) {
            return (String) CollectionJoiner.firstOrNull(values);
        }
        return null;
    }

    @Override
    public List getList() {
        return (List) this.value;
    }

    @Override
    public boolean isStatic() {
        List keyframes = (List) this.value;
        // True for no keyframes or exactly one static keyframe. Two or more keyframes always give
        // false.
        return keyframes.isEmpty() || keyframes.size() == 1 && ((Keyframe) keyframes.get(0)).isStatic();
    }

    public List getOrCreateList(String name) {
        Map map = (Map) this.value;
        List list = (List) map.get(name);
        if (list == null) {
            list = new ArrayList<>();
            // The name is checked only when a new entry is created, and the list is stored before
            // it is returned, so later additions go to the same list.
            checkName(name);
            map.put(name, list);
        }
        return list;
    }

    public abstract String getPrefix();

    public abstract String getSuffix();

    public TextResource handleActionFailure() {
        return (TextResource) this.value;
    }

    @Override
    public List getValues(String name) {
        NullChecks.checkParameter(name, "name");
        return (List) ((Map) this.value).get(name);
    }

    public abstract void put(Object current, Object item);

    public Object convert(Object current) {
        return current;
    }

    @Override
    public void setListener(Listener listener) {
        ((ValueWriter) this.value).setListener(listener);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // Kind 0 holds a String. Kind 1 prints "values=[a, b]" for a non-empty list and an
            // empty string otherwise.
            case 0:
                return (String) this.value;
            case 1: {
                StringBuilder builder = new StringBuilder();
                List values = (List) this.value;
                if (!values.isEmpty()) {
                    builder.append("values=");
                    builder.append(Arrays.toString(values.toArray()));
                }
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }

    @Override
    public Set names() {
        return ((Map) this.value).keySet();
    }

    public void writeValues(ValueSource stringValues) {
        NullChecks.checkParameter(stringValues, "stringValues");
        // Hands each entry of stringValues to a MultiActionHandler built around this adapter.
        stringValues.forEach(new MultiActionHandler(this, 10));
    }

    public ValueAdapter() {
        this.kind = 2;
        this.value = new LinkedMap();
    }

    public ValueAdapter(int kind) {
        // The argument is not stored. Kind is fixed at 8 and value starts as a new ValueList.
        this.kind = 8;
        this.value = new ValueList();
    }

    public ValueAdapter(Wrapper wrapper, int variant) {
        this.kind = 3;
        this.value = wrapper;
    }

    @Override
    public void addAllValues(String name, Iterable values) {
        NullChecks.checkParameter(name, "name");
        NullChecks.checkParameter(values, "values");
        List list = getOrCreateList(name);
        Iterator it = values.iterator();
        while (it.hasNext()) {
            // Every element is cast to String and checked before any are added. A failing element
            // stops the call before the list gains new values, though an empty entry for the name
            // may already exist.
            checkValue((String) it.next());
        }
        CollectionUtils.addAll((Collection) list, values);
    }

    public void addValue(String name, String value) {
        NullChecks.checkParameter(name, "name");
        NullChecks.checkParameter(value, "value");
        // checkValue runs after the null check so that subclasses can add their own rules for
        // values.
        checkValue(value);
        getOrCreateList(name).add(value);
    }

    public void clear() {
        ((Map) this.value).clear();
    }

    public Object createObject() {
        throw new RuntimeException("Invalid or non Implemented status createObject() in " + getClass());
    }

    @Override
    public void invalidate() {
        ((ValueWriter) this.value).invalidate();
    }

    @Override
    public void setIndex(int index) {
        ((ValueWriter) this.value).setIndex(index);
    }
}
