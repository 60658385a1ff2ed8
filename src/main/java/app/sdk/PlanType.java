/*
 * Two plans, each carrying a boxed Integer: PLAN_1 is 1 and PLAN_2 is 2.
 */
package app.sdk;

public enum PlanType {
    PLAN_1(1),
    PLAN_2(2);

    public final Integer value;

    PlanType(Integer value) {
        this.value = value;
    }
}
