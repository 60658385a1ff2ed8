package app.sdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peltenor.flowdata.gift.model.GiftThemeDto;
import com.peltenor.flowdata.payment.model.GiftDescriptorCache;
import com.peltenor.peltenor.PeltenorApplication;
import com.peltenor.peltenor.R;
import com.peltenor.peltenor.ui.browser.GiftThemeActivity;

import java.util.List;

/**
 * The gift theme screen's grid of theme thumbnails. A tap marks the theme as chosen: the activity
 * keeps its uid and thumbnail for Continue (which it enables), and the buying flow's gift
 * (privacyState.giftDescriptorCache) records the theme and the list's scroll state, so the screen
 * shows the same choice when the user comes back.
 */
public final class GiftThemeListAdapter extends RecyclerView.Adapter<GiftThemeListAdapter.ThemeHolder> {
    public final Context context;
    public final coil.ImageLoader imageLoader;
    public final List<GiftThemeDto> themes;
    public final GiftThemeActivity activity;
    /** The uid of the chosen theme, or null while none is chosen. */
    public String selectedUid;

    public GiftThemeListAdapter(Context context, coil.ImageLoader imageLoader, List<GiftThemeDto> themes,
            String selectedUid, GiftThemeActivity activity) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.themes = themes;
        this.selectedUid = selectedUid;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ThemeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gift_theme, parent, false);
        return new ThemeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ThemeHolder holder, int position) {
        GiftThemeDto theme = themes.get(position);
        ThemeImageLoader.load(holder.image, theme.getThumbImage());
        holder.image.setContentDescription(theme.getTitle());
        holder.selected.setVisibility(theme.getUid().equals(selectedUid) ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return themes.size();
    }

    /** Chooses the theme at this position (the user tapped its thumbnail). */
    public void select(int position) {
        if (position < 0 || position >= themes.size()) {
            return;
        }
        GiftThemeDto theme = themes.get(position);
        selectedUid = theme.getUid();
        notifyDataSetChanged();

        Bundle bundle = new Bundle();
        bundle.putString("item_id", theme.getUid());
        activity.getTracker().eventLogger.logEvent(bundle, "select_greeting_card");

        activity.giftUuid = theme.getUid();
        activity.giftBlob = theme.getThumbImage();
        activity.binding.btnContinue.setEnabled(true);

        // The list's scroll state is kept with the theme, so coming back shows the same rows.
        Parcelable listState = activity.binding.themeRecyclerView.getLayoutManager().onSaveInstanceState();
        PeltenorApplication application = (PeltenorApplication) activity.getApplicationContext();
        if (application.privacyState.giftDescriptorCache == null) {
            application.privacyState.giftDescriptorCache = new GiftDescriptorCache();
        }
        GiftDescriptorCache cache = application.privacyState.giftDescriptorCache;
        cache.setThemeUid(theme.getUid());
        cache.setThemeImageUrl(theme.getThumbImage());
        cache.setThemeTitle(theme.getTitle());
        cache.setGiftThemeParcelable(listState);
    }

    /** One thumbnail, with a tick shown on the chosen theme. */
    public final class ThemeHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView image;
        public final ImageView selected;

        public ThemeHolder(View itemView) {
            super(itemView);
            image = ViewBinder.findChildViewById(R.id.gift_theme_image_view, itemView);
            selected = ViewBinder.findChildViewById(R.id.gift_theme_selected_view, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            select(getAdapterPosition());
        }
    }
}
