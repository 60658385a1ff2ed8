/*
 * Immutable description of an operating system by name, version, optional build and major version.
 * The constructor rejects a null name, version or versionMajor through Kotlin's parameter checks,
 * so build is the only field that can be null. equals, hashCode and toString all cover the four
 * fields.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class OsInfo {
  public final String name;
  
  public final String version;
  
  public final String build;
  
  public final String versionMajor;
  
  public OsInfo(String name2, String version2, String build2, String versionMajor2) {
    Intrinsics.checkNotNullParameter(name2, "name");
    Intrinsics.checkNotNullParameter(version2, "version");
    Intrinsics.checkNotNullParameter(versionMajor2, "versionMajor");
    this.name = name2;
    this.version = version2;
    this.build = build2;
    this.versionMajor = versionMajor2;
  }
  
  @Override
  public final boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof OsInfo))
      return false; 
    OsInfo osInfo = (OsInfo)other;
    if (!Intrinsics.areEqual(this.name, osInfo.name))
      return false; 
    if (!Intrinsics.areEqual(this.version, osInfo.version))
      return false; 
    // build may be null here; Intrinsics.areEqual treats two nulls as equal.
    if (!Intrinsics.areEqual(this.build, osInfo.build))
      return false; 
    return Intrinsics.areEqual(this.versionMajor, osInfo.versionMajor);
  }
  
  @Override
  public final int hashCode() {
    int i = HashCombiner.combine(this.name.hashCode() * 31, 31, this.version);
    String str = this.build;
    // A null build adds 0 to the hash; the other fields are dereferenced directly because the
    // constructor keeps them non-null.
    int j = (str == null) ? 0 : str.hashCode();
    return ((i + j) * 31) + this.versionMajor.hashCode();
  }
  
  @Override
  public final String toString() {
    // Output starts with the prefix Os( and lists all four fields, e.g. Os(name=x, version=y,
    // build=null, versionMajor=z).
    return StringBuilders.appendAndBuild(new StringBuilder("Os(name=").append(this.name).append(", version=").append(this.version).append(", build=").append(this.build)
        .append(", versionMajor="), this.versionMajor, ")");
  }
}
