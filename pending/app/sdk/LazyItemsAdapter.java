/*
 * Adapts a LazyState, an item list and an ItemProvider to LazyItemsSource. The count and keys come
 * from the state, items come from the provider with the state as fallback, and index lookup goes
 * to the provider. RenderItem draws one item inside a restartable composition group.
 */
package app.sdk;

public final class LazyItemsAdapter implements LazyItemsSource {

    public final LazyState state;

    public final LazyItemList itemList;

    public final ItemProvider itemProvider;

    @Override
    public final int getItemCount() {
        return this.state.layout().count;
    }

    public LazyItemsAdapter(LazyItemList itemList, LazyState state, ItemProvider itemProvider) {
        this.itemList = itemList;
        this.state = state;
        this.itemProvider = itemProvider;
    }

    @Override
    public final Object getKey(int i) {
        return this.state.keyAt(i);
    }

    @Override
    public final Object getItem(int i) {
        Object obj = this.itemProvider.findItem(i);
        // The state is asked only when the provider has no item for the index.
        return obj == null ? this.state.itemAt(i) : obj;
    }

    @Override
    public final int indexOf(Object obj) {
        return this.itemProvider.indexOf(obj);
    }

    @Override
    public final void RenderItem(int index, Object key, ComposerMarker composer, int flags) {
        ComposeState composeState = (ComposeState) composer;
        composeState.startRestartGroup(1493551140);
        int changed;
        // Bit pairs in flags hold change state for index (6), key (48) and this (384); where a
        // pair is zero the value is compared here, adding 4, 32 or 256 if changed and 2, 16 or 128
        // if not.
        if ((flags & 6) == 0) {
            changed = (composeState.changedInt(index) ? 4 : 2) | flags;
        } else {
            changed = flags;
        }
        if ((flags & 48) == 0) {
            changed |= composeState.changed(key) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            changed |= composeState.changedInstance(this) ? 256 : 128;
        }
        // The mask 147 equals 146 only when index, key and this all carry their unchanged bit and
        // bit 0 is clear; only then may the body be skipped.
        if ((changed & 147) != 146 || !composeState.isSkipping()) {
            // The shifts reorder bits for renderItem's key-first parameters: changed >> 3 & 14
            // moves the key bits down, changed << 3 & 112 moves the index bits up, and 3072 is a
            // constant ORed in.
            SerializationExceptions.renderItem(key, index, this.itemList.scope, Assertions.composableLambda(726189336, new ItemContentLambda(this, index, 6), composeState), composeState, (changed >> 3 & 14) | 3072 | (changed << 3 & 112));
        } else {
            composeState.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composeState.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The restart block is built from this adapter with the same index, key and flags.
        endRestartGroup.updateBlock = new SwitchLambda(this, index, key, flags, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality and hash use the state alone, whatever the item list or provider.
        return (obj instanceof LazyItemsAdapter) && Checks.areEqual(this.state, ((LazyItemsAdapter) obj).state);
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }
}
