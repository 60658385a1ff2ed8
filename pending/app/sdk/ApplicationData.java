/*
 * Immutable application record whose fields are set once in the constructor and then compared and
 * hashed field by field in declaration order. equals and hashCode read the same seven fields, so
 * two records that are equal always produce the same hash. toString prints every field.
 */
package app.sdk;

import java.util.List;

public final class ApplicationData extends ModelBase {

    public final ExecutionInfo execution;

    public final List customAttributes;

    public final List internalKeys;

    /**
     * Boxed so it can be null as well as true or false; equals treats null as matching only null.
     */
    public final Boolean background;

    public final ResultBase currentProcessDetails;

    public final List appProcessDetails;

    public final int uiOrientation;

    public ApplicationData(
            ExecutionInfo execution,
            List customAttributes,
            List internalKeys,
            Boolean background,
            ResultBase currentProcessDetails,
            List appProcessDetails,
            int uiOrientation) {
        this.execution = execution;
        this.customAttributes = customAttributes;
        this.internalKeys = internalKeys;
        this.background = background;
        this.currentProcessDetails = currentProcessDetails;
        this.appProcessDetails = appProcessDetails;
        this.uiOrientation = uiOrientation;
    }

    @Override
    public String toString() {
        return "Application{"
                + "execution="
                + execution
                + ", customAttributes="
                + customAttributes
                + ", internalKeys="
                + internalKeys
                + ", background="
                + background
                + ", currentProcessDetails="
                + currentProcessDetails
                + ", appProcessDetails="
                + appProcessDetails
                + ", uiOrientation="
                + uiOrientation
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof ApplicationData) {
            // Only an ApplicationData passes the instanceof test, so any other ModelBase subtype
            // falls through and returns false.
            ApplicationData that = (ApplicationData) o;
            // execution is compared with a plain equals call. Every other reference field uses a
            // null-aware test, in which two nulls count as equal and one null against a value does
            // not. uiOrientation is compared as an int.
            return (this.execution.equals(that.execution))
                    && (this.customAttributes == null ?
                        that.customAttributes == null :
                        this.customAttributes.equals(that.customAttributes))
                    && (this.internalKeys == null ?
                        that.internalKeys == null : this.internalKeys.equals(that.internalKeys))
                    && (this.background == null ?
                        that.background == null : this.background.equals(that.background))
                    && (this.currentProcessDetails == null ?
                        that.currentProcessDetails == null :
                        this.currentProcessDetails.equals(that.currentProcessDetails))
                    && (this.appProcessDetails == null ?
                        that.appProcessDetails == null :
                        this.appProcessDetails.equals(that.appProcessDetails))
                    && (this.uiOrientation == that.uiOrientation);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in the same order as equals: multiply the running value by 1000003,
        // then XOR in the next field's hash, with a null field adding 0. Starting from 1, the
        // first step gives 1000003 XOR execution.hashCode(). Int overflow simply wraps.
        int h = 1;
        h *= 1000003;
        h ^= execution.hashCode();
        h *= 1000003;
        h ^= (customAttributes == null) ? 0 : customAttributes.hashCode();
        h *= 1000003;
        h ^= (internalKeys == null) ? 0 : internalKeys.hashCode();
        h *= 1000003;
        h ^= (background == null) ? 0 : background.hashCode();
        h *= 1000003;
        h ^= (currentProcessDetails == null) ? 0 : currentProcessDetails.hashCode();
        h *= 1000003;
        h ^= (appProcessDetails == null) ? 0 : appProcessDetails.hashCode();
        h *= 1000003;
        // uiOrientation is XORed in directly as its own int value.
        h ^= uiOrientation;
        return h;
    }
}
