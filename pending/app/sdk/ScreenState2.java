/*
 * Immutable card details screen state with seven fields, rebuilt through the static copy method.
 * copy takes a bitmask that says which fields to keep from the old state, and copy, not the
 * constructor, passes the three status fields through hH0.y. equals and hashCode use every field,
 * so two states with equal contents count as the same.
 */
package app.sdk;

import java.util.ArrayList;
import java.util.List;

public final class ScreenState2 implements UiState {
    /**
     * tabs, item, dialogModel and toastMessageRes may be null; equals and hashCode treat null as a
     * value, and hashCode counts it as 0.
     */
    public final List tabs;
    public final CardDetailsUiModel item;
    public final DialogModel dialogModel;
    public final LoadStatus marqetaStatus;
    public final SaveNoteStatus saveNoteStatus;
    public final LoadingState loadingStatus;
    public final Integer toastMessageRes;

    /**
     * A set bit keeps the old field and a clear bit takes the argument: 1 tabs, 2 item, 4
     * dialogModel, 8 marqetaStatus, 16 saveNoteStatus, 32 loadingStatus, 64 toastMessageRes. With
     * mask 125 only bit 2 is clear, so every field but item is kept and item comes from
     * cardDetailsUiModel.
     */
    public static ScreenState2 copy(ScreenState2 screenState2, ArrayList list, CardDetailsUiModel cardDetailsUiModel, DialogModel dialogModel, LoadStatus loadStatus, SaveNoteStatus saveNoteStatus, LoadingState loadingState, Integer num, int mask) {
        List tabs = (mask & 1) != 0 ? screenState2.tabs : list;
        CardDetailsUiModel item = (mask & 2) != 0 ? screenState2.item : cardDetailsUiModel;
        DialogModel dialog = (mask & 4) != 0 ? screenState2.dialogModel : dialogModel;
        LoadStatus marqetaStatus = (mask & 8) != 0 ? screenState2.marqetaStatus : loadStatus;
        SaveNoteStatus noteStatus = (mask & 16) != 0 ? screenState2.saveNoteStatus : saveNoteStatus;
        LoadingState loadingStatus = (mask & 32) != 0 ? screenState2.loadingStatus : loadingState;
        Integer toastMessageRes = (mask & 64) != 0 ? screenState2.toastMessageRes : num;
        // The old state must be non-null even when mask is 0, since this call throws
        // NullPointerException on null.
        screenState2.getClass();
        hH0.y(marqetaStatus, "marqetaStatus");
        hH0.y(noteStatus, "saveNoteStatus");
        hH0.y(loadingStatus, "loadingStatus");
        return new ScreenState2(tabs, item, dialog, marqetaStatus, noteStatus, loadingStatus, toastMessageRes);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenState2)) {
            return false;
        }
        ScreenState2 screenState = (ScreenState2) obj;
        // The three status fields are compared with != rather than hH0.n, so they must be the same
        // instances to count as equal.
        if (!hH0.n(this.tabs, screenState.tabs) || !hH0.n(this.item, screenState.item) || !hH0.n(this.dialogModel, screenState.dialogModel) || this.marqetaStatus != screenState.marqetaStatus || this.saveNoteStatus != screenState.saveNoteStatus || this.loadingStatus != screenState.loadingStatus || !hH0.n(this.toastMessageRes, screenState.toastMessageRes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List list = this.tabs;
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        CardDetailsUiModel cardDetailsUiModel = this.item;
        int hashCode2 = (hashCode + (cardDetailsUiModel == null ? 0 : cardDetailsUiModel.hashCode())) * 31;
        DialogModel dialog = this.dialogModel;
        int hashCode3 = (hashCode2 + (dialog == null ? 0 : dialog.hashCode())) * 31;
        // Assumes the three status fields are non-null; a null one passed straight to the
        // constructor throws here.
        int hashCode4 = (((((this.marqetaStatus.hashCode() + hashCode3) * 31) + this.saveNoteStatus.hashCode()) * 31) + this.loadingStatus.hashCode()) * 31;
        Integer num = this.toastMessageRes;
        return hashCode4 + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder p = new StringBuilder("State(tabs=");
        p.append(this.tabs);
        p.append(", item=");
        p.append(this.item);
        p.append(", dialogModel=");
        p.append(this.dialogModel);
        p.append(", marqetaStatus=");
        p.append(this.marqetaStatus);
        p.append(", saveNoteStatus=");
        p.append(this.saveNoteStatus);
        p.append(", loadingStatus=");
        p.append(this.loadingStatus);
        p.append(", toastMessageRes=");
        p.append(this.toastMessageRes);
        p.append(')');
        return p.toString();
    }

    public ScreenState2(List list, CardDetailsUiModel cardDetailsUiModel, DialogModel dialogModel, LoadStatus marqetaStatus, SaveNoteStatus saveNoteStatus, LoadingState loadingStatus, Integer num) {
        this.tabs = list;
        this.item = cardDetailsUiModel;
        this.dialogModel = dialogModel;
        this.marqetaStatus = marqetaStatus;
        this.saveNoteStatus = saveNoteStatus;
        this.loadingStatus = loadingStatus;
        this.toastMessageRes = num;
    }
}
