/*
 * Gift delivery by email, by SMS, or by both, modelled as three final nested subclasses of an
 * abstract base that declares no members of its own. Each variant is a value type: equals compares
 * its strings with Intrinsics.areEqual, and toString prints each field by name. Because the base
 * exposes nothing, callers tell the variants apart with instanceof and read the contact strings
 * through each subclass's getters.
 */
package com.peltenor.flowdata.payment.model;

import app.sdk.StringBuilderHelper;
import kotlin.jvm.internal.Intrinsics;
public abstract class GiftDeliveryMethod {

    public static final class Both extends GiftDeliveryMethod {
        private final String email;
        private final String phone;

        /**
         * The arguments are stored unchecked, so either may be null here even though hashCode
         * needs both.
         */
        public Both(String email, String phone) {

            this.email = email;
            this.phone = phone;
        }

        public final String getEmail() {
            return this.email;
        }

        public final String getPhone() {
            return this.phone;
        }

        @Override
        public final String toString() {
            return StringBuilderHelper.concat5("Both(email=", this.email, ", phone=", this.phone, ")");
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Both)) {
                return false;
            }
            Both both = (Both) other;
            return Intrinsics.areEqual(this.email, both.email) && Intrinsics.areEqual(this.phone, both.phone);
        }

        @Override
        public final int hashCode() {
            // Both strings must be non-null, or this throws NullPointerException. For example,
            // email "a" (hash 97) and phone "b" (hash 98) give 97*31+98 = 3105.
            return this.phone.hashCode() + (this.email.hashCode() * 31);
        }
    }

    public static final class Email extends GiftDeliveryMethod {
        private final String email;

        public Email(String email) {

            this.email = email;
        }

        public final String getEmail() {
            return this.email;
        }

        @Override
        public final String toString() {
            return StringBuilderHelper.concat3("Email(email=", this.email, ")");
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Email)) {
                return false;
            }
            return Intrinsics.areEqual(this.email, ((Email) other).email);
        }

        @Override
        public final int hashCode() {
            // Needs a non-null email, because the string's hashCode is called directly.
            return this.email.hashCode();
        }
    }

    public static final class SMS extends GiftDeliveryMethod {
        private final String phone;

        public SMS(String phone) {

            this.phone = phone;
        }

        public final String getPhone() {
            return this.phone;
        }

        @Override
        public final String toString() {
            return StringBuilderHelper.concat3("SMS(phone=", this.phone, ")");
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SMS)) {
                return false;
            }
            return Intrinsics.areEqual(this.phone, ((SMS) other).phone);
        }

        @Override
        public final int hashCode() {
            String str = this.phone;
            // Unlike the other two variants, SMS accepts a null phone and hashes it to 0.
            return str == null ? 0 : str.hashCode();
        }
    }
}
