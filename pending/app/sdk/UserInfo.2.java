package app.sdk;

import java.util.Map;

/**
 * User record whose unknown JSON properties live in additionalProperties; propertyNames lists the
 * keys treated as known.
 */
public final class UserInfo
{
    public final String id;
    public final String name;
    public final String email;
    public final Map<String, Object> additionalProperties;

    public static final String[] propertyNames;

    static
    {

        propertyNames = (String[]) (new String[] { "id", "name", "email"});
    }

    public UserInfo(String id, String name, String email, Map additionalProperties)
    {
        // additionalProperties must be non-null; the other fields may be null.
        hH0.y(additionalProperties, "additionalProperties");
        super();

        this.id = id;
        this.name = name;
        this.email = email;
        this.additionalProperties = additionalProperties;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UserInfo)) {
            return false;
        } else {
            UserInfo info = (UserInfo) other;
            if (!hH0.n(this.id, info.id)) {
                return false;
            } else if (!hH0.n(this.name, info.name)) {
                return false;
            } else if (!hH0.n(this.email, info.email)) {
                return false;
            } else {
                return hH0.n(this.additionalProperties, info.additionalProperties);
            }
        }
    }

    /**
     * Null fields hash as 0, combined with 31 multipliers in field order: id, name, email, then
     * the map.
     */
    @Override
    public int hashCode() {
        String value = this.id;
        int emailHash = 0;
        int result;
        if (value == null)
        {
            result = 0;
        }
        else
        {
            result = value.hashCode();
        }

        result *= 31;
        value = this.name;
        int nameHash;
        if (value == null) {
            nameHash = 0;
        } else {
            nameHash = value.hashCode();
        }

        nameHash = (result + nameHash) * 31;
        value = this.email;
        if (value != null) {
            emailHash = value.hashCode();
        }

        return (nameHash + emailHash) * 31 + this.additionalProperties.hashCode();
    }

    @Override
    public String toString() {
        return "UserInfo(id=" + this.id + ", name=" + this.name + ", email=" + this.email + ", additionalProperties=" + this.additionalProperties + ")";
    }

    /**
     * All fields empty: null id, name and email with an empty property map.
     */
    public UserInfo() {
        this((String) null, (String) null, (String) null, EmptyMapHolder.INSTANCE);
    }
}
