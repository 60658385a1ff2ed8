/*
 * Immutable value describing an operating system by name, version, optional build and major
 * version. Equality, hashing and the text form all use every one of the four fields.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class OsInfo2 {
    public final String osVersionMajor;
    public final String osBuild;
    public final String osName;
    public final String osVersion;

    /**
     * The parameter order puts build third, unlike the field order, and build is the only argument
     * not null-checked, so it may be null.
     */
    public OsInfo2(String name, String version, String build, String versionMajor) {
        super();
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(versionMajor, "versionMajor");
        this.osName = name;
        this.osVersion = version;
        this.osBuild = build;
        this.osVersionMajor = versionMajor;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof OsInfo2)) {
            return false;
        }
        // Intrinsics.areEqual compares with equals and treats two nulls as equal, so a null build
        // matches only another null build.
        if(!Intrinsics.areEqual(this.osName, ((OsInfo2)other).osName)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.osVersion, ((OsInfo2)other).osVersion)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.osBuild, ((OsInfo2)other).osBuild)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.osVersionMajor, ((OsInfo2)other).osVersionMajor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes osName's hash times 31 with osVersion through HashCombiner.combine, then adds the
        // build hash, or 0 when build is null. The sum is multiplied by 31 and osVersionMajor's
        // hash is added.
        int hashCode = HashCombiner.combine(this.osName.hashCode() * 0x1F, 0x1F, this.osVersion);
        return (hashCode + (this.osBuild == null ? 0 : this.osBuild.hashCode())) * 0x1F + this.osVersionMajor.hashCode();
    }

    @Override
    public final String toString() {
        // Builds the Os(name=..., version=..., build=... text, with a null build appended as the
        // word null. StringBuilders.finish receives the major version and the closing parenthesis.
        StringBuilder builder = new StringBuilder("Os(name=");
        builder.append(this.osName);
        builder.append(", version=");
        builder.append(this.osVersion);
        builder.append(", build=");
        builder.append(this.osBuild);
        builder.append(", versionMajor=");
        return StringBuilders.finish(builder, this.osVersionMajor, ")");
    }
}
