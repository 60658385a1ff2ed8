/*
 * Immutable value for a full-screen dialog: an optional title resource, text, card type,
 * transactions, balance model and how-to-use content. The constructor fills in defaults from a
 * bitmask. equals, hashCode and toString draw on all six fields.
 */
package app.sdk;

public final class FullScreenDialogModel {
    public final Integer titleRes;
    public final String content;
    public final CardType cardType;
    public final TransactionList transactions;
    public final CheckBalanceUiModel checkBalanceUiModel;
    public final HowToUseDialogContent fullScreenDialogContentModel;

    /**
     * Each set bit of i swaps the matching argument for its default. Bits 1, 2, 8, 16 and 32 null
     * out the title, content, transactions, balance model and dialog content, and bit 4 makes
     * cardType RETAIL. Example: i = 5 keeps the content and the last three arguments, with a null
     * title and a RETAIL card.
     */
    public FullScreenDialogModel(Integer titleRes, String str, CardType cardType, TransactionListModel transactionList, CheckBalanceUiModel checkBalanceUiModel, HowToUseDialogContent fullScreenDialogContentModel, int i) {
        if ((i & 1) != 0) {
            titleRes = null;
        }
        if ((i & 2) != 0) {
            str = null;
        }
        if ((i & 4) != 0) {
            cardType = CardType.RETAIL;
        }
        // Checked after the default is applied, so a null cardType gets through only when bit 4 is
        // set.
        Intrinsics.checkNotNullParameter(cardType, "cardType");
        TransactionListModel transactions = (i & 8) != 0 ? null : transactionList;
        CheckBalanceUiModel checkBalanceUiModel2 = (i & 16) != 0 ? null : checkBalanceUiModel;
        HowToUseDialogContent fullScreenDialogContentModel2 = (i & 32) != 0 ? null : fullScreenDialogContentModel;
        this.titleRes = titleRes;
        this.content = str;
        this.cardType = cardType;
        this.transactions = transactions;
        this.checkBalanceUiModel = checkBalanceUiModel2;
        this.fullScreenDialogContentModel = fullScreenDialogContentModel2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FullScreenDialogModel)) {
            return false;
        }
        FullScreenDialogModel fullScreenDialogModel = (FullScreenDialogModel) obj;
        Integer titleRes = fullScreenDialogModel.titleRes;

        if (!Intrinsics.areEqual(this.titleRes, titleRes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, fullScreenDialogModel.content)) {
            return false;
        }
        // Compared with !=, that is, by reference.
        if (this.cardType != fullScreenDialogModel.cardType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactions, fullScreenDialogModel.transactions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.checkBalanceUiModel, fullScreenDialogModel.checkBalanceUiModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullScreenDialogContentModel, fullScreenDialogModel.fullScreenDialogContentModel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.titleRes;
        int i = 0;
        // Uses a 31-multiplier chain in field order; each null field contributes 0.
        int i2 = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.content;
        int i4 = (i2 + (str == null ? 0 : str.hashCode())) * 31;
        int i5 = (this.cardType.hashCode() + i4) * 31;
        TransactionList transactionList = this.transactions;
        int i8 = (i5 + (transactionList == null ? 0 : transactionList.hashCode())) * 31;
        CheckBalanceUiModel checkBalanceUiModel = this.checkBalanceUiModel;
        int i9 = (i8 + (checkBalanceUiModel == null ? 0 : checkBalanceUiModel.hashCode())) * 31;
        HowToUseDialogContent fullScreenDialogContentModel = this.fullScreenDialogContentModel;
        // The last term hashes the dialog content's content field rather than the object itself; a
        // null dialog model adds 0.
        if (fullScreenDialogContentModel != null) {
            i = fullScreenDialogContentModel.content.hashCode();
        }
        return i9 + i;
    }

    @Override
    public final String toString() {
        return "FullScreenDialogModel(titleRes=" + this.titleRes + ", content=" + this.content + ", cardType=" + this.cardType + ", transactions=" + this.transactions + ", checkBalanceUiModel=" + this.checkBalanceUiModel + ", fullScreenDialogContentModel=" + this.fullScreenDialogContentModel + ")";
    }
}
