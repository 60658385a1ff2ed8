/*
 * Creates dotted object identifiers in the static field initializers, which run in declaration
 * order when the interface is first initialized. Each init method constructs and interns several
 * identifiers but keeps only the last one as the field's value. initBranches builds child
 * identifiers relative to shared parent arcs and signals completion with a constant true.
 */
package app.sdk;

public interface ObjectIdentifiers {

    Context2 x500Attributes = initX500Attributes();

    static Context2 initX500Attributes() {
        new Context2("2.5.4.3").intern();
        new Context2("2.5.4.6").intern();
        new Context2("2.5.4.7").intern();
        new Context2("2.5.4.8").intern();
        new Context2("2.5.4.10").intern();
        new Context2("2.5.4.11").intern();
        return new Context2("2.5.4.20").intern();
    }

    Context2 x500Name = StringBuilderHelper.identifier("2.5.4.41");
    Context2 organizationIdentifier = StringBuilderHelper.identifier("2.5.4.97");
    Context2 algorithmIdentifiers = initAlgorithmIdentifiers();

    static Context2 initAlgorithmIdentifiers() {
        new Context2("1.3.14.3.2.26").intern();
        new Context2("1.3.36.3.2.1").intern();
        new Context2("1.3.36.3.3.1.2").intern();
        return new Context2("2.5.8.1.1").intern();
    }

    boolean initialized = initBranches();

    // Registers the identifiers branching off the PKIX arc.
    static boolean initBranches() {
        // The children below take pkix as their parent, and only the two under accessMethods are
        // interned here.
        Context2 pkix = new Context2("1.3.6.1.5.5.7");
        new Context2("6.30", pkix);
        new Context2("6.31", pkix);
        new Context2("6.32", pkix);
        new Context2("6.33", pkix);
        new Context2("1", pkix);
        new Context2("2.5.29");
        Context2 accessMethods = new Context2("48", pkix);
        new Context2("2", accessMethods).intern();
        new Context2("1", accessMethods).intern();
        return true;
    }
}
