/*
 * Supplies a Response for a call id under given constraints and constraint system.
 */
package app.sdk;

public interface ResponseProvider {
    Response provideResponse(long callId, Constraints constraints, ConstraintSystem context);
}
