/*
 * Appends the inventory entries for the saved category name and the current position to the
 * published occasions list. It then advances the position, so the next call reads the following
 * entry.
 */
package app.sdk

suspend fun runCategorySelectionUpdater(owner: CategoryRepository) {
        val inventory =  owner.inventoryRepository.inventoryState().value
        val occasionName = (inventory as Map<String?, Map<Int, List<Any?>>>?)
            ?.let { it[owner.savedStateHandle.get<String>("STATE_SELECTED_CATEGORY_NAME")] }
            ?.let { it[owner.selectedPosition] }
            ?: listOf()
        // A missing category or position yields an empty list; state stays unchanged.
        if (occasionName.isEmpty()) return

        // get the existing list
        val existing: MutableList<Any?>? =
            (owner.occasions.value as List<Any?>?)?.toMutableList()

        // append the new entries
        existing?.addAll(occasionName)

        // publish the merged list
        owner.occasions.emit(existing)

        // Update index
        owner.selectedPosition = owner.selectedPosition + 1
    }
