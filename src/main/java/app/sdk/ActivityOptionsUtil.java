/*
 * Static helper returning a new ActivityOptions from makeBasic, with no options set.
 */
package app.sdk;

import android.app.ActivityOptions;

public abstract class ActivityOptionsUtil {
    public static ActivityOptions createBasicOptions() {
        return ActivityOptions.makeBasic();
    }
}
