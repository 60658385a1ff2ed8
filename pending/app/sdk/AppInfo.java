/*
 * Immutable description of the running app and device, used for value equality, hashing and a
 * readable dump. The constructor rejects a null appId. equals compares appId, deviceModel,
 * osVersion and androidAppInfo in that order and stops at the first difference. hashCode and
 * toString also fold in a fixed SDK version and the production log environment, which are the same
 * for every instance.
 */
package app.sdk;

public final class AppInfo {
    public final String appId;
    public final String deviceModel;
    public final String osVersion;
    public final AndroidAppInfo androidAppInfo;

    /**
     * Only appId is null-checked here; the other three values are stored as given.
     */
    public AppInfo(String applicationId, String deviceModel, String osVersion, AndroidAppInfo androidAppInfo) {
        CoreHelpers.checkArgNotNull(applicationId, "appId");
        this.appId = applicationId;
        this.deviceModel = deviceModel;
        this.osVersion = osVersion;
        this.androidAppInfo = androidAppInfo;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppInfo)) {
            return false;
        }
        AppInfo that = (AppInfo) other;
        if (!CoreHelpers.areEqual(this.appId, that.appId)) {
            return false;
        }
        if (!deviceModel.equals(that.deviceModel)) {
            return false;
        }
        if (!osVersion.equals(that.osVersion)) {
            return false;
        }
        if (!androidAppInfo.equals(that.androidAppInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built by the usual multiply-by-31 chain. Each step multiplies the running
        // value by 31 and adds the next part, in this order: appId, deviceModel, the fixed version
        // constant, osVersion, environment, androidAppInfo.
        int result = appId.hashCode() * 31;
        // 47594041 is the hash code of the session SDK version "2.0.3"
        int withOsVersion = HashHelpers.addStringHash(((deviceModel.hashCode() + result) * 31 + 47594041) * 31, 31, osVersion);
        // The environment is always the production constant, so this step shifts every hash by the
        // same amount.
        int withEnvironment = (LogEnvironment.LOG_ENVIRONMENT_PROD.hashCode() + withOsVersion) * 31;
        return androidAppInfo.hashCode() + withEnvironment;
    }

    @Override
    public final String toString() {
        // The label printed is "ApplicationInfo", and the version and environment shown are fixed
        // rather than read from fields.
        return "ApplicationInfo(appId=" + appId + ", deviceModel=" + deviceModel + ", sessionSdkVersion=2.0.3, osVersion=" + osVersion
                + ", logEnvironment=" + LogEnvironment.LOG_ENVIRONMENT_PROD + ", androidAppInfo=" + androidAppInfo + ")";
    }
}
