/*
 * Holds the fixed, ordered list of five network timing phase names.
 */
package app.sdk;

import java.util.List;

public abstract class TimingPhaseNames {
    public static final List phases = CollectionsUtil.listOf(new String[]{"firstByte", "download", "ssl", "connect", "dns"});
}
