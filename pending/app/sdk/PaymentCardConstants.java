/*
 * Fixed lists of four card brand names and two authentication method names, built once.
 */
package app.sdk;

import java.util.List;

public abstract class PaymentCardConstants {
    public static final List cardBrands = CollectionsUtil.listOf(new String[]{ "AMEX", "JCB", "MASTERCARD", "VISA"});
    public static final List authTypes = CollectionsUtil.listOf(new String[]{ "PAN_ONLY", "CRYPTOGRAM_3DS"});
}
