/*
 * Key holding items, separator, weight, name and label, whose hash comes only from separator,
 * label and name.
 */
package app.sdk;

import java.util.ArrayList;

public final class ItemKey {

  public final ArrayList items;
  public final char separator;
  public final double weight;
  public final String name;
  public final String label;

  public ItemKey(ArrayList items, char separator, double weight, String name, String label) {
    this.items = items;
    this.separator = separator;
    this.weight = weight;
    this.name = name;
    this.label = label;
  }

  public static int computeHash(char separator, String label, String name) {
    // Seeds with separator times 31, mixes in label through HashCodes.mix, then adds name's hash.
    int result = HashCodes.mix(separator * 31, 31, label);
    return name.hashCode() + result;
  }

  @Override
  public int hashCode() {
    return computeHash(separator, label, name);
  }
}
