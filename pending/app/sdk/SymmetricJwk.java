/*
 * A JSON Web Key of type oct that holds a key value. It rejects a null key at construction and
 * adds the key under the "k" member when serialized to a JSON map. Equality and hash cover both
 * the base class's common key fields and the key value.
 */
package app.sdk;

import java.net.URI;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.Objects;

public final class SymmetricJwk extends Jwk {
    private static final long serialVersionUID = 1;
    public final BigNumber key;

    public SymmetricJwk(BigNumber bigNumber, KeyUse keyUse, LinkedHashSet linkedHashSet, Label algorithm, String str, URI uri, BigNumber bigNumber2, BigNumber bigNumber3, LinkedList linkedList) {
        super(KeyType.OCT, keyUse, linkedHashSet, algorithm, str, uri, bigNumber2, bigNumber3, linkedList);
        // A null key throws IllegalArgumentException, but only after the base constructor has
        // already run.
        if (bigNumber != null) {
            this.key = bigNumber;
            return;
        }
        throw new IllegalArgumentException("The key value must not be null");
    }

    @Override
    public final boolean isSymmetric() {
        return true;
    }

    @Override
    public final HashMap toJSONObject() {
        HashMap d = super.toJSONObject();
        // Writes the key's value field, not the BigNumber object itself.
        d.put("k", this.key.value);
        return d;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The other object must be a SymmetricJwk and equal on the base class fields before the
        // keys are compared.
        if (!(obj instanceof SymmetricJwk) || !super.equals(obj)) {
            return false;
        }
        return Objects.equals(this.key, ((SymmetricJwk) obj).key);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Objects.hash(super.hashCode(), this.key);
    }
}
