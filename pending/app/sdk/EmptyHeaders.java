/*
 * A header map with no entries, shared through the INSTANCE singleton. Every lookup returns null
 * and both name sets are the shared EmptySetHolder instance.
 */
package app.sdk;

import java.util.List;
import java.util.Set;

public final class EmptyHeaders implements HeaderMap
{
    public static final EmptyHeaders INSTANCE;

    static {

        EmptyHeaders instance = new EmptyHeaders();
        INSTANCE = instance;
    }

    public EmptyHeaders() {
    }

    @Override
    public void forEach(SuspendFunction2 body) {
        // Iteration is handed to HeaderIteration with this map and the body cast to EntryVisitor.
        HeaderIteration.forEachEntry(this, (EntryVisitor) body);
    }

    @Override
    public boolean ignoresCase() {
        return true;
    }

    @Override
    public String get(String name) {

        // Routes the name through getValues and discards its result; get always returns null.
        this.getValues(name);
        return null;
    }

    @Override
    public Set names() {

        Set names = EmptySetHolder.INSTANCE;
        return names;
    }

    @Override
    public String toString() {

        // Prints the empty name set after the "Headers " prefix.
        String names = this.names().toString();
        return "Headers " + names;
    }

    @Override
    public Set names2() {

        Set entries = EmptySetHolder.INSTANCE;
        return entries;
    }

    @Override
    public List getValues(String name) {
        hH0.y(name, "name");
        return null;
    }
}
