/*
 * Describes an extension value as text. Kind 0 labels it as a revocation URL, and any other kind
 * labels it as a Czag extension, each followed by the hex-formatted value.
 */
package app.sdk;

public final class NetscapeVerisignExtension extends ExtensionBase {
    public final int kind;

    public NetscapeVerisignExtension(String str, int i) {
        super(str);
        this.kind = i;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "NetscapeRevocationURL: ".concat(HexFormatter.format(this.value));
            default:
                return "VerisignCzagExtension: ".concat(HexFormatter.format(this.value));
        }
    }
}
