/*
 * Two plan tiers, each holding a boxed Integer value of 1 or 2.
 */
package app.sdk;

public enum PlanTier
{
    PLAN_1(1),
    PLAN_2(2);

    public final Integer value;

    private PlanTier(Integer value) {
        this.value = value;
    }
}
