/*
 * Mutable holder pairing an owner reference with a raw HashSet.
 */
package app.sdk;

import java.util.HashSet;

public final class SetHolder {
    public OwnerRef owner;
    public HashSet items;
}
