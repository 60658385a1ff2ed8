/*
 * Single Function0 class whose id picks one of four results. Id 0 reads a static field and yields
 * Unit, 1 builds a FloatSpec of NaN values, 2 builds the enum serializer for
 * WalletCardProductTypeDto, and any other id builds the one for WalletCardSubTypeDto.
 */
package app.sdk;

import com.peltenor.peltenor.ui.gift.ReceivedGiftBackScreenViewContainer;

import java.lang.annotation.Annotation;

public final class EnumValuesProvider implements Function0 {
    public final int $id;

    public EnumValuesProvider(int i) {
        this.$id = i;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                int i = ReceivedGiftBackScreenViewContainer.$stable;
                return Unit.INSTANCE;
            case 1:
                float f = Float.NaN;
                return new FloatSpec(f, f, Float.NaN, Float.NaN, Float.NaN, Float.NaN, Float.NaN, 23377);
            case 2:
                // The names and annotation arrays are listed in the same order as values(), with
                // three entries each here.
                return EnumSerializerFactory.createEnumSerializer("com.peltenor.consumer.mobile.shared.data.wallet.model.WalletCardProductTypeDto", WalletCardProductTypeDto.values(), new String[]{"gift_card", "voucher", null}, new Annotation[][]{null, null, null});
            default:
                return EnumSerializerFactory.createEnumSerializer("com.peltenor.consumer.mobile.shared.data.wallet.model.WalletCardSubTypeDto", WalletCardSubTypeDto.values(), new String[]{"smart", "cobranded", "retail", "open_loop", "closed_loop", "plus"}, new Annotation[][]{null, null, null, null, null, null});
        }
    }
}
