/*
 * Holds the immutable UI state for an account deletion flow: a status plus optional error, home,
 * terms and account-condition models and a first name. Instances are replaced rather than changed,
 * and copy$default builds a new one that can swap only the error and terms parts. equals and
 * hashCode compare every field by value, so two models with the same contents are interchangeable.
 */
package app.sdk;

public final class DeleteAccountUiModel {
    public final DeleteAccountStatus status;
    public final ErrorUiModel errorUiModel;
    public final DeleteAccountHomeUiModel homeUiModel;
    public final DeleteAccountTermsUiModel termsUiModel;
    public final AccountConditionUiModel accountConditionUiModel;
    public final String userFirstName;

    /**
     * Convenience constructor that leaves home, terms, condition and name null. When bit 2 of mask
     * is set the given error is dropped too, so new DeleteAccountUiModel(s, e, 2) has a null error
     * while mask 0 keeps e.
     */
    public DeleteAccountUiModel(DeleteAccountStatus status, ErrorUiModel errorUiModel, int mask) {
        this(status, (mask & 2) != 0 ? null : errorUiModel, null, null, null, null);
    }

    /**
     * Copies the model and keeps its status, home, condition and name. Bits in n pick what is
     * kept: bit 2 keeps the old error and bit 8 keeps the old terms; otherwise the passed
     * argument, possibly null, is used. For example, n = 2 keeps the old error and takes the new
     * terms.
     */
    public static DeleteAccountUiModel copy$default(DeleteAccountUiModel deleteAccountUiModel, ErrorUiModel errorUiModel, DeleteAccountTermsUiModel termsUiModel, int n) {
        DeleteAccountStatus status = deleteAccountUiModel.status;
        ErrorUiModel error = (n & 2) != 0 ? deleteAccountUiModel.errorUiModel : errorUiModel;
        DeleteAccountHomeUiModel home = deleteAccountUiModel.homeUiModel;
        DeleteAccountTermsUiModel terms = (n & 8) != 0 ? deleteAccountUiModel.termsUiModel : termsUiModel;
        AccountConditionUiModel accountCondition = deleteAccountUiModel.accountConditionUiModel;
        String userFirstName = deleteAccountUiModel.userFirstName;
        // The status must be present before the full constructor runs; the nullable fields are not
        // checked.
        RuntimeChecks.requireParam(status, "status");
        return new DeleteAccountUiModel(status, error, home, terms, accountCondition, userFirstName);
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DeleteAccountUiModel)) {
            return false;
        }
        DeleteAccountUiModel deleteAccountUiModel = (DeleteAccountUiModel)object;
        // status is compared with != (reference identity), while the remaining fields go through
        // RuntimeChecks.areEqual.
        if (this.status != deleteAccountUiModel.status) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.errorUiModel, deleteAccountUiModel.errorUiModel)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.homeUiModel, deleteAccountUiModel.homeUiModel)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.termsUiModel, deleteAccountUiModel.termsUiModel)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.accountConditionUiModel, deleteAccountUiModel.accountConditionUiModel)) {
            return false;
        }
        return RuntimeChecks.areEqual(this.userFirstName, deleteAccountUiModel.userFirstName);
    }

    /**
     * Standard 31-multiplier hash over all six fields in declaration order, with each null field
     * contributing 0, so it agrees with equals.
     */
    public int hashCode() {
        int n2 = this.status.hashCode();
        ErrorUiModel errorUiModel = this.errorUiModel;
        int n3 = 0;
        int n4 = (errorUiModel == null ? 0 : errorUiModel.hashCode()) + n2 * 31;
        DeleteAccountHomeUiModel homeUiModel = this.homeUiModel;
        int n5 = (homeUiModel == null ? 0 : homeUiModel.hashCode()) + n4 * 31;
        DeleteAccountTermsUiModel termsUiModel = this.termsUiModel;
        int n6 = (termsUiModel == null ? 0 : termsUiModel.hashCode()) + n5 * 31;
        AccountConditionUiModel accountConditionUiModel = this.accountConditionUiModel;
        int n7 = (accountConditionUiModel == null ? 0 : accountConditionUiModel.hashCode()) + n6 * 31;
        String string = this.userFirstName;
        if (string != null) {
            n3 = string.hashCode();
        }
        return n7 * 31 + n3;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("DeleteAccountUiModel(status=");
        stringBuilder.append((Object)this.status);
        stringBuilder.append(", errorUiModel=");
        stringBuilder.append(this.errorUiModel);
        stringBuilder.append(", homeUiModel=");
        stringBuilder.append(this.homeUiModel);
        stringBuilder.append(", termsUiModel=");
        stringBuilder.append(this.termsUiModel);
        stringBuilder.append(", accountConditionUiModel=");
        stringBuilder.append(this.accountConditionUiModel);
        stringBuilder.append(", userFirstName=");
        return StringBuilders.finish(stringBuilder, this.userFirstName, ")");
    }

    /**
     * Stores the references as given without checks; only copy$default checks status.
     */
    public DeleteAccountUiModel(DeleteAccountStatus status, ErrorUiModel errorUiModel, DeleteAccountHomeUiModel homeUiModel, DeleteAccountTermsUiModel termsUiModel, AccountConditionUiModel accountConditionUiModel, String userFirstName) {
        this.status = status;
        this.errorUiModel = errorUiModel;
        this.homeUiModel = homeUiModel;
        this.termsUiModel = termsUiModel;
        this.accountConditionUiModel = accountConditionUiModel;
        this.userFirstName = userFirstName;
    }
}
