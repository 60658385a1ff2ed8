/*
 * Maps each key type to the operations it permits. Signing keys sign and verify; encryption keys
 * encrypt, decrypt, wrap and unwrap.
 */
package app.sdk;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public abstract class KeyUsageMap {
    public static final Map<KeyType, Set<KeyOperation>> usagesByKeyType;

    static {
        Map<KeyType, Set<KeyOperation>> usages = new HashMap<>();
        usages.put(KeyType.SIGNING, new HashSet<>(Arrays.asList(KeyOperation.SIGN, KeyOperation.VERIFY)));
        usages.put(KeyType.ENCRYPTION, new HashSet<>(Arrays.asList(KeyOperation.ENCRYPT, KeyOperation.DECRYPT, KeyOperation.WRAP_KEY, KeyOperation.UNWRAP_KEY)));
        // The map is read-only and has only these two types, so a get for any other key type
        // returns null.
        usagesByKeyType = Collections.unmodifiableMap(usages);
    }
}
