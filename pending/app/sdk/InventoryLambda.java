/*
 * Implements Function1 with three behaviours chosen by kind, each reading and updating the
 * InventoryViewModel owner. Kind 0 filters an inventory's SKUs by the selected category and a
 * price carried in a pair. Kind 1 builds the sorted category list of SKUs priced at or under a
 * limit, inserts Category.AZ, and resets the selection to the first entry when the current one is
 * missing. Any other kind treats the input as a search term and returns live data holding the SKUs
 * whose names contain it.
 */
package app.sdk;

import com.peltenor.flowcore.common.model.Category;
import com.peltenor.flowcore.common.model.Inventory;
import com.peltenor.flowcore.common.model.SKU;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;

import kotlin.jvm.functions.Function1;

public final class InventoryLambda implements Function1 {
    public final int kind;
    public final InventoryViewModel owner;

    public InventoryLambda(InventoryViewModel viewModel, int i) {
        this.kind = i;
        this.owner = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:

                ValuePair pair = (ValuePair) obj;
                NullChecks.checkParameter(pair, "zipData");
                Inventory inventory = (Inventory) pair.first;
                ValueHolder value = (ValueHolder) pair.second;
                NullChecks.checkExpression(inventory, "<get-first>(...)");
                InventoryViewModel viewModel = this.owner;
                // The category comes from the owner's current selection; the price comes from the
                // pair's second element.
                Iterable list = InventoryViewModel.filterSkus(inventory, (String) viewModel.selectedCategory.getValue(), (BigDecimal) value.value);
                return list;
            case 1:
                ValuePair result = (ValuePair) obj;
                NullChecks.checkParameter(result, "result");
                Inventory inventory1 = (Inventory) result.first;
                BigDecimal maxPrice = (BigDecimal) ((ValueHolder) result.second).value;
                // Categories of every SKU that is priced within the limit
                TreeSet categorySet = new TreeSet();
                // SKUs without a price are left out; a price equal to the limit counts.
                for (SKU sku : inventory1.skus) {
                    BigDecimal price = sku.getPrice();
                    if (price != null && price.compareTo(maxPrice) <= 0) {
                        categorySet.addAll(sku.getCategories());
                    }
                }
                // The TreeSet drops duplicate categories and orders them by their natural order.
                ArrayList list1 = new ArrayList(categorySet);
                // AZ goes first when no category qualified, otherwise second after the first
                // sorted category; e.g. [B, C] becomes [B, AZ, C].
                if (list1.isEmpty()) {
                    list1.add(Category.AZ);
                } else {
                    list1.add(1, Category.AZ);
                }

                InventoryViewModel categoryOwner = this.owner;
                Iterator iterator = list1.iterator();

                Object match;
                // Looks for the first category whose name equals the selected value; match is null
                // if none does.
                while (true) {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }

                    match = iterator.next();
                    Category category = (Category) match;
                    if (NullChecks.areEqual(category.name, categoryOwner.selectedCategory.getValue())) {
                        break;
                    }
                }

                Category selectedCategory = (Category) match;
                // Because AZ is always added the list is never empty, so the fallback selection is
                // its first entry.
                if (selectedCategory == null) {
                    Category firstCategory = (Category) CollectionUtils.firstOrNull(list1);
                    categoryOwner.selectedCategory.setValue(firstCategory != null ? firstCategory.name : null);
                }

                return list1;
            default:
                String name = (String) obj;
                NullChecks.checkNotNull(name);
                InventoryViewModel searchOwner = this.owner;
                MutableLiveValue liveData = new MutableLiveValue();
                Inventory inventory2 = (Inventory) searchOwner.inventory.getValue();
                // Without a loaded inventory the new live value is returned without ever being
                // set.
                if (inventory2 != null) {
                    ValueHolder priceHolder = (ValueHolder) ((LiveDataOwner) searchOwner.repository.selectedPrice).getValue();
                    Object obvalue = priceHolder != null ? (BigDecimal) priceHolder.value : null;
                    // Unlike kind 0 no category is passed, and the price is null when no price is
                    // selected.
                    Iterable iterable = InventoryViewModel.filterSkus(inventory2, null, (BigDecimal) obvalue);
                    ArrayList collection1 = new ArrayList();

                    for (Object element : iterable) {
                        SKU sku = (SKU) element;
                        String skuName = sku.name;
                        NullChecks.checkExpression(skuName, "name");
                        // SKUs whose name contains the search term are kept in filter order.
                        if (StringUtils2.contains(skuName, name, true)) {
                            collection1.add(element);
                        }
                    }

                    liveData.setValue(new ArrayList(collection1));
                    return liveData;
                }

                return liveData;
        }
    }
}
