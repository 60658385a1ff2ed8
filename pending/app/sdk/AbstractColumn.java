/*
 * Base for column types whose equality and hash come from the name, category and label getters,
 * and which build query conditions against themselves; here the label and data type default to
 * null.
 */
package app.sdk;

import java.util.Arrays;

public abstract class AbstractColumn implements ScreenEvent2 {
    @Override
    public String getLabel() { return null; }
    @Override
    public DataType getDataType() { return null; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof AbstractColumn) {
            AbstractColumn other = (AbstractColumn) o;
            // Two columns match only when name, category and label all compare equal, so a
            // subclass that overrides getLabel changes the outcome.
            return EmptySerializers.objectsEqual(getName(), other.getName())
                    && EmptySerializers.objectsEqual(getCategory(), other.getCategory())
                    && EmptySerializers.objectsEqual(getLabel(), other.getLabel());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares, so equal columns share a hash code.
        return Arrays.hashCode(new Object[]{getName(), getCategory(), getLabel()});
    }

    /**
     * A null argument gives an IS_NULL condition with no operand instead of EQUAL with null:
     * equalTo(null) yields (this, IS_NULL, null).
     */
    public final Condition equalTo(Object obj) {
        if (obj == null) {
            return new Condition(this, ConditionOperator.IS_NULL, null);
        }
        return new Condition(this, ConditionOperator.EQUAL, obj);
    }
}
