/*
 * Records the latest name for a FileStore and, when the name changes, tries to create a file for
 * it. An ObjectTriple holds the store, the last name and a suffix, and update locks that triple so
 * the check, the file step and the new name happen as one step.
 */
package app.sdk;

import java.io.IOException;
import java.util.Objects;

public final class FileNameState {

    public final ObjectTriple state;

    public final FileSource source;

    public FileNameState(FileSource fileSource, FileStore fileStore) {
        this.source = fileSource;
        ObjectTriple triple = new ObjectTriple();
        triple.second = null;
        triple.third = null;
        triple.first = fileStore;
        this.state = triple;
    }

    public final void update(String name) {
        ObjectTriple triple = this.state;
        synchronized (triple) {
            if (!Objects.equals((String) triple.second, name)) {
                FileStore fileStore = (FileStore) triple.first;
                String suffix = (String) triple.third;
                // A null name or suffix skips the file but still records the name.
                if (name != null && suffix != null) {
                    try {
                        fileStore.getFile(name, "aqs." + suffix).createNewFile();
                    } catch (IOException e) {
                    }
                }
                triple.second = name;
            }
        }
    }
}
