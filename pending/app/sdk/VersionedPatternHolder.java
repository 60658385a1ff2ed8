/*
 * Versioned store that adds only two name patterns to its base and forwards every constructor
 * argument unchanged.
 */
package app.sdk;

public final class VersionedPatternHolder extends VersionedStoreBase {
    /**
     * Matches one or more lowercase words each followed by "-", then "v" and digits, as in
     * "cache-v2" or "a-b-v10".
     */
    public static final RegexPattern VERSIONED_NAME = new RegexPattern("([a-z]+-)+v[0-9]+");
    /**
     * Same shape with "pending-" before the version, as in "cache-pending-v3".
     */
    public static final RegexPattern PENDING_VERSIONED_NAME = new RegexPattern("([a-z]+-)+pending-v[0-9]+");

    public VersionedPatternHolder(StoreContext context, PathProvider paths, PathProvider pendingPaths,
            DispatchHolder dispatchHolder, SerializerSpec serializer, ScopeProvider scopeProvider) {
        super(context, paths, pendingPaths, dispatchHolder, serializer, scopeProvider);
    }
}
