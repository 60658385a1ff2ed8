/*
 * Turns an inflated layout's root view into its binding object by looking up the layout resource
 * id and validating the root's tag. The static layoutIds table maps each supported layout to a
 * case number from 1 to 9. getDataBinder(int, View) switches on that number and checks the tag
 * string. It then either builds the binding from mapped child views and queues its first rebind,
 * or hands the whole view to the binding's constructor. Unknown layouts yield null rather than an
 * error, and getLayoutId resolves tag strings to ids through a separate lookup table.
 */
package com.peltenor.peltenor;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peltenor.giftunwrappingflow.ui.ConfettiAnimationContainer;
import com.peltenor.giftunwrappingflow.ui.GiftBoxAnimationContainer;
import com.peltenor.peltenor.ui.gift.ReceivedGiftBackScreenViewContainer;

import java.util.ArrayList;
import java.util.List;

import app.sdk.AlertMessageViewHolder;
import app.sdk.BrowserCardsBinding;
import app.sdk.ComposeViewHolder;
import app.sdk.DataBinderMapper;
import app.sdk.DataBindingBase;
import app.sdk.FragmentBrowserBinding;
import app.sdk.FragmentSignInBinding;
import app.sdk.FragmentSwapResultBinding;
import app.sdk.GuessCheckoutSelectedSkuBinding;
import app.sdk.LayoutIdLookup;
import app.sdk.ProviderFactory;
import app.sdk.ReceivedGiftViewBinding;
import app.sdk.SettingsBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps R.layout resource ids to the case numbers used in getDataBinder. SparseIntArray.get
     * returns 0 for an absent key, so 0 means unsupported and every stored value is positive; e.g.
     * R.layout.fragment_settings reads as 4, while any other layout id reads as 0.
     */
    public static final SparseIntArray layoutIds;

    static {
        // Capacity 9 fits the nine entries below, and all puts finish inside the static
        // initializer before any lookup can run.
        SparseIntArray sKeys = new SparseIntArray(9);
        layoutIds = sKeys;
        sKeys.put(R.layout.activity_received_gift, 1);
        sKeys.put(R.layout.alert_message, 2);
        sKeys.put(R.layout.fragment_browser, 3);
        sKeys.put(R.layout.fragment_settings, 4);
        sKeys.put(R.layout.fragment_sign_in, 5);
        sKeys.put(R.layout.fragment_swap_result, 6);
        sKeys.put(R.layout.guess_checkout_selected_sku, 7);
        sKeys.put(R.layout.item_browser_sku, 8);
        sKeys.put(R.layout.item_content_card_compose, 9);
    }

    /**
     * Reports the androidx base-adapters mapper as the one dependency; a new list and a new mapper
     * instance are made on every call.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Returns null for layouts absent from layoutIds and throws if the view has no tag. It throws
     * IllegalArgumentException if the tag isn't the exact string expected for that layout, such as
     * "layout/alert_message_0" for case 2. Cases 1, 2, 8 and 9 map child views here and initialise
     * the binding; cases 3 to 7 hand the view straight to the binding's constructor.
     */
    @Override
    public final DataBindingBase getDataBinder(int layoutId, View view) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // The null-tag check runs only for known layouts, so an unknown layout returns null even
        // for an untagged view.
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    if (!"layout/activity_received_gift_0".equals(tag)) {
                        throw new IllegalArgumentException(ProviderFactory.buildMessage(tag, "The tag for activity_received_gift is invalid. Received: "));
                    }
                    // mapBindings fills nine slots, and slot order differs from the constructor's
                    // parameter order (slot 6 is the image, slot 4 the gift box). Each index must
                    // stay matched to its view; a view of the wrong type fails its cast with
                    // ClassCastException.
                    Object[] bindings = DataBindingBase.mapBindings(view, 9, ReceivedGiftViewBinding.viewsWithIds);
                    ConfettiAnimationContainer confettiContainer = (ConfettiAnimationContainer) bindings[8];
                    ImageView unboundImage = (ImageView) bindings[7];
                    ImageView image = (ImageView) bindings[6];
                    GiftBoxAnimationContainer giftBoxContainer = (GiftBoxAnimationContainer) bindings[4];
                    ReceivedGiftBackScreenViewContainer backScreenContainer = (ReceivedGiftBackScreenViewContainer) bindings[5];
                    FrameLayout frameLayout = (FrameLayout) bindings[3];
                    ProgressBar progressBar = (ProgressBar) bindings[1];
                    Button button = (Button) bindings[2];
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    ReceivedGiftViewBinding binding = new ReceivedGiftViewBinding(view, confettiContainer, image, giftBoxContainer, backScreenContainer, frameLayout, progressBar, button, rootLayout);
                    // -1 sets every dirty bit while tags are cleared and the binding is attached;
                    // it is narrowed to the initial bit below.
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    // Stores the binding under the R.id.dataBinding key, a keyed tag separate from
                    // the plain tag checked above, so the binding can be read back from the root
                    // view.
                    view.setTag(R.id.dataBinding, binding);
                    // The narrowed flag is written under the binding's own monitor just before
                    // requestRebind queues the first binding pass.
                    synchronized (binding) {
                        binding.dirtyFlags = 1L;
                    }
                    binding.requestRebind();
                    return binding;
                }
                case  2: {
                    if (!"layout/alert_message_0".equals(tag)) {
                        throw new IllegalArgumentException(ProviderFactory.buildMessage(tag, "The tag for alert_message is invalid. Received: "));
                    }
                    Object[] bindings = DataBindingBase.mapBindings(view, 4, null);
                    ImageView icon = (ImageView) bindings[1];
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    TextView message = (TextView) bindings[3];
                    TextView title = (TextView) bindings[2];
                    AlertMessageViewHolder binding = new AlertMessageViewHolder(view, icon, rootLayout, message, title);
                    binding.dirtyFlags = -1L;
                    binding.iconView.setTag(null);
                    binding.rootLayout.setTag(null);
                    binding.messageView.setTag(null);
                    binding.titleView.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    synchronized (binding) {
                        binding.dirtyFlags = 2L;
                    }
                    binding.requestRebind();
                    return binding;
                }
                case  3: {
                    // Cases 3 to 7 share this shape: an exact tag match returns a binding built
                    // from the root view alone, and any other tag falls through to the throw.
                    if ("layout/fragment_browser_0".equals(tag)) {
                        return new FragmentBrowserBinding(view);
                    }
                    throw new IllegalArgumentException(ProviderFactory.buildMessage(tag, "The tag for fragment_browser is invalid. Received: "));
                }
                case  4: {
                    if ("layout/fragment_settings_0".equals(tag)) {
                        return new SettingsBindingImpl(view);
                    }
                    throw new IllegalArgumentException(ProviderFactory.buildMessage(tag, "The tag for fragment_settings is invalid. Received: "));
                }
                case  5: {
                    if ("layout/fragment_sign_in_0".equals(tag)) {
                        return new FragmentSignInBinding(view);
                    }
                    throw new IllegalArgumentException(ProviderFactory.buildMessage(tag, "The tag for fragment_sign_in is invalid. Received: "));
                }
                case  6: {
                    if ("layout/fragment_swap_result_0".equals(tag)) {
                        return new FragmentSwapResultBinding(view);
                    }
                    throw new IllegalArgumentException(ProviderFactory.buildMessage(tag, "The tag for fragment_swap_result is invalid. Received: "));
                }
                case  7: {
                    if ("layout/guess_checkout_selected_sku_0".equals(tag)) {
                        return new GuessCheckoutSelectedSkuBinding(view);
                    }
                    throw new IllegalArgumentException(ProviderFactory.buildMessage(tag, "The tag for guess_checkout_selected_sku is invalid. Received: "));
                }
                case  8: {
                    if (!"layout/item_browser_sku_0".equals(tag)) {
                        throw new IllegalArgumentException(ProviderFactory.buildMessage(tag, "The tag for item_browser_sku is invalid. Received: "));
                    }
                    // Five slots: slot 0 is the CardView root, whose tag is cleared below but
                    // which isn't passed to the constructor; slots 1 to 4 become the binding's
                    // views.
                    Object[] bindings = DataBindingBase.mapBindings(view, 5, BrowserCardsBinding.viewsWithIds);
                    TextView firstText = (TextView) bindings[3];
                    TextView secondText = (TextView) bindings[4];
                    RelativeLayout relativeLayout = (RelativeLayout) bindings[2];
                    ComposeView composeView = (ComposeView) bindings[1];
                    BrowserCardsBinding binding = new BrowserCardsBinding(view, firstText, secondText, relativeLayout, composeView);
                    binding.dirtyFlags = -1L;
                    ((CardView) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    synchronized (binding) {
                        binding.dirtyFlags = 1L;
                    }
                    binding.requestRebind();
                    return binding;
                }
                case  9: {
                    if (!"layout/item_content_card_compose_0".equals(tag)) {
                        throw new IllegalArgumentException(ProviderFactory.buildMessage(tag, "The tag for item_content_card_compose is invalid. Received: "));
                    }
                    // A single slot holds the ComposeView, taken directly as element 0 of the
                    // mapped array.
                    ComposeView composeView = (ComposeView) DataBindingBase.mapBindings(view, 1, null)[0];
                    ComposeViewHolder binding = new ComposeViewHolder(view, composeView);
                    binding.dirtyFlags = -1L;
                    binding.composeView.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    synchronized (binding) {
                        binding.dirtyFlags = 1L;
                    }
                    binding.requestRebind();
                    return binding;
                }
            }
        }
        // Reached when layoutIds has no entry for layoutId; the switch needs no default because
        // every stored value is 1 to 9.
        return null;
    }

    /**
     * Multi-view variant: an empty array returns null, and a known layout whose first view has no
     * tag throws. Every other input also returns null, since no case here builds a binding from
     * several views.
     */
    @Override
    public final DataBindingBase getDataBinder(View[] views, int layoutId) {
        if(views.length == 0) {
            return null;
        }
        if(layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Both a null tag and a tag missing from LayoutIdLookup.ids give 0, the same "unknown" value
     * layoutIds uses; a found Integer is unboxed on return.
     */
    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = (Integer) LayoutIdLookup.ids.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

}
