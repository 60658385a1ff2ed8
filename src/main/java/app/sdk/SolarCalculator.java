/*
 * Computes, for one place and instant, when the sun crosses the civil twilight angle on the
 * nearest transit day, and whether the instant falls between those times. Results go into state,
 * sunrise and sunset as epoch milliseconds, so each call overwrites the previous result and
 * callers read the fields afterwards. Polar day and polar night are reported with both times set
 * to -1.
 */
package app.sdk;

public final class SolarCalculator {

    public static SolarCalculator shared;

    // 0 = day, 1 = night
    public int state;
    public long sunset;
    public long sunrise;

    private static final long J2000_MS = 946728000000L;

    private static final float J2000_DAYS = 0.0009f;

    public final void computeSunTimes(
            double latitudeDeg,
            double longitudeDeg,
            long timestampMs) {

        // days since J2000 (2000-01-01 12:00 UTC)
        final float d = (timestampMs - J2000_MS)
                / (float)(24 * 60 * 60 * 1000);

        /* ===============================
         * 1) Solar mean anomaly
         * =============================== */

        final float g = 6.240060f + 0.01720197f * d;

        /* ===============================
         * 2) Ecliptic longitude
         * =============================== */

        final double lambda =
                Math.sin(g * 3.0f) * 5.236000106378924e-06
                + (Math.sin(2.0f * g) * 0.00034906598739326
                        + (Math.sin(g) * 0.03341960161924362 + g))
                + 1.796593063
                + Math.PI;

        /* ===============================
         * 3) Solar transit (solar noon)
         * =============================== */

        final double lngOffset = -longitudeDeg / 360.0;
        // Rounding picks the whole day nearest to d after the longitude offset. For example,
        // longitude 90 east gives an offset of -0.25 day, which places the transit near 06:00 UTC.
        final double n = Math.round(d - J2000_DAYS - lngOffset)
                + J2000_DAYS
                + lngOffset;
        // jStar adjusts that transit for the anomaly and ecliptic terms and is still counted in
        // days from J2000_MS.
        final double jStar =
                Math.sin(2.0 * lambda) * -0.0069
                + (Math.sin(g) * 0.0053 + n);

        /* ===============================
         * 4) Declination
         * =============================== */

        final double sinLambda = Math.sin(lambda);
        final double delta =
                Math.asin(
                        Math.sin(0.4092797040939331) * sinLambda
                                );

        /* ===============================
         * 5) Hour angle
         * =============================== */

        final double phi = 0.01745329238474369 * latitudeDeg;
        // -6° (civil twilight)
        final double hCivil = -0.10471975803375244;
        // latitudeDeg is converted to radians for phi. cosH is the cosine of the hour angle at
        // which the sun sits at hCivil, and a value outside -1 to 1 means the sun never reaches
        // that angle that day.
        final double cosH =
                (Math.sin(hCivil)
                        - Math.sin(delta) * Math.sin(phi))
                        / (Math.cos(delta) * Math.cos(phi));

        /* ===============================
         * 6) Polar handling
         * =============================== */

        if (cosH >= 1.0) {
            // the sun never rises
            state = 1;
            // -1 in both fields marks that no crossing exists, so callers must check for it before
            // treating the fields as times.
            sunset = -1;
            sunrise = -1;
            return;
        } else if (cosH <= -1.0) {
            // the sun never sets
            state = 0;
            sunset = -1;
            sunrise = -1;
            return;
        }

        /* ===============================
         * 7) Calculate sunrise/sunset
         * =============================== */

        final double halfDayFraction =
                (float) (Math.acos(cosH) / (2 * Math.PI));

        // halfDayFraction is the hour angle as a fraction of a day. For example, cosH = 0 gives
        // acos = pi/2 and a quarter day, so sunset is 6 hours after jStar and sunrise 6 hours
        // before it; both are then converted from days to epoch milliseconds.
        sunset =
                Math.round((jStar + halfDayFraction)
                        * (24L * 60L * 60L * 1000L))
                        + J2000_MS;

        sunrise =
                Math.round((jStar - halfDayFraction)
                        * (24L * 60L * 60L * 1000L))
                        + J2000_MS;

        // day while the timestamp lies between sunrise and sunset
        if (sunrise < timestampMs && sunset > timestampMs) {
            state = 0;
        } else {
            // A timestamp exactly equal to sunrise or sunset lands here, because both comparisons
            // are strict.
            state = 1;
        }
    }
}
