/*
 * Two plan options, each holding a boxed Integer value of 1 or 2.
 */
package app.sdk;

public enum PlanOption
{
    PLAN_1(1),
    PLAN_2(2);

    public final Integer value;

    private PlanOption(Integer value) {
        this.value = value;
    }
}
