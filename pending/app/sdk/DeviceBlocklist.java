/*
 * A DeviceQuirk holding a fixed, exact-match set of two device model strings.
 */
package app.sdk;

import java.util.Arrays;
import java.util.HashSet;

public class DeviceBlocklist implements DeviceQuirk
{
    public static final HashSet<String> blockedModels =
            new HashSet<>(Arrays.asList("SM-A520W", "MOTOG3"));
}
