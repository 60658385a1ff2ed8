/*
 * Enum of two file suffixes, JSON and ZIP, whose toString yields the dotted suffix itself.
 */
package app.sdk;

public enum FileExtension {

    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    FileExtension(String extension) {
        this.extension = extension;
    }

    @Override
    public final String toString() {
        return extension;
    }
}
