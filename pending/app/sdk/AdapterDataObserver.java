/*
 * Forwards data-set change and invalidation callbacks to one of two targets, chosen by
 * observerKind at construction. Kind 0 treats target as an ObservedAdapter: it records whether the
 * data is valid and re-notifies that adapter's own observers. Any other kind treats target as a
 * DropdownPopup, dismissing it on invalidation.
 */
package app.sdk;

import android.database.DataSetObserver;

public final class AdapterDataObserver extends DataSetObserver {
    public final int observerKind;
    public final Object target;

    public AdapterDataObserver(Object obj, int i) {
        super();
        this.observerKind = i;
        this.target = obj;
    }

    @Override // android.database.DataSetObserver
    public final void onChanged() {
        switch (this.observerKind) {
            case 0:
                ObservedAdapter observedAdapter = (ObservedAdapter) this.target;
                observedAdapter.dataValid = true;
                observedAdapter.notifyDataSetChanged();
                return;
            default:
                DropdownPopup dropdownPopup = (DropdownPopup) this.target;
                // The popup is re-shown only if its window is already showing, so a data change
                // never opens a closed popup.
                if (dropdownPopup.popupWindow.isShowing()) {
                    dropdownPopup.show();
                    return;
                }
                return;
        }
    }

    @Override // android.database.DataSetObserver
    public final void onInvalidated() {
        switch (this.observerKind) {
            case 0:
                ObservedAdapter observedAdapter = (ObservedAdapter) this.target;
                observedAdapter.dataValid = false;
                observedAdapter.notifyDataSetInvalidated();
                return;
            default:
                ((DropdownPopup) this.target).dismiss();
                return;
        }
    }
}
