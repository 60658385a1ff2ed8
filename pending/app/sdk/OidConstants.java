/*
 * Holds object identifier constants as interface fields. The third constant is produced by
 * createThirdOid, and initialized is set by calling initialize, which always returns true.
 */
package app.sdk;

public interface OidConstants {
    public static final ObjectIdentifier firstOid = new ObjectIdentifier("1.2.410.200004.1.4");
    public static final ObjectIdentifier secondOid = new ObjectIdentifier("1.2.410.200004.1.7");
    public static final ObjectIdentifier thirdOid = createThirdOid();
    boolean initialized = initialize();

    static ObjectIdentifier createThirdOid() {
        new ObjectIdentifier("1.2.410.200004.1.15");
        return new ObjectIdentifier("1.2.410.200004.7.1.1.1");
    }

    static boolean initialize() {
        new ObjectIdentifier("1.2.840.113549.1.9.16.0.24");
        return true;
    }
}
