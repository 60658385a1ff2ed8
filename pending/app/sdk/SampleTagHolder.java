/*
 * Keeps a one-entry map from a fixed key to a ProbabilisticSampler; a rate outside 0 to 1 falls
 * back to 1.0, e.g. 1.5 becomes 1.0 while 0.25 is kept.
 */
package app.sdk;

import java.util.Collections;
import java.util.Map;

public final class SampleTagHolder implements Sampler {

    public volatile Map tags;

    public SampleTagHolder(Double d) {
        double doubleValue = d;
        double d2 = (doubleValue < 0.0d || doubleValue > 1.0d) ? 1.0d : doubleValue;
        this.tags = Collections.singletonMap("service:,env:", new ProbabilisticSampler(d2));
    }

    @Override
    public final boolean shouldSample(SamplingContext samplingContext) {
        return true;
    }
}
