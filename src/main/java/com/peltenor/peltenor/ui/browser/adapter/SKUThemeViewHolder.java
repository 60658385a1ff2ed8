/*
 * Shows one theme image and reports taps on it, together with the holder's current adapter
 * position. The constructor binds the image view, loads a fade-in animation that it keeps, and
 * registers itself as the image's click listener.
 */
package com.peltenor.peltenor.ui.browser.adapter;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.peltenor.model.ThemeUiModel;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltenor.peltenor.R;

import shared.ui.browser.catalog.listener.ThemeClickListener;

public class SKUThemeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.skutheme_cards_card_image)
    public ImageView imageView;

    public final ThemeClickListener listener;
    /**
     * Set from outside after construction; onClick passes it on with no null check.
     */
    public                                 ThemeUiModel themeModel;
    public final         Animation fadeInAnimation;

    public SKUThemeViewHolder(Context context, View view, ThemeClickListener listener) {
        super(view);
        this.listener = listener;

        ButterKnife.bind(this, view);

        fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in);
        // setFillAfter(true) keeps the view at the animation's end state when it finishes instead
        // of snapping back.
        fadeInAnimation.setFillAfter(true);

        imageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The position is read at tap time, so it reflects moves since binding.
        listener.onThemeClick(themeModel,getAdapterPosition());
    }
}
