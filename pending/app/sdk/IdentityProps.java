/*
 * Serializable record of an email, last and first name, phone and a userType that defaults to
 * "consumer". toJsonElement encodes the record through the companion's serializer with
 * JsonFormat.Default. The public constructor rejects nulls and always sets userType to "consumer".
 * The mask constructor receives a bit mask of which fields are present and requires the four
 * contact fields.
 */
package app.sdk;

@Serializable2
public final class IdentityProps extends FlowRunner {
    public static final IdentityPropsCompanion Companion = new IdentityPropsCompanion();
    public final String email;
    public final String firstName;
    public final String lastName;
    public final String phone;
    public final String userType;

    /**
     * Parameter order is email, lastName, firstName, phone, with the last name ahead of the first
     * name.
     */
    public IdentityProps(final String email, final String lastName, final String firstName, final String phone) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(phone, "phone");
        this.email = email;
        this.lastName = lastName;
        this.firstName = firstName;
        this.phone = phone;
        this.userType = "consumer";
    }

    @Override
    public final kotlinx.serialization.json.JsonObject toJsonElement() {
        JsonFormat jsonFormat = JsonFormat.Default;
        jsonFormat.getClass();
        return JsonElements.unwrap(jsonFormat.encodeToJsonElement(Companion.serializer(), this));
    }

    public IdentityProps(String email, int seenMask, String lastName, String firstName, String phone, String userType) {
        // Bits 0 to 3 mark email, lastName, firstName and phone as present, and all four are
        // required. For example, mask 0b0111 lacks phone, so throwMissingFields runs. If that call
        // ever returns, throw null raises a NullPointerException.
        if (15 != (seenMask & 15)) {
            SerializationExceptions.throwMissingFields(seenMask, 15, IdentityPropsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.email = email;
        this.lastName = lastName;
        this.firstName = firstName;
        this.phone = phone;
        // Bit 4 marks userType; when it is absent, the same "consumer" value as the public
        // constructor is used.
        if ((seenMask & 16) == 0) {
            this.userType = "consumer";
        } else {
            this.userType = userType;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdentityProps)) {
            return false;
        }
        IdentityProps identityProps = (IdentityProps) obj;
        // Equality compares all five fields, userType included.
        return Intrinsics.areEqual(this.email, identityProps.email) && Intrinsics.areEqual(this.lastName, identityProps.lastName) && Intrinsics.areEqual(this.firstName, identityProps.firstName) && Intrinsics.areEqual(this.phone, identityProps.phone) && Intrinsics.areEqual(this.userType, identityProps.userType);
    }

    @Override
    public final int hashCode() {
        // The four contact fields are chained through HashCombiner, and userType's hash is added
        // at the end rather than fed into the chain.
        return this.userType.hashCode() + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.email.hashCode() * 31, 31, this.lastName), 31, this.firstName), 31, this.phone);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("IdentityProps(email=");
        sb.append(this.email);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", phone=");
        sb.append(this.phone);
        sb.append(", userType=");
        return HashCombiner2.build(sb, this.userType, ")");
    }
}
