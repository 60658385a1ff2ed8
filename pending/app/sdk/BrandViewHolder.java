/*
 * Shows one saved card in a RecyclerView row. The label combines brand and card info, and the icon
 * comes from the card brand that CardBrand.fromCode finds for the brand string. The action icon
 * and the whole row each get a click listener. A row click only ever turns the radio button on,
 * and then runs that button's own click handling.
 */
package app.sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.stripe.android.model.CardBrand;

public final class BrandViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder implements View.OnClickListener {
    public final CardBrandAdapter adapter;
    public final ItemBinding2 binding;

    /**
     * The root layout of the binding becomes this holder's item view.
     */
    public BrandViewHolder(CardBrandAdapter cardBrandAdapter, ItemBinding2 itemBinding2) {
        super((ConstraintLayout) itemBinding2.root);
        this.adapter = cardBrandAdapter;
        this.binding = itemBinding2;
    }

    public final void bindItem(SavedCardUiModel savedCardUiModel) {
        ItemBinding2 itemBinding2 = this.binding;
        // The brand string is used twice: as the label prefix, so brand X with info Y shows as X
        // Y, and as the code passed to CardBrand.fromCode.
        String str = savedCardUiModel.creditCardBrand;
        ((TextView) itemBinding2.labelView).setText(str + " " + savedCardUiModel.creditCardInfo);
        CardBrand instance = CardBrand.Companion.fromCode(str);
        this.adapter.getClass();
        ((ImageView) itemBinding2.iconView).setImageResource(instance.getIcon());
        ((ImageView) itemBinding2.actionView).setOnClickListener(new SwitchClickListener(this, savedCardUiModel));
        ((ConstraintLayout) itemBinding2.root).setOnClickListener(this);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ItemBinding2 itemBinding2 = this.binding;
        // Clicking a row that is already checked does nothing, so the radio button is never
        // unchecked from here.
        if (((RadioButton) itemBinding2.radioButton).isChecked()) {
            return;
        }
        // Reaching this point means the button was unchecked, so the toggle always checks it
        // before callOnClick runs the button's listener.
        RadioButton radioButton = (RadioButton) itemBinding2.radioButton;
        radioButton.setChecked(!radioButton.isChecked());
        ((RadioButton) itemBinding2.radioButton).callOnClick();
    }
}
