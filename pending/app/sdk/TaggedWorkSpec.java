/*
 * Groups a work id, its WorkSpecRecord and its tag set into one value object.
 */
package app.sdk;

import java.util.Set;
import java.util.UUID;

public final class TaggedWorkSpec {
    public final UUID id;
    public final WorkSpecRecord workSpec;
    public final Set tags;

    public TaggedWorkSpec(UUID id, WorkSpecRecord workSpec, Set tags) {
        // Each argument is checked before any field is set, so a null id, spec or tag set fails
        // construction.
        Checks.checkParameterNotNull(id, "id");
        Checks.checkParameterNotNull(workSpec, "workSpec");
        Checks.checkParameterNotNull(tags, "tags");
        this.id = id;
        this.workSpec = workSpec;
        this.tags = tags;
    }
}
