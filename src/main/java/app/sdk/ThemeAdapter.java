package app.sdk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.peltenor.flowdata.payment.promocode.model.ThemeUiModel;
import com.peltenor.flowdata.payment.promocode.model.ThemeUiModelType;
import com.peltenor.peltenor.R;

import java.util.ArrayList;

/**
 * The product page's carousel of card designs: templates first, then themes. A template shows the
 * user's personalised image once there is one, else its preview. A tap goes to the listener with
 * the item and its position.
 */
public final class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.ViewHolder> {
    public final Context context;
    public final ArrayList<ThemeUiModel> items;
    public final ThemeClickListener listener;

    public ThemeAdapter(Context context, ArrayList<ThemeUiModel> items, ThemeClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /** Puts model in place of the item with the same uid (a template that got its image) and redraws it. */
    public void updateItem(ThemeUiModel model) {
        // Only the first item with that uid is replaced. Items without a uid never match, and an
        // unknown uid changes nothing.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getUid() != null && items.get(i).getUid().equals(model.getUid())) {
                items.set(i, model);
                notifyItemChanged(i);
                return;
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_sku_theme, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ThemeUiModel model = items.get(position);
        // A personalised image takes precedence over the preview; an empty preview URL is not
        // loaded.
        if (model.getType() instanceof ThemeUiModelType.Template
                && ((ThemeUiModelType.Template) model.getType()).getPersonalisedImageUri() != null) {
            picasso().load(((ThemeUiModelType.Template) model.getType()).getPersonalisedImageUri()).into(holder.imageView);
        } else if (model.getImagePreviewUrl() != null && !model.getImagePreviewUrl().isEmpty()) {
            picasso().load(model.getImagePreviewUrl()).into(holder.imageView);
        }
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, not bind time, so taps after items move report the
            // right item; NO_POSITION (item gone or layout pending) is ignored.
            int current = holder.getBindingAdapterPosition();
            if (current != RecyclerView.NO_POSITION) {
                listener.onThemeClick(items.get(current), current);
            }
        });
    }

    /** The app's Picasso; made here from the context when its content provider has not set it up. */
    private Picasso picasso() {
        try {
            return Picasso.get();
        } catch (IllegalStateException notInitialised) {
            // Built on the application context so the shared instance holds no activity.
            Picasso picasso = new Picasso.Builder(context.getApplicationContext()).build();
            try {
                Picasso.setSingletonInstance(picasso);
            } catch (IllegalStateException alreadySet) {
                return Picasso.get();
            }
            return picasso;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.sku_theme_image);
        }
    }
}
