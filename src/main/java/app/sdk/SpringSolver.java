package app.sdk;

/**
 * Damped spring solver that returns position and velocity packed into a long.
 */
 public final class SpringSolver {
  public boolean initialized;
  public double gammaPlus;
  public double naturalFrequency;
  public double gammaMinus;
  public double dampedFrequency;
  public float dampingRatio;

  public float finalPosition;

  /**
   * Solves the spring after playTime milliseconds. The new position is returned in the
   * high 32 bits and the new velocity in the low 32 bits, both as raw float bits.
   */
  public final long update(float value, float velocity, long playTime) {
    // Coefficients are computed once, on the first update. Changing dampingRatio or
    // naturalFrequency later does not recompute gammaPlus, gammaMinus or dampedFrequency.
    if (!initialized) {
      // Float.MAX_VALUE marks a final position that was never set.
      if (finalPosition != Float.MAX_VALUE) {
        double dampingRatioSq = (double) dampingRatio * dampingRatio;
        // A ratio of exactly 1 needs no precomputed values; the critically damped branch uses
        // naturalFrequency alone.
        if (dampingRatio > 1) {
          // Over damped
          double alpha = naturalFrequency * Math.sqrt(dampingRatioSq - 1);
          gammaPlus = -dampingRatio * naturalFrequency + alpha;
          gammaMinus = -dampingRatio * naturalFrequency - alpha;
        } else if (dampingRatio >= 0 && dampingRatio < 1) {
          // Under damped for 0 < damping ratio < 1
          dampedFrequency = naturalFrequency * Math.sqrt(1 - dampingRatioSq);
        }
        initialized = true;
      } else {
        throw new IllegalStateException("Error: Final position of the spring must be set before the animation starts");
      }
    }

    // The `delta`s below are the change in value from the final position to the initial position.
    float delta = value - finalPosition;
    // For example, playTime 16 gives 0.016 seconds.
    double time = playTime / 1E3; // Convert millisecond to second
    double newPosition = 0.0;
    double newVelocity = 0.0;
    if (dampingRatio > 1) {
      // Over damped
      double coeffA = (gammaMinus * delta - velocity) / (gammaMinus - gammaPlus);
      double coeffB = delta - coeffA;
      newPosition = coeffA * Math.exp(gammaPlus * time) + coeffB * Math.exp(gammaMinus * time);
      newVelocity = coeffA * gammaPlus * Math.exp(gammaPlus * time) + coeffB * gammaMinus * Math.exp(gammaMinus * time);
    } else if (dampingRatio == 1) {
      // Critically damped
      double coeffA = delta;
      // Chosen so that position is delta and velocity is coeffB − naturalFrequency·delta =
      // velocity at time 0.
      double coeffB = velocity + naturalFrequency * delta;
      newPosition = (coeffA + coeffB * time) * Math.exp(-naturalFrequency * time);
      newVelocity = (coeffA + coeffB * time) * Math.exp(-naturalFrequency * time) * -naturalFrequency + (coeffB * Math.exp(-naturalFrequency * time));
    } else {
      // Under damped for 0 < damping ratio < 1
      double coeffA = delta;
      // Chosen so that the initial velocity matches.
      double coeffB = (dampingRatio * naturalFrequency * delta + velocity) * (1 / dampedFrequency);
      double ss = Math.sin(dampedFrequency * time);
      double cc = Math.cos(dampedFrequency * time);
      newPosition = Math.exp(-dampingRatio * naturalFrequency * time) * (coeffA * cc + coeffB * ss);
      newVelocity = -naturalFrequency * newPosition * dampingRatio + Math.exp(-dampingRatio * naturalFrequency * time) *
                  (-dampedFrequency * coeffA * ss + dampedFrequency * coeffB * cc);
    }

    // Position is returned in the high 32 bits and velocity in the low 32. The mask stops a
    // negative velocity's sign bits from spreading into the high half. Read back with
    // Float.intBitsToFloat((int) (r >>> 32)) and Float.intBitsToFloat((int) r).
    return (long) Float.floatToRawIntBits((float) (newPosition + finalPosition)) << 32
        | Float.floatToRawIntBits((float) newVelocity) & 0xffffffffL;
  }
}
