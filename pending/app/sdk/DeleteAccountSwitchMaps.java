/*
 * Builds lookup tables that map enum ordinals to small case numbers, for switch statements over
 * two DTO enums and DeleteAccountType. Each table is sized to the enum's constant count at run
 * time, and slots that are never set stay 0, which matches no case. Each assignment sits in its
 * own try, so a constant missing from the enum at run time raises a NoSuchFieldError that is
 * swallowed. That leaves only that slot at 0 while the rest of the table still fills.
 */
package app.sdk;

import com.peltenor.flowdata.settings.accountdetails.deleteaccount.model.DeleteAccountStatusEnumDto;
import com.peltenor.flowdata.settings.accountdetails.deleteaccount.model.DeleteAccountTypeEnumDto;

public abstract class DeleteAccountSwitchMaps {
    public static final int[] $SwitchMap$com$peltenor$flowdata$settings$accountdetails$deleteaccount$model$DeleteAccountTypeEnumDto;
    public static final int[] $SwitchMap$com$peltenor$flowdata$settings$accountdetails$deleteaccount$model$DeleteAccountStatusEnumDto;
    public static final int[] $SwitchMap$mdi$sdk$DeleteAccountType;

    static {
        // Example: if ITEMS_IN_WALLET has ordinal 4, typeMap[4] becomes 5, and a switch on that
        // constant takes case 5.
        int[] typeMap = new int[DeleteAccountTypeEnumDto.values().length];
        try {
            typeMap[DeleteAccountTypeEnumDto.VALID_FOR_DELETION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[DeleteAccountTypeEnumDto.FORBIDDEN_DUE_TO_PB_CUSTOMER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[DeleteAccountTypeEnumDto.SCHEDULED_ORDERS_NOT_DELIVERED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[DeleteAccountTypeEnumDto.ITEMS_IN_WALLET_AND_SCHEDULED_ORDER_NOT_DELIVERED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[DeleteAccountTypeEnumDto.ITEMS_IN_WALLET.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$peltenor$flowdata$settings$accountdetails$deleteaccount$model$DeleteAccountTypeEnumDto = typeMap;
        int[] statusMap = new int[DeleteAccountStatusEnumDto.values().length];
        try {
            statusMap[DeleteAccountStatusEnumDto.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[DeleteAccountStatusEnumDto.WARNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[DeleteAccountStatusEnumDto.FORBIDDEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$peltenor$flowdata$settings$accountdetails$deleteaccount$model$DeleteAccountStatusEnumDto = statusMap;
        // indices below are the enum's ordinals written as constants
        int[] stateMap = new int[DeleteAccountType.values().length];
        // Cases 1, 2 and 3 land at slots 3, 4 and 2; these slots must match DeleteAccountType's
        // real ordinals, or a switch takes the wrong branch.
        try {
            DeleteAccountType type = DeleteAccountType.VALID_FOR_DELETION;
            stateMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DeleteAccountType type = DeleteAccountType.VALID_FOR_DELETION;
            stateMap[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            DeleteAccountType type = DeleteAccountType.VALID_FOR_DELETION;
            stateMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$mdi$sdk$DeleteAccountType = stateMap;
    }
}
