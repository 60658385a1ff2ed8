/*
 * Holds a named value with a type code, and toString uses that code to format the value after the
 * name and a colon.
 */
package app.sdk;

public final class ValueEntry {
    public int type;

    public String name;

    public int intValue;

    public float floatValue;

    /** Returns a short preview of the value for display purposes. */
    @Override
    public final String toString() {
        String staged =
                StringBuilderHelper.appendPrefix(new StringBuilder(), this.name, ':');
        switch (this.type) {
            case 900:
                return ProviderFactory.newBuilder(staged).append(this.intValue).toString();
            case 901:
                return ProviderFactory.newBuilder(staged).append(this.floatValue).toString();
            case 902: {
                StringBuilder sb = ProviderFactory.newBuilder(staged);
                // Left-pads the hex digits to eight places, so 255 becomes #000000ff and -1 stays
                // #ffffffff.
                String hex = "00000000" + Integer.toHexString(this.intValue);
                int start = hex.length() - 8;
                return sb.append("#" + hex.substring(start)).toString();
            }
            // For code 903 and for unknown codes, the staged text goes to ArrayUtils.orDefault
            // with null or "????" respectively.
            case 903:
                return ArrayUtils.orDefault(staged, null);
            default:
                return ArrayUtils.orDefault(staged, "????");
        }
    }
}
