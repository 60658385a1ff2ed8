/*
 * Supplies RecyclerView rows for a fixed array of regions, one row per element, each showing the
 * region's name string and flag image. onCreateViewHolder inflates the row and binds its three
 * child views into an ItemBinding held by a RegionItemHolder. onBindViewHolder fills that binding
 * and highlights the row whose code equals selectedRegionCode. The holder reaches
 * selectedRegionCode through its adapter reference, so a changed code shows only on the next bind.
 */
package app.sdk;

import android.view.LayoutInflater;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.peltenor.appconfig.remote.RegionUiModel;
import com.peltenor.peltenor.R;

public final class ListAdapter2 extends RecyclerView.Adapter {
    public final RegionUiModel[] regions;
    public String selectedRegionCode;
    public int selectedIndex = 0;
    public Object holder;
    public CountrySelectionListener listener;


    public ListAdapter2(RegionUiModel[] list, String selectedRegionCode) {
        super();
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(selectedRegionCode, "selectedRegionCode");
        this.regions = list;
        this.selectedRegionCode = selectedRegionCode;
    }

    @Override
    public final int getItemCount() {
        return this.regions.length;
    }

    /**
     * Sets the row text from the region's name resource and the image from its flag resource, and
     * makes the holder the row's click handler. It then applies bold text and the darker circle
     * for the selected code, or plain text and background 0 otherwise. Both branches set both
     * properties because recycled rows keep what the previous bind left.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RegionItemHolder itemHolder = (RegionItemHolder) viewHolder;
        Intrinsics.checkNotNullParameter(itemHolder, "holder");
        RegionUiModel region = this.regions[position];
        Intrinsics.checkNotNullParameter(region, "country");
        ItemBinding binding = itemHolder.binding;
        TextView countryName = (TextView) binding.countryName;
        View root = (ConstraintLayout) binding.root;
        countryName.setText(root.getResources().getString(region.getName()));
        ((ShapeableImageView) binding.countryImage).setImageResource(region.getFlag());
        root.setOnClickListener(itemHolder);
        root.setOnClickListener(itemHolder);
        boolean selected = Intrinsics.areEqual(itemHolder.adapter.selectedRegionCode, region.getCode());
        View defaultLayout = (FrameLayout) binding.defaultLayout;
        if (selected) {
            countryName.setTextAppearance(R.style.TextAppearance_Peltenor_Body2_Bold);
            defaultLayout.setBackgroundResource(R.drawable.circle_darker_gray);
        } else {
            countryName.setTextAppearance(R.style.TextAppearance_Peltenor_Body2);
            defaultLayout.setBackgroundResource(0);
        }
    }

    /**
     * Inflates item_country without attaching it to parent, and requires country_image,
     * country_name and default_layout to be present.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country, parent, false);
        // missingId tracks the id being looked up, so when a lookup returns null the exception
        // names exactly that view.
        int missingId = R.id.country_image;
        ShapeableImageView countryImage = (ShapeableImageView) ViewBinder.findChildViewById(R.id.country_image, view);
        if (countryImage != null) {
            missingId = R.id.country_name;
            TextView countryName = (TextView) ViewBinder.findChildViewById(R.id.country_name, view);
            if (countryName != null) {
                missingId = R.id.default_layout;
                FrameLayout defaultLayout = (FrameLayout) ViewBinder.findChildViewById(R.id.default_layout, view);
                if (defaultLayout != null) {
                    // The inflated root is cast to ConstraintLayout, so the layout's root element
                    // must be one.
                    ConstraintLayout root = (ConstraintLayout) view;
                    ItemBinding binding = new ItemBinding(root, countryImage, countryName, defaultLayout, 6);
                    return new RegionItemHolder(this, binding);
                }
            }
        }

        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
