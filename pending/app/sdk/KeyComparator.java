package app.sdk;

import java.util.Comparator;

/**
 * Compares KeyedItem objects by the value the KeySelector derives from each item's key. Order 0
 * compares the first argument against the second; any other order swaps them, which reverses the
 * result.
 */
public final class KeyComparator implements Comparator {
    public final int order;
    public final KeySelector keySelector;

    public KeyComparator(KeySelector keySelector, int i) {
        this.order = i;
        this.keySelector = keySelector;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.order) {
            case 0:
                Object key = ((KeyedItem) obj).getKey();
                KeySelector keySelector = this.keySelector;
                // Both keys go through the same selector before compareValues, so the selector
                // alone decides what is compared.
                return ComparatorUtils.compareValues(keySelector.select(key), keySelector.select(((KeyedItem) obj2).getKey()));
            default:
                Object key2 = ((KeyedItem) obj2).getKey();
                KeySelector keySelector2 = this.keySelector;
                return ComparatorUtils.compareValues(keySelector2.select(key2), keySelector2.select(((KeyedItem) obj).getKey()));
        }
    }
}
