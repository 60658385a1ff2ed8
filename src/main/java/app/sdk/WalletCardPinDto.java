/*
 * Serializable pair of a pin and its field name. The serializer builds it with a bitmask of the
 * fields it saw. equals, hashCode and toString use both strings.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable
public final class WalletCardPinDto {
    public static final WalletCardPinDtoCompanion Companion = new WalletCardPinDtoCompanion();

    public final String pin;
    public final String pinFieldName;

    public WalletCardPinDto(int seen, String pin, String pinFieldName) {
        // Both bits must be set: seen 3 passes, while seen 1 (pin only) reports the missing field
        // against the serializer's descriptor.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, WalletCardPinDtoSerializer.INSTANCE.getDescriptor());
            // Unreachable, because the call above throws.
            throw null;
        }
        this.pin = pin;
        this.pinFieldName = pinFieldName;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WalletCardPinDto)) {
            return false;
        }
        WalletCardPinDto walletCardPinDto = (WalletCardPinDto) obj;
        if (!Intrinsics.areEqual(this.pin, walletCardPinDto.pin)) {
            return false;
        }
        return Intrinsics.areEqual(this.pinFieldName, walletCardPinDto.pinFieldName);
    }

    public int hashCode() {
        String pin = this.pin;
        // A null string hashes as 0; the pin's hash is multiplied by 31 before the field name's is
        // added.
        int hashCode = (pin == null ? 0 : pin.hashCode()) * 31;
        String pinFieldName = this.pinFieldName;
        return hashCode + (pinFieldName != null ? pinFieldName.hashCode() : 0);
    }

    public String toString() {
        StringBuilder n = new StringBuilder("WalletCardPinDto(pin=");
        n.append(this.pin);
        n.append(", pinFieldName=");
        return HashCombiner2.appendAndBuild(n, this.pinFieldName, ")");
    }
}
