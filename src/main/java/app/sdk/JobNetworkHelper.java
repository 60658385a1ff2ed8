/*
 * Returns the network that the system assigned to a scheduled job.
 */
package app.sdk;

import android.app.job.JobParameters;
import android.net.Network;

public abstract class JobNetworkHelper {
    public static Network getNetwork(JobParameters jobParameters){
        return jobParameters.getNetwork();
    }
}
