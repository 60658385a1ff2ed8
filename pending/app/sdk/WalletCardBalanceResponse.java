/*
 * Serializable response carrying a card balance and its update time, both as strings, with value
 * equality, hash and string form. The constructor takes a bitmask of the fields seen during
 * decoding and throws if either field is absent.
 */
package app.sdk;

@Serializable
public final class WalletCardBalanceResponse {
    public final String balance;

    public final String balanceUpdatedAt;

    public static final WalletCardBalanceResponseCompanion Companion = new WalletCardBalanceResponseCompanion();


    public WalletCardBalanceResponse(int seen, String balance, String balanceUpdatedAt) {
        // Both fields are required when deserializing
        if (3 != (seen & 3)) {
            // e.g. seen = 1 gives 1 & 3 = 1, which is not 3, so it throws; seen = 7 passes because
            // bits above the low two are masked off.
            SerializationErrors.throwMissingFieldException(seen, 3, WalletCardBalanceResponseSerializer.INSTANCE.getDescriptor());
            // Reached only if the helper returns; it ends this path for the compiler.
            throw null;
        }
        this.balance = balance;
        this.balanceUpdatedAt = balanceUpdatedAt;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WalletCardBalanceResponse)) return false;
        WalletCardBalanceResponse other = (WalletCardBalanceResponse) o;
        String other1 = other.balance;
        if (!Intrinsics.areEqual(balance, other1)) return false;
        if (!Intrinsics.areEqual(balanceUpdatedAt, other.balanceUpdatedAt)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null string hashes as 0, which matches the null-tolerant areEqual in equals.
        int result = balance == null ? 0 : balance.hashCode();
        result = result * 31 + (balanceUpdatedAt != null ? balanceUpdatedAt.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The printed label is WalletCardBalanceResponseDto, and the closing parenthesis comes
        // from HashCombiner2.finish.
        StringBuilder ind = new StringBuilder().append("WalletCardBalanceResponseDto(balance=")
                .append(balance).append(", balanceUpdatedAt=");
        return HashCombiner2.finish(ind, this.balanceUpdatedAt, ")");
    }
}
