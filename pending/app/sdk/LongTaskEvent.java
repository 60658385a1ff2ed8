/*
 * Immutable event record of one long task. It holds a timestamp, application, session, view and
 * long-task details, plus optional build, user, connectivity, display, device and other context.
 * It has value semantics: equals compares every field, hashCode mixes them in constructor order,
 * and toString lists them in that same order.
 */
package app.sdk;

public final class LongTaskEvent {
    public final ActionInfo action;
    public final ApplicationInfo application;
    public final String buildId;
    public final String buildVersion;
    public final CiTestInfo ciTest;
    public final Connectivity connectivity;
    public final ContainerInfo container;
    public final ContextInfo context;
    /**
     * Event time as a raw long, compared with == and hashed through Long.hashCode.
     */
    public final long date;
    public final DdInfo dd;
    public final DeviceInfo device;
    public final DisplayInfo display;
    public final LongTask longTask;
    public final OsInfo2 os;
    public final LongTaskEventSession session;
    public final String service;
    /**
     * Source kept as an int code. It is compared by value, hashes as 0 when it is 0, and is
     * printed by name through sourceName.
     */
    public final int source;
    public final SyntheticsInfo synthetics;
    public final UserInfo usr;
    public final String version;
    public final ViewInfo view;

    /**
     * Stores each argument as given. application, session, view, dd and longTask must be non-null
     * because equals and hashCode dereference them directly. Every other reference field may be
     * null.
     */
    public LongTaskEvent(long date, ApplicationInfo application, String service, String version, String buildVersion, String buildId, LongTaskEventSession session, int source, ViewInfo view, UserInfo usr, Connectivity connectivity, DisplayInfo display, SyntheticsInfo synthetics, CiTestInfo ciTest, OsInfo2 os, DeviceInfo device, DdInfo dd, ContextInfo context, ActionInfo action, ContainerInfo container, LongTask longTask) {
        this.date = date;
        this.application = application;
        this.service = service;
        this.version = version;
        this.buildVersion = buildVersion;
        this.buildId = buildId;
        this.session = session;
        this.source = source;
        this.view = view;
        this.usr = usr;
        this.connectivity = connectivity;
        this.display = display;
        this.synthetics = synthetics;
        this.ciTest = ciTest;
        this.os = os;
        this.device = device;
        this.dd = dd;
        this.context = context;
        this.action = action;
        this.container = container;
        this.longTask = longTask;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongTaskEvent)) {
            return false;
        }
        LongTaskEvent longTaskEvent = (LongTaskEvent) obj;
        return this.date == longTaskEvent.date && this.application.equals(longTaskEvent.application) && Intrinsics.areEqual(this.service, longTaskEvent.service) && Intrinsics.areEqual(this.version, longTaskEvent.version) && Intrinsics.areEqual(this.buildVersion, longTaskEvent.buildVersion) && Intrinsics.areEqual(this.buildId, longTaskEvent.buildId) && this.session.equals(longTaskEvent.session) && this.source == longTaskEvent.source && this.view.equals(longTaskEvent.view) && Intrinsics.areEqual(this.usr, longTaskEvent.usr) && Intrinsics.areEqual(this.connectivity, longTaskEvent.connectivity) && Intrinsics.areEqual(this.display, longTaskEvent.display) && Intrinsics.areEqual(this.synthetics, longTaskEvent.synthetics) && Intrinsics.areEqual(this.ciTest, longTaskEvent.ciTest) && Intrinsics.areEqual(this.os, longTaskEvent.os) && Intrinsics.areEqual(this.device, longTaskEvent.device) && this.dd.equals(longTaskEvent.dd) && Intrinsics.areEqual(this.context, longTaskEvent.context) && Intrinsics.areEqual(this.action, longTaskEvent.action) && Intrinsics.areEqual(this.container, longTaskEvent.container) && this.longTask.equals(longTaskEvent.longTask);
    }

    @Override
    public final int hashCode() {
        // Hashing starts from date and folds in only the application's id, not the whole
        // application object.
        int iHashCode = HashSupport.addHash(Long.hashCode(this.date) * 31, 31, this.application.id);
        String str = this.service;
        String str1 = this.version;
        int iHashCode2 = (((iHashCode + (str == null ? 0 : str.hashCode())) * 31) + (str1 == null ? 0 : str1.hashCode())) * 31;
        String str2 = this.buildVersion;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.buildId;
        int source = this.source;
        // A source of 0 contributes 0, and any other value goes through ArrayUtils.hashValue
        // before mixing.
        int iHashCode4 = (((((((iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31) + this.session.hashCode()) * 31) + (source == 0 ? 0 : ArrayUtils.hashValue(source))) * 31) + this.view.hashCode()) * 31;
        UserInfo userInfo = this.usr;
        int iHashCode5 = (iHashCode4 + (userInfo == null ? 0 : userInfo.hashCode())) * 31;
        Connectivity connectivity = this.connectivity;
        int iHashCode6 = (iHashCode5 + (connectivity == null ? 0 : connectivity.hashCode())) * 31;
        DisplayInfo displayInfo = this.display;
        int iHashCode7 = (iHashCode6 + (displayInfo == null ? 0 : displayInfo.hashCode())) * 31;
        SyntheticsInfo syntheticsInfo = this.synthetics;
        int iHashCode8 = (iHashCode7 + (syntheticsInfo == null ? 0 : syntheticsInfo.hashCode())) * 31;
        CiTestInfo ciTestInfo = this.ciTest;
        // ciTest, like context and action below, contributes only the hash of its id, and 0 when
        // the field is null.
        int iHashCode9 = (iHashCode8 + (ciTestInfo == null ? 0 : ciTestInfo.id.hashCode())) * 31;
        OsInfo2 osInfo = this.os;
        int iHashCode10 = (iHashCode9 + (osInfo == null ? 0 : osInfo.hashCode())) * 31;
        DeviceInfo deviceInfo = this.device;
        int iHashCode11 = (((iHashCode10 + (deviceInfo == null ? 0 : deviceInfo.hashCode())) * 31) + this.dd.hashCode()) * 31;
        ContextInfo contextInfo = this.context;
        int iHashCode12 = (iHashCode11 + (contextInfo == null ? 0 : contextInfo.id.hashCode())) * 31;
        ActionInfo actionInfo = this.action;
        int iHashCode13 = (iHashCode12 + (actionInfo == null ? 0 : actionInfo.id.hashCode())) * 31;
        ContainerInfo containerInfo = this.container;
        // At each step the running value is multiplied by 31 before the next field is added, with
        // null fields adding 0. Int overflow simply wraps.
        return ((iHashCode13 + (containerInfo != null ? containerInfo.hashCode() : 0)) * 31) + this.longTask.hashCode();
    }

    @Override
    public final String toString() {
        long j = this.date;
        ApplicationInfo applicationInfo = this.application;
        String service = this.service;
        String version = this.version;
        String buildVersion = this.buildVersion;
        String buildId = this.buildId;
        LongTaskEventSession longTaskEventSession = this.session;
        int i = this.source;
        StringBuilder sb = new StringBuilder();
        sb.append("LongTaskEvent(date=");
        sb.append(j);
        sb.append(", application=");
        sb.append(applicationInfo);
        sb.append(", service=");
        sb.append(service);
        sb.append(", version=");
        sb.append(version);
        sb.append(", buildVersion=");
        sb.append(buildVersion);
        sb.append(", buildId=");
        sb.append(buildId);
        sb.append(", session=");
        sb.append(longTaskEventSession);
        sb.append(", source=");
        sb.append(StringBuilderHelper.sourceName(i));
        sb.append(", view=");
        sb.append(this.view);
        sb.append(", usr=");
        sb.append(this.usr);
        sb.append(", connectivity=");
        sb.append(this.connectivity);
        sb.append(", display=");
        sb.append(this.display);
        sb.append(", synthetics=");
        sb.append(this.synthetics);
        sb.append(", ciTest=");
        sb.append(this.ciTest);
        sb.append(", os=");
        sb.append(this.os);
        sb.append(", device=");
        sb.append(this.device);
        sb.append(", dd=");
        sb.append(this.dd);
        sb.append(", context=");
        sb.append(this.context);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(", container=");
        sb.append(this.container);
        sb.append(", longTask=");
        sb.append(this.longTask);
        sb.append(")");
        return sb.toString();
    }
}
