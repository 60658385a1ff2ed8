/*
 * Effect carrying a tab position; equality, hash code and string form all depend only on
 * tabPosition.
 */
package app.sdk;

public final class SelectTabAtPositionAction extends BaseEffect {

    public final int tabPosition;

    public SelectTabAtPositionAction(int tabPosition) {
        this.tabPosition = tabPosition;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null, so equals never throws.
        if (!(obj instanceof SelectTabAtPositionAction)) {
            return false;
        }
        SelectTabAtPositionAction action = (SelectTabAtPositionAction) obj;
        return this.tabPosition == action.tabPosition;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.tabPosition);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SelectTabAtPosition(tabPosition=");
        // The builder already holds the prefix; ArrayUtils.appendInt receives the position and the
        // closing parenthesis.
        return ArrayUtils.appendInt(sb, this.tabPosition, ")");
    }
}
