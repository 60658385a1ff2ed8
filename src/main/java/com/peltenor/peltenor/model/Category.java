/*
 * Named category with an order value. Two categories are equal when their names match, whatever
 * their order, and sorting goes by order.
 */
package com.peltenor.peltenor.model;

public class Category extends AbstractPeltenorModel implements Comparable<Category> {
    public String name;
    public Integer order;

    public static Category create(String name, Integer order) {
        Category newInstance = new Category();
        newInstance.name = name;
        newInstance.order = order;
        return newInstance;
    }

    //region PRE-DEFINED CATEGORIES
    public static Category AZ = create("A-Z", 0);
    public static Category INTERNATIONAL = create("International", 0);
//endregion

    //region equals

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Category category = (Category) o;

        // Two null names count as equal. hashCode uses only the name, so equal categories hash
        // alike.
        return this.name != null ? this.name.equals(category.name) : category.name == null;
    }

    public int hashCode() {
        return this.name != null ? this.name.hashCode() : 0;
    }
    //endregion

    @Override
    public int compareTo(Category other) {
        // If either order is null the result is 0, a tie. With orders 1 and 2 the result is
        // negative, so the first sorts earlier.
        if (this.order != null && other.order != null) {
            return this.order.compareTo(other.order);
        } else {
            return 0;
        }
    }
}
