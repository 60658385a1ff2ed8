/*
 * Solves a damped spring in closed form. Given a position, a velocity and elapsed milliseconds,
 * updateState returns the new position and velocity around finalPosition. The first call after
 * construction or setStiffness caches the values that the damping regime needs. Each call then
 * picks the overdamped, critically damped or underdamped formula by dampingRatio. Results are
 * written into one MassState owned by the instance.
 */
package app.sdk;

/** Spring-physics simulation - computes position/velocity over time. */
public final class SpringSimulation {
    /**
     * Square root of stiffness, used as the undamped angular frequency in every formula below. The
     * default stiffness of 1500 gives about 38.73.
     */
    public double stiffnessSqrt = Math.sqrt(1500);
    public double dampingRatio = 0.5;
    public boolean isInitialized = false;
    /**
     * Double.MAX_VALUE marks this as unset. The no-argument constructor leaves it that way, so
     * updateState throws until the field is assigned.
     */
    public double finalPosition = Double.MAX_VALUE;
    public final MassState currentState;
    public double cachedA;
    public double cachedB;
    /**
     * cachedC and cachedD hold the two real exponential rates used when dampingRatio exceeds 1.
     */
    public double cachedC;
    public double cachedD;
    /**
     * Oscillation frequency used when 0 <= dampingRatio < 1. The defaults give 38.73 * sqrt(0.75),
     * about 33.54.
     */
    public double dampedFrequency;

    public SpringSimulation(float finalPosition) {
        this.currentState = new MassState();
        this.finalPosition = finalPosition;
    }

    /** Sets stiffness; must be positive. Changing stiffness invalidates cached spring state. */
    public final void setStiffness(float stiffness) {
        if (stiffness <= 0.0f) {
            throw new IllegalArgumentException("Spring stiffness constant must be positive.");
        } else {
            this.stiffnessSqrt = Math.sqrt(stiffness);
            this.isInitialized = false;
        }
    }

    /** Returns a reusable MassState representing the updated state for the given input. */
    public final MassState updateState(double currentPosition, double lastDisplayedVelocity, long timeElapsed) {
        // The cached values depend on both stiffnessSqrt and dampingRatio, but they are recomputed
        // only while isInitialized is false.
        if (!this.isInitialized) {
            if (this.finalPosition == Double.MAX_VALUE) {
                throw new IllegalStateException(
                        "Error: Final position of the spring must be set before the animation starts");
            }
            if (this.dampingRatio > 1.0) {
                double stiff = this.stiffnessSqrt;
                this.cachedC = (Math.sqrt((this.dampingRatio * this.dampingRatio) - 1.0) * stiff)
                        + ((-this.dampingRatio) * stiff);
                this.cachedD = ((-this.dampingRatio) * stiff)
                        - (Math.sqrt((this.dampingRatio * this.dampingRatio) - 1.0) * stiff);
            } else if (this.dampingRatio >= 0.0 && this.dampingRatio < 1.0) {
                this.dampedFrequency = this.stiffnessSqrt
                        * Math.sqrt(1.0 - (this.dampingRatio * this.dampingRatio));
            }
            this.isInitialized = true;
        }
        // Elapsed time arrives in milliseconds, while the formulas use seconds. At time 0, all
        // three branches return the given displacement and velocity unchanged.
        double timeSec = timeElapsed / 1000.0;
        double displacement = currentPosition - this.finalPosition;
        double positionDelta;
        double velocityDelta;
        if (this.dampingRatio > 1.0) {
            // The coefficients solve x0 = coeffC + coeffD and v0 = cachedC * coeffC + cachedD *
            // coeffD for the two decaying exponentials.
            double coeffC = ((this.cachedD * displacement) - lastDisplayedVelocity) / (this.cachedD - this.cachedC);
            double coeffD = displacement - coeffC;
            positionDelta = (coeffD * Math.pow(2.718281828459045, this.cachedD * timeSec))
                    + (Math.pow(2.718281828459045, this.cachedC * timeSec) * coeffC);
            velocityDelta = (this.cachedD * coeffD * Math.pow(2.718281828459045, this.cachedD * timeSec))
                    + (this.cachedC * coeffC * Math.pow(2.718281828459045, this.cachedC * timeSec));
        } else if (this.dampingRatio == 1.0) {
            // Under critical damping, position is (x0 + (ω x0 + v0) t) e^(-ω t), and velocity is
            // its derivative.
            double rateTerm = (this.stiffnessSqrt * displacement) + lastDisplayedVelocity;
            double linearTerm = (rateTerm * timeSec) + displacement;
            positionDelta = linearTerm * Math.pow(2.718281828459045, -this.stiffnessSqrt * timeSec);
            velocityDelta = (-this.stiffnessSqrt) * linearTerm
                    * Math.pow(2.718281828459045, -this.stiffnessSqrt * timeSec)
                    + (rateTerm * Math.pow(2.718281828459045, -this.stiffnessSqrt * timeSec));
        } else {
            // When underdamped, a cosine and a sine at dampedFrequency sit inside the decay e^(-ζ
            // ω t). The velocity adds the decay's own contribution of -ζ ω times the position.
            double sinNumerator = lastDisplayedVelocity + (this.dampingRatio * this.stiffnessSqrt * displacement);
            double sinCoeff = sinNumerator * (1.0 / this.dampedFrequency);
            double pow = Math.pow(2.718281828459045, -this.dampingRatio * this.stiffnessSqrt * timeSec);
            double cosTerm = displacement * Math.cos(this.dampedFrequency * timeSec);
            positionDelta = (cosTerm + (sinCoeff * Math.sin(this.dampedFrequency * timeSec))) * pow;
            velocityDelta = (displacement * (-this.dampedFrequency) * Math.sin(this.dampedFrequency * timeSec)
                    + (sinCoeff * this.dampedFrequency * Math.cos(this.dampedFrequency * timeSec)))
                    * Math.pow(2.718281828459045, -this.dampingRatio * this.stiffnessSqrt * timeSec)
                    + (positionDelta * (-this.stiffnessSqrt) * this.dampingRatio);
        }
        // The same MassState is overwritten on every call, so callers must copy any values they
        // want to keep.
        this.currentState.value = (float) (positionDelta + this.finalPosition);
        this.currentState.velocity = (float) velocityDelta;
        return this.currentState;
    }

    public SpringSimulation() {
        this.currentState = new MassState();
    }
}
