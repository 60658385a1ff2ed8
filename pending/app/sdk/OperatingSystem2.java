/*
 * Value object describing an operating system by platform code, version, build version and
 * jailbroken flag. equals, hashCode and toString all cover these four fields.
 */
package app.sdk;

public final class OperatingSystem2 extends PlatformInfo {
    public final String buildVersion;
    public final boolean jailbroken;
    public final int platform;
    public final String version;

    /**
     * Argument order differs from field order: the version string comes first, then platform,
     * build version and the flag.
     */
    public OperatingSystem2(String str, int i, String str2, boolean z) {
        this.platform = i;
        this.version = str;
        this.buildVersion = str2;
        this.jailbroken = z;
    }

    @Override // app.sdk.PlatformInfo
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PlatformInfo) {
            OperatingSystem2 other = (OperatingSystem2) ((PlatformInfo) obj);
            // version and buildVersion are compared by calling equals on this object's values, so
            // both must be non-null here.
            if (this.platform == other.platform && this.version.equals(other.version) && this.buildVersion.equals(other.buildVersion) && this.jailbroken == other.jailbroken) {
                return true;
            }
        }
        return false;
    }

    @Override // app.sdk.PlatformInfo
    public final int hashCode() {
        // Each field is folded in by multiplying the running value by 1000003 and XOR-ing the next
        // hash; the flag adds 1231 for true and 1237 for false.
        return ((((((this.platform ^ 1000003) * 1000003) ^ this.version.hashCode()) * 1000003) ^ this.buildVersion.hashCode()) * 1000003) ^ (this.jailbroken ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return ArrayUtils.appendFlag(new StringBuilder("OperatingSystem{platform=").append(this.platform).append(", version=").append(this.version).append(", buildVersion=").append(this.buildVersion).append(", jailbroken="), this.jailbroken, "}");
    }
}
