/*
 * Holds one row of the gift theme list and handles clicks on it. A click moves the adapter's
 * selection to this row. When that position is valid, it records the theme uid, shows the row's
 * image, logs two analytics events and stores the choice on the activity. It then enables the
 * activity's confirm button and saves the theme details, with the list's layout state, into the
 * session's descriptor cache.
 */
package app.sdk;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.peltenor.flowcore.common.model.Denomination;
import com.peltenor.flowcore.common.model.SKU;
import com.peltenor.flowdata.gift.model.GiftThemeDto;
import com.peltenor.flowdata.payment.model.GiftDescriptorCache;
import com.peltenor.peltenor.ui.browser.GiftThemeActivity;

public final class ThemeViewHolder extends androidx.recyclerview.widget.o implements View.OnClickListener {
   public final GiftThemeAdapter adapter;
   public final GiftThemeActivity activity;
   public final SelectedSkuBinding binding;

   public ThemeViewHolder(GiftThemeAdapter adapter, SelectedSkuBinding binding, GiftThemeActivity activity) {
      super((ConstraintLayout) binding.rootView);
      this.adapter = adapter;
      this.activity = activity;
      this.binding = binding;
      View root = (ConstraintLayout) binding.rootView;
      // The whole row acts as the click target.
      root.setOnClickListener(this);
   }

   @Override
   public final void onClick(View view) {
      GiftThemeAdapter adapter = this.adapter;
      // Only a changed selection redraws the previously selected row; this row's own image is
      // shown directly below instead.
      if (adapter.selectedPosition != this.getAdapterPosition()) {
         adapter.notifyItemChanged(adapter.selectedPosition);
         adapter.selectedPosition = this.getAdapterPosition();
      }

      // getAdapterPosition returns -1 (NO_POSITION) for an unbound holder, and this range check
      // screens that out along with positions past the end of the list.
      if (0 <= adapter.selectedPosition && adapter.selectedPosition < adapter.themes.size()) {
         GiftThemeDto theme = (GiftThemeDto) adapter.themes.get(adapter.selectedPosition);
         adapter.selectedUid = theme.getUid();
         ((ImageView) this.binding.firstView).setVisibility(View.VISIBLE);
         GiftThemeActivity activity = this.activity;
         SessionStore store = (SessionStore) activity.settingsProvider.get();
         ProductEventMapper tracker = activity.getTracker();
         SKU sku = activity.sku;
         Denomination denomination = activity.denomination;
         AnalyticsTracker session = (AnalyticsTracker) store;
         // Read before the cache may be created below, so on the first selection the properties
         // builder receives null.
         GiftDescriptorCache descriptorCache = session.descriptorCache;
         tracker.getClass();
         NullChecks.checkNotNullParameter(sku, "sku");
         NullChecks.checkNotNullParameter(denomination, "denomination");
         Bundle bundle = new Bundle();
         String uid = theme.getUid();
         NullChecks.checkNotNullParameter(uid, "value");
         // The theme uid goes out as item_id with the select_greeting_card event.
         bundle.putString("item_id", uid);
         tracker.eventLogger.logEvent(bundle, "select_greeting_card");
         kotlinx.serialization.json.c properties = ObservableUtils.buildJson(
               new EventPropertiesBuilder(denomination, descriptorCache, theme, tracker, sku, 2));
         ((TrackingBackend) tracker.trackingBackend).client.track("Gift Card Theme Selected", properties, 1);
         String selectedUid = theme.getUid();
         String thumbImage = theme.getThumbImage();
         activity.selectedThemeUid = selectedUid;
         activity.selectedThemeThumbnail = thumbImage;
         ((Button) activity.binding.confirmButton).setEnabled(true);
         // Snapshot of the list's layout manager, stored with the theme so it travels with the
         // cached selection.
         Parcelable listState = ((RecyclerView) activity.binding.themeList).getLayoutManager().onSaveInstanceState();
         // Created lazily on first use and reused afterwards.
         if (session.descriptorCache == null) {
            session.descriptorCache = new GiftDescriptorCache();
         }
         session.descriptorCache.setThemeUid(theme.getUid());
         session.descriptorCache.setThemeThumbnail(theme.getThumbImage());
         session.descriptorCache.setThemeTitle(theme.getTitle());
         session.descriptorCache.setListState(listState);
      }
   }
}
