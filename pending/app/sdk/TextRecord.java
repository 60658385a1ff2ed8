/*
 * Holds a name and a parameter map; both text getters ignore them and return an empty string.
 */
package app.sdk;

import java.util.Map;

public class TextRecord implements TextProvider {
    public final String name;
    public final Map params;

    public TextRecord(String name, Map params) {
        this.name = name;
        this.params = params;
    }

    @Override
    public final String getDescription() {
        return "";
    }

    @Override
    public final String getTitle() {
        return "";
    }
}
