/*
 * Three logical operators, AND, OR and NOT, with ordinals 0 to 2.
 */
package app.sdk;

public enum LogicalOperator {
    AND,
    OR,
    NOT
}
