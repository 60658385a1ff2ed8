/*
 * Task holding a priority, a retry count, two keys, extra info and a table built from the two keys
 * during construction. The superclass receives a true flag and the name.
 */
package app.sdk;

public final class ScheduledTask extends ScheduledTaskBase {
    public final ExtraInfo extraInfo;
    public final int priority;
    public final int retryCount;
    public final ReedSolomonField sourceKey;
    public final PolynomialCode targetKey;
    public final GeneratorMatrix derivedKey;

    public ScheduledTask(int priority, int retryCount, ReedSolomonField sourceKey, PolynomialCode targetKey, ExtraInfo extraInfo, String name) {
        super(true, name);
        // The table depends only on the two key arguments.
        GeneratorMatrix buildLookupTables = SdkUtils2.buildLookupTables(sourceKey, targetKey);
        this.priority = priority;
        this.retryCount = retryCount;
        this.sourceKey = sourceKey;
        this.targetKey = targetKey;
        this.derivedKey = buildLookupTables;
        this.extraInfo = extraInfo;
        new PayloadHolder(sourceKey, targetKey);
    }
}
