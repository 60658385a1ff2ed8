/*
 * Pairs a view type and position with arbitrary item data. getMedia returns the data as Media only
 * for the GIF, video and dynamic-text view types, and only when the data really is Media;
 * otherwise it returns null.
 */
package app.sdk;

import com.giphy.sdk.core.models.Media;

import java.util.List;

public final class MediaSelection {
   public final LoadState viewType;
   public final int position;
   public final Object data;

   public MediaSelection(LoadState viewType, Object data, int position) {
      super();
      RuntimeChecks.checkNotNullParameter(viewType, "viewType");
      this.viewType = viewType;
      this.data = data;
      this.position = position;
   }

   public final Media getMedia() {
      // The allowed-type list is built anew on every call.
      List viewTypes = CollectionsUtil.listOf(new LoadState[]{LoadState.Gif, LoadState.Video, LoadState.DynamicText, LoadState.DynamicTextWithMoreByYou});
      return viewTypes.contains(this.viewType) && this.data instanceof Media ? (Media)this.data : null;
   }
}
