/*
 * Shows a list of denominations as buttons and reports which one was tapped. onCreateViewHolder
 * inflates the item layout for each holder, and onBindViewHolder formats the entry's value and
 * currency onto the button. The holder's click handler looks the denomination up by its current
 * adapter position and passes it to clickListener. The list is kept by reference, so changes to it
 * appear on screen only after the adapter is notified.
 */
package com.peltenor.peltenor.ui.browser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltenor.peltenor.R;
import com.peltenor.flowcore.common.model.Denomination;

import app.sdk.TextUtilsKt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Locale;

public class DenominationRecyclerViewAdapter extends RecyclerView.Adapter<DenominationRecyclerViewAdapter.ViewHolder> {

    public LayoutInflater               inflater;
    /**
     * Optional; while it is null, taps on a denomination button do nothing.
     */
    public OnDenominationClickListener clickListener;
    public ArrayList<Denomination> denominations;

    public DenominationRecyclerViewAdapter(Context context, ArrayList<Denomination> data) {
        this.inflater = LayoutInflater.from(context);
        this.denominations = data;
    }

    @Override
    public int getItemCount() {
        return denominations.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BigDecimal value = denominations.get(position).value;
        Currency currency = denominations.get(position).valueCurrency;
        // The default locale is read on every bind, so a locale change applies to items bound
        // afterwards.
        String displayValue = TextUtilsKt.formatAmount(value, Locale.getDefault(), currency);

        holder.button.setText(displayValue);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = inflater.inflate(R.layout.item_swap_denomination, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.denomination_button)
        public Button button;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the button receives clicks, not the whole row.
            button.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                // Position is read at tap time rather than stored at bind time, so it follows
                // items that moved since binding.
                int position = getAdapterPosition();
                clickListener.onDenominationClick(view, denominations.get(position));
            }
        }
    }

    public interface OnDenominationClickListener {
        void onDenominationClick(View view, Denomination denomination);
    }
}
