/*
 * Holds one customer's data as Gson maps it to JSON, with value-style equality. SerializedName
 * ties each private field to its JSON key. Only the names and the wallet have getters, and
 * withWallet yields a changed copy instead of mutating this one. equals, hashCode and toString
 * each cover all nine fields in declaration order, so a new field must be added to all three.
 */
package com.peltenor.flowdata.customer.model;

import com.peltenor.flowdata.common.model.WalletDto;

import app.sdk.HashCombiner;
import com.google.gson.annotations.SerializedName;
import app.sdk.ProviderFactory;
import kotlin.jvm.internal.Intrinsics;
import app.sdk.StringUtils3;
import app.sdk.ArrayUtils;

public final class CustomerDto {
    @SerializedName("uid")
    private String uid;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("email")
    private String email;
    @SerializedName("phone")
    private String phone;
    @SerializedName("marketing_optin")
    private boolean marketingOptin;
    @SerializedName("wallet")
    private WalletDto wallet;
    @SerializedName("has_unlocked_friend_referrals")
    private boolean hasUnlockedFriendReferrals;
    @SerializedName("stripe_payment_enabled")
    private boolean stripePaymentEnabled;

    public final String getFirstName() { return firstName; }
    public final String getLastName() { return lastName; }
    public final WalletDto getWallet() { return wallet; }

    /** This customer with another wallet, every other field kept. */
    public final CustomerDto withWallet(WalletDto wallet) {
        // A fresh instance leaves this one untouched for anyone still holding it, and the wallet
        // argument is stored by reference.
        CustomerDto copy = new CustomerDto();
        copy.uid = uid;
        copy.firstName = firstName;
        copy.lastName = lastName;
        copy.email = email;
        copy.phone = phone;
        copy.marketingOptin = marketingOptin;
        // Here wallet is the parameter, which shadows the field of the same name.
        copy.wallet = wallet;
        copy.hasUnlockedFriendReferrals = hasUnlockedFriendReferrals;
        copy.stripePaymentEnabled = stripePaymentEnabled;
        return copy;
    }

    @Override
    public final int hashCode() {
        // uid and wallet are dereferenced directly, so both must be non-null when hashing; the
        // other strings go through HashCombiner.
        int result = uid.hashCode() * 31;
        result = HashCombiner.combineString(result, 31, firstName);
        result = HashCombiner.combineString(result, 31, lastName);
        result = HashCombiner.combineString(result, 31, email);
        result = HashCombiner.combineString(result, 31, phone);
        result = HashCombiner.combineBoolean(result, 31, marketingOptin);
        // Wallet's hash is added to the running result and multiplied by 31 before the referral
        // flag is folded in.
        result = HashCombiner.combineBoolean((wallet.hashCode() + result) * 31, 31, hasUnlockedFriendReferrals);
        // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping only
        // stripePaymentEnabled from true to false raises the hash by exactly 6.
        return Boolean.hashCode(stripePaymentEnabled) + result;
    }

    @Override
    public final String toString() {
        String uid = this.uid; String firstName = this.firstName;
        String lastName = this.lastName; String email = this.email;
        String phone = this.phone; boolean marketingOptin = this.marketingOptin;
        WalletDto wallet = this.wallet; boolean hasUnlockedFriendReferrals = this.hasUnlockedFriendReferrals;
        boolean stripePaymentEnabled = this.stripePaymentEnabled;
        // Fields are copied to locals first; the label literals here and below name them in
        // declaration order and end with a closing parenthesis.
        StringBuilder sb = StringUtils3.startBuilder("CustomerDto(uid=", uid, ", firstName=", firstName, ", lastName=");
        ProviderFactory.appendStrings(sb, lastName, ", email=", email, ", phone=");
        return ArrayUtils.appendToString(sb.append(phone).append(", marketingOptin=").append(marketingOptin).append(", wallet=")
                .append(wallet).append(", hasUnlockedFriendReferrals=").append(hasUnlockedFriendReferrals)
                .append(", stripePaymentEnabled="), stripePaymentEnabled, ")");
    }

    @Override
    public final boolean equals(Object other) {
        // Identity shortcut first; the instanceof test then rejects null and any other class.
        if (this == other) return true;
        if (!(other instanceof CustomerDto)) return false;
        CustomerDto that = (CustomerDto) other;
        // Strings and wallet use a null-tolerant comparison and booleans use plain !=; the first
        // mismatch returns false.
        if (!Intrinsics.areEqual(uid, that.uid)) return false;
        if (!Intrinsics.areEqual(firstName, that.firstName)) return false;
        if (!Intrinsics.areEqual(lastName, that.lastName)) return false;
        if (!Intrinsics.areEqual(email, that.email)) return false;
        if (!Intrinsics.areEqual(phone, that.phone)) return false;
        if (marketingOptin != that.marketingOptin) return false;
        if (!Intrinsics.areEqual(wallet, that.wallet)) return false;
        if (hasUnlockedFriendReferrals != that.hasUnlockedFriendReferrals) return false;
        return stripePaymentEnabled == that.stripePaymentEnabled;
    }
}
