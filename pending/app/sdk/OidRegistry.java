/*
 * Holds a fixed set of object identifiers as interface constants, all under one common root arc.
 * The constants are initialized in declaration order when the interface is first initialized. The
 * helper methods build intermediate identifiers and keep only their last result, so only the
 * returned identifiers stay reachable as fields.
 */
package app.sdk;

public interface OidRegistry {
    public static final ObjectId primaryOid = createPrimaryOid();

    // the intermediate identifiers are constructed but not kept
    static ObjectId createPrimaryOid() {
        new ObjectId("1.3.6.1.4.1.11591.1");
        new ObjectId("1.3.6.1.4.1.11591.2");
        new ObjectId("1.3.6.1.4.1.11591.2.1");
        new ObjectId("1.3.6.1.4.1.11591.2.1.1");
        new ObjectId("1.3.6.1.4.1.11591.3");
        new ObjectId("1.3.6.1.4.1.11591.12");
        return new ObjectId("1.3.6.1.4.1.11591.12.2");
    }

    public static final ObjectId secondaryOid = createSecondaryOid();

    /**
     * Returns .13.2, the parent arc of every named constant from keyOid to valueOid.
     */
    static ObjectId createSecondaryOid() {
        new ObjectId("1.3.6.1.4.1.11591.13");
        return new ObjectId("1.3.6.1.4.1.11591.13.2");
    }

    public static final ObjectId keyOid = new ObjectId("1.3.6.1.4.1.11591.13.2.1");
    public static final ObjectId signOid = new ObjectId("1.3.6.1.4.1.11591.13.2.2");
    public static final ObjectId digestOid = new ObjectId("1.3.6.1.4.1.11591.13.2.3");
    public static final ObjectId cipherOid = new ObjectId("1.3.6.1.4.1.11591.13.2.4");
    public static final ObjectId extensionOid = new ObjectId("1.3.6.1.4.1.11591.13.2.21");
    public static final ObjectId usageOid = new ObjectId("1.3.6.1.4.1.11591.13.2.22");
    public static final ObjectId policyOid = new ObjectId("1.3.6.1.4.1.11591.13.2.23");
    public static final ObjectId accessOid = new ObjectId("1.3.6.1.4.1.11591.13.2.24");
    public static final ObjectId infoOid = new ObjectId("1.3.6.1.4.1.11591.13.2.41");
    public static final ObjectId nameOid = new ObjectId("1.3.6.1.4.1.11591.13.2.42");
    public static final ObjectId typeOid = new ObjectId("1.3.6.1.4.1.11591.13.2.43");
    public static final ObjectId valueOid = new ObjectId("1.3.6.1.4.1.11591.13.2.44");
    /**
     * Set by running initialize while the interface initializes; its value is always true.
     */
    public static final boolean initialized = initialize();

    static boolean initialize() {
        new ObjectId("1.3.6.1.4.1.11591.14");
        new ObjectId("1.3.6.1.4.1.11591.14.1");
        ObjectId oidX = new ObjectId("1.3.6.1.4.1.11591.15");
        // Built from the branch "1" and the .15 parent rather than from a full dotted string.
        new ObjectId("1", oidX);
        return true;
    }
}
