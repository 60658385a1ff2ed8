package app.sdk;

/**
 * Class to sample a float value.
 */
public interface FloatSampler {
    /**
     * Samples a float value for the given [time] and [constraintSystem].
     * @return the sampled value of the float
     */
    public abstract float sample(long time, ConstraintSystem constraintSystem);
}
