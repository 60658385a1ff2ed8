/*
 * Holds an optional text value used to build a modifier, falling back to "wrap" when the value is
 * null.
 */
package app.sdk;

public final class TextOverflowSpec {
    public final String value;
    public final int overflowType;

    /**
     * Only this constructor sets overflowType to 1, which makes toString return the value itself,
     * or null if the value is null. The boolean is not stored.
     */
    public TextOverflowSpec(String value, boolean isEllipsize) {
        this.overflowType = 1;
        this.value = value;
    }

    public TextOverflowSpec(String value, String overflowTypeString) {
        this.overflowType = 0;
        this.value = value;
    }

    public ModifierChain toModifier() {
        if (value != null) {
            return ModifierFactory.create(value);
        }
        return ModifierFactory.create("wrap");
    }

    @Override
    public String toString() {
        switch (overflowType) {
            case 1:
                return value;
            default:
                return super.toString();
        }
    }
}
