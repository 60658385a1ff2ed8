/*
 * Supplies a raw Set of keys through one no-argument accessor.
 */
package app.sdk;

import java.util.Set;

public interface StringSetSource {
  Set getKeys();
}
