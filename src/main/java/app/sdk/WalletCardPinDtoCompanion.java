/*
 * Returns the singleton WalletCardPinDtoSerializer as this type's kotlinx serializer.
 */
package app.sdk;

import kotlinx.serialization.KSerializer;

public final class WalletCardPinDtoCompanion {
    public final KSerializer serializer() {
        return WalletCardPinDtoSerializer.INSTANCE;
    }
}
