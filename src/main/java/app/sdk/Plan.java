/*
 * Two plans, each carrying a boxed integer value: PLAN_1 holds 1 and PLAN_2 holds 2.
 */
package app.sdk;

public enum Plan {
    PLAN_1(1),
    PLAN_2(2);

    public final Integer value;

    Plan(Integer value) {
        this.value = value;
    }
}
