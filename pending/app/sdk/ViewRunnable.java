/*
 * Runs one of three deferred PagedLayout updates chosen by kind: kind 0 publishes the item count
 * and refreshes the adapter, kind 1 may move the status to APPENDING, and any other kind runs
 * layout again with the view's current bounds.
 */
package app.sdk;

public final class ViewRunnable implements Runnable {
    public final int kind;
    public final PagedLayout layout;

    public ViewRunnable(PagedLayout pagedLayout, int i) {
        this.kind = i;
        this.layout = pagedLayout;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PagedLayout pagedLayout = this.layout;
                Intrinsics.checkNotNullParameter(pagedLayout, "this$0");
                // updatePending is cleared before the count is published, and kind 1 checks this
                // flag before it starts appending.
                pagedLayout.updatePending = false;
                int size = pagedLayout.items.size();
                // An empty list whose last state item has the NetworkState view type reports -1
                // instead of 0; an empty list with no state items reports 0.
                if (pagedLayout.items.isEmpty()) {
                    MediaSelection mediaSelection = (MediaSelection) CollectionJoiner.lastOrNull(pagedLayout.stateItems);
                    if ((mediaSelection != null ? mediaSelection.viewType : null) == LoadState.NetworkState) {
                        size = -1;
                    }
                }
                pagedLayout.onItemCountChanged.invoke(Integer.valueOf(size));
                pagedLayout.listAdapter.refresh();
                break;
            case 1:
                PagedLayout pagedLayout2 = this.layout;
                Intrinsics.checkNotNullParameter(pagedLayout2, "this$0");
                // Appending starts only when no update is pending, no load job is running, the
                // status is READY or LOADED, and at least one item exists.
                if (!pagedLayout2.updatePending) {
                    LoadJob loadJob = pagedLayout2.loadJob;
                    if ((loadJob == null || loadJob.isDone) && (Intrinsics.areEqual(pagedLayout2.loadStatus.getValue(), PagingStatus.READY) || Intrinsics.areEqual(pagedLayout2.loadStatus.getValue(), PagingStatus.LOADED))) {
                        if (!pagedLayout2.items.isEmpty()) {
                            pagedLayout2.setLoadStatus(PagingStatus.APPENDING);
                        }
                    }
                }
                break;
            default:
                PagedLayout pagedLayout3 = this.layout;
                Intrinsics.checkNotNullParameter(pagedLayout3, "this$0");
                // relayoutPending is cleared, then layout runs with the view's current bounds and
                // onLayout is called directly with changed set to false.
                pagedLayout3.relayoutPending = false;
                pagedLayout3.layout(pagedLayout3.getLeft(), pagedLayout3.getTop(), pagedLayout3.getRight(), pagedLayout3.getBottom());
                pagedLayout3.onLayout(false, pagedLayout3.getLeft(), pagedLayout3.getTop(), pagedLayout3.getRight(), pagedLayout3.getBottom());
                break;
        }
    }
}
