/*
 * Wraps an API key string so it can be put into JSON as the raw key; equality, hash and text all
 * use that string alone.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

import com.braze.models.IPutIntoJson;

public final class ApiKey implements IPutIntoJson {

    public final String apiKey;

    public ApiKey(String str) {
        // A null key is rejected here, which lets hashCode and forJsonPut use the string with no
        // checks.
        Intrinsics.checkNotNullParameter(str, "apiKey");
        this.apiKey = str;
    }



    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.apiKey, ((ApiKey) obj).apiKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final Object forJsonPut() {
        return this.apiKey;
    }

    @Override
    public final int hashCode() {
        return this.apiKey.hashCode();
    }

    @Override
    public final String toString() {
        return this.apiKey;
    }
}
