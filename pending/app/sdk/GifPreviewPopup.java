/*
 * Builds a full-screen popup that previews one media item, doing all of the work in the
 * constructor. It inflates a layout and looks up its child views one by one, and the first lookup
 * that returns null stops construction with an exception that names that view. Once every view is
 * found, it binds the root and fifteen children into a ButtonBinding and colours them from
 * UiConfig.theme. It then fills in the uploader attribution and the media, runs an entry
 * animation, and attaches click and dismiss listeners. For video media the still-image view is
 * hidden and a video player in preview mode is shown instead.
 */
package app.sdk;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.giphy.sdk.core.models.Image;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.core.models.User;
import com.giphy.sdk.core.models.enums.MediaType;
import com.giphy.sdk.core.models.enums.RenditionType;
import com.giphy.sdk.ui.views.GPHMediaView;
import com.giphy.sdk.ui.views.GPHVideoPlayerView;
import com.peltenor.peltenor.R;

import java.util.List;
import java.util.Random;

public final class GifPreviewPopup extends PopupWindow {
    public final Context context;
    public final Media media;
    /**
     * Set to the ComponentActivity2 defaults in the constructor; the Object type means any reader
     * has to cast it.
     */
    public Object enterAnim;
    public Object exitAnim;
    public PreviewTransition transition;
    /**
     * Stays null until every view lookup in the constructor succeeds, then holds the bound views;
     * after it is assigned, the checkNotNull calls on it in the constructor cannot fail.
     */
    public ButtonBinding binding;

    /**
     * showActions controls whether the remove action is visible, and showMediaActions controls
     * whether the view-on-GIPHY action is visible; the select action is always left as the layout
     * declares it.
     */
    public GifPreviewPopup(Context context, Media media, boolean showActions, boolean showMediaActions) {
        this.context = context;
        this.media = media;
        enterAnim = ComponentActivity2.defaultEnter;
        exitAnim = ComponentActivity2.defaultExit;
        transition = ComponentActivity2.defaultTransition;
        // The layout is inflated with no parent, and the popup's content view becomes the root
        // that every lookup below searches.
        setContentView(View.inflate(context, R.layout.gph_media_preview_dialog, null));
        View contentView = getContentView();
        // Each lookup records its id first, so a missing view can be reported below
        int missingId = R.id.actionsContainer;
        // The nested null checks that follow run in a fixed order, so missingId always names the
        // first view not found; the throw after the nesting is reached only when a lookup returns
        // null.
        ConstraintLayout actionsContainer = (ConstraintLayout) ViewLookup.findChildViewById(R.id.actionsContainer, contentView);
        if (actionsContainer != null) {
            missingId = R.id.channelName;
            TextView channelName = (TextView) ViewLookup.findChildViewById(R.id.channelName, contentView);
            if (channelName != null) {
                missingId = R.id.dialog_body;
                ConstraintLayout dialogBody = (ConstraintLayout) ViewLookup.findChildViewById(R.id.dialog_body, contentView);
                if (dialogBody != null) {
                    missingId = R.id.dialog_container;
                    ConstraintLayout dialogContainer = (ConstraintLayout) ViewLookup.findChildViewById(R.id.dialog_container, contentView);
                    if (dialogContainer != null) {
                        missingId = R.id.gphActionMore;
                        // gphActionMore must be present in the layout but is not kept, so the
                        // binding has no reference to it.
                        if ((LinearLayout) ViewLookup.findChildViewById(R.id.gphActionMore, contentView) != null) {
                            missingId = R.id.gphActionRemove;
                            LinearLayout removeAction = (LinearLayout) ViewLookup.findChildViewById(R.id.gphActionRemove, contentView);
                            if (removeAction != null) {
                                missingId = R.id.gphActionRemoveText;
                                TextView removeText = (TextView) ViewLookup.findChildViewById(R.id.gphActionRemoveText, contentView);
                                if (removeText != null) {
                                    missingId = R.id.gphActionSelect;
                                    LinearLayout selectAction = (LinearLayout) ViewLookup.findChildViewById(R.id.gphActionSelect, contentView);
                                    if (selectAction != null) {
                                        missingId = R.id.gphActionSelectText;
                                        TextView selectText = (TextView) ViewLookup.findChildViewById(R.id.gphActionSelectText, contentView);
                                        if (selectText != null) {
                                            missingId = R.id.gphActionViewGiphy;
                                            LinearLayout viewGiphyAction = (LinearLayout) ViewLookup.findChildViewById(R.id.gphActionViewGiphy,
                                                    contentView);
                                            if (viewGiphyAction != null) {
                                                missingId = R.id.gphActionViewGiphyText;
                                                TextView viewGiphyText = (TextView) ViewLookup.findChildViewById(R.id.gphActionViewGiphyText,
                                                        contentView);
                                                if (viewGiphyText != null) {
                                                    missingId = R.id.mainGif;
                                                    GPHMediaView mainGif = (GPHMediaView) ViewLookup.findChildViewById(R.id.mainGif, contentView);
                                                    if (mainGif != null) {
                                                        missingId = R.id.userAttrContainer;
                                                        ConstraintLayout userAttrContainer = (ConstraintLayout) ViewLookup.findChildViewById(R.id.userAttrContainer,
                                                                contentView);
                                                        if (userAttrContainer != null) {
                                                            missingId = R.id.userChannelGifAvatar;
                                                            GPHMediaView userChannelGifAvatar = (GPHMediaView) ViewLookup.findChildViewById(R.id.userChannelGifAvatar,
                                                                    contentView);
                                                            if (userChannelGifAvatar != null) {
                                                                missingId = R.id.verifiedBadge;
                                                                ImageView verifiedBadge = (ImageView) ViewLookup.findChildViewById(R.id.verifiedBadge,
                                                                        contentView);
                                                                if (verifiedBadge != null) {
                                                                    missingId = R.id.videoPlayerView;
                                                                    GPHVideoPlayerView videoPlayerView = (GPHVideoPlayerView) ViewLookup.findChildViewById(R.id.videoPlayerView,
                                                                            contentView);
                                                                    if (videoPlayerView != null) {
                                                                        // The root is cast to FrameLayout, so a layout whose
                                                                        // top element is another view type fails here with
                                                                        // ClassCastException even after every child lookup
                                                                        // has passed.
                                                                        FrameLayout root = (FrameLayout) contentView;
                                                                        this.binding = new ButtonBinding(root, actionsContainer, channelName, dialogBody,
                                                                                dialogContainer, removeAction, removeText, selectAction, selectText,
                                                                                viewGiphyAction, viewGiphyText, mainGif, userAttrContainer, userChannelGifAvatar,
                                                                                verifiedBadge, videoPlayerView);
                                                                        // -1 is MATCH_PARENT, so together with the height
                                                                        // below the popup fills the window it is shown in.
                                                                        setWidth(-1);
                                                                        setHeight(-1);
                                                                        setOverlapAnchor(true);
                                                                        ButtonBinding current = this.binding;
                                                                        if (current != null) {
                                                                            // Visibility 0 is VISIBLE and 8 is GONE, so a false
                                                                            // showMediaActions removes the view-on-GIPHY action
                                                                            // from the layout entirely.
                                                                            int visibility = showMediaActions ? 0 : 8;
                                                                            ((LinearLayout) current.viewGiphyAction).setVisibility(visibility);
                                                                        }
                                                                        // With outside touches enabled, taps outside the
                                                                        // popup content reach the popup and can dismiss it.
                                                                        setOutsideTouchable(true);
                                                                        ButtonBinding views = this.binding;
                                                                        RuntimeChecks.checkNotNull(views);
                                                                        // For example, showActions false gives 8, and the
                                                                        // remove action is hidden and takes up no space.
                                                                        int removeVisibility = showActions ? 0 : 8;
                                                                        View removeView = (LinearLayout) views.removeAction;
                                                                        removeView.setVisibility(removeVisibility);
                                                                        int viewGiphyVisibility = showMediaActions ? 0 : 8;
                                                                        View viewGiphyView = (LinearLayout) views.viewGiphyAction;
                                                                        viewGiphyView.setVisibility(viewGiphyVisibility);
                                                                        int backgroundColor = UiConfig.theme.getBackgroundColor();
                                                                        ((ConstraintLayout) views.actionsContainer).setBackgroundColor(backgroundColor);
                                                                        // The outer container is filled with the overlay
                                                                        // colour, and the rounded body drawn on top of it
                                                                        // uses the plain background colour.
                                                                        int overlayColor = UiConfig.theme.getDialogOverlayColor();
                                                                        View containerView = (ConstraintLayout) views.dialogContainer;
                                                                        containerView.setBackgroundColor(overlayColor);
                                                                        // The body gets its own drawable so its corners are
                                                                        // rounded, with a radius of the value
                                                                        // Dimensions.dpToPx returns for 12.
                                                                        GradientDrawable containerBackground = new GradientDrawable();
                                                                        containerBackground.setCornerRadius(Dimensions.dpToPx(12));
                                                                        containerBackground.setColor(UiConfig.theme.getBackgroundColor());
                                                                        View bodyView = (ConstraintLayout) views.dialogBody;
                                                                        bodyView.setBackground(containerBackground);
                                                                        GradientDrawable gradientDrawable = new GradientDrawable();
                                                                        gradientDrawable.setCornerRadius(Dimensions.dpToPx(2));
                                                                        gradientDrawable.setColor(UiConfig.theme.getBackgroundColor());
                                                                        // The four labels are gathered so a single loop can
                                                                        // give them the theme text colour; channelLabel
                                                                        // keeps the first one for the username set below.
                                                                        TextView[] textViews = new TextView[4];
                                                                        TextView removeLabel = views.removeText;
                                                                        TextView channelLabel = textViews[0] = views.channelName;
                                                                        textViews[1] = removeLabel;
                                                                        textViews[2] = views.selectText;
                                                                        textViews[3] = views.viewGiphyText;
                                                                        // The loop bound of 4 matches the array length, so
                                                                        // every slot must be filled before the loop runs.
                                                                        for (int index = 0; index < 4; index++) {
                                                                            textViews[index].setTextColor(UiConfig.theme.getTextColor());
                                                                        }
                                                                        Media shownMedia = this.media;
                                                                        User user = shownMedia.getUser();
                                                                        UnitValue userShown;
                                                                        // userShown is set only when the media has a user,
                                                                        // and it is used below to decide whether the
                                                                        // attribution block stays visible.
                                                                        if (user != null) {
                                                                            // A user named cat is shown as @cat.
                                                                            channelLabel.setText("@" + user.getUsername());
                                                                            // The badge is shown only for verified users;
                                                                            // otherwise it is GONE so it leaves no gap next to
                                                                            // the name.
                                                                            int badgeVisibility = user.getVerified() ? 0 : 8;
                                                                            ((ImageView) views.verifiedBadge).setVisibility(badgeVisibility);
                                                                            ((GPHMediaView) views.userChannelGifAvatar).g(user.getAvatarUrl());
                                                                            userShown = UnitValue.INSTANCE;
                                                                        } else {
                                                                            userShown = null;
                                                                        }
                                                                        View userView = (ConstraintLayout) views.userAttrContainer;
                                                                        // Media with no user hides the whole attribution
                                                                        // container instead of leaving an empty row.
                                                                        if (userShown == null) {
                                                                            userView.setVisibility(8);
                                                                        }
                                                                        GPHMediaView gifView = (GPHMediaView) views.mainGif;
                                                                        // Letting the view adjust its bounds makes it resize
                                                                        // to the drawable's aspect ratio instead of keeping
                                                                        // a fixed box.
                                                                        gifView.setAdjustViewBounds(true);
                                                                        RenditionType original = RenditionType.original;
                                                                        List placeholderColors = PlaceholderColors.colors;
                                                                        Random random = new Random();
                                                                        List colors = PlaceholderColors.colors;
                                                                        // The colour is chosen at random from
                                                                        // PlaceholderColors.colors on each construction and
                                                                        // passed as a ColorDrawable together with the
                                                                        // original rendition.
                                                                        int intValue = ((Number) colors.get(random.nextInt(colors.size()
                                                                                - 1))).intValue();
                                                                        gifView.m(shownMedia, original, new ColorDrawable(intValue));
                                                                        // Each click listener gets this popup and a
                                                                        // different integer, and the listeners differ only
                                                                        // by that integer: 4 for the overlay, 5 for the
                                                                        // image, then 2, 1, 3 and 0 below.
                                                                        containerView.setOnClickListener(new PreviewClickListener(this, 4));
                                                                        gifView.setOnClickListener(new PreviewClickListener(this, 5));
                                                                        // The body starts at 70 percent size and is moved
                                                                        // down, and then animates back to full size and its
                                                                        // normal position, slowing as it ends.
                                                                        bodyView.setScaleX(0.7F);
                                                                        bodyView.setScaleY(0.7F);
                                                                        // Start below the screen
                                                                        bodyView.setTranslationY(Dimensions.dpToPx(200));
                                                                        // A ViewPropertyAnimator starts by itself on the
                                                                        // next frame, so the chain needs no start call.
                                                                        bodyView.animate().scaleX(1.0F).scaleY(1.0F)
                                                                                .translationY(0.0F)
                                                                                .setInterpolator(new DecelerateInterpolator());
                                                                        // The attribution container, remove, select and
                                                                        // view-on-GIPHY actions get tags 2, 1, 3 and 0, so
                                                                        // each of the six clickable views has its own tag.
                                                                        userView.setOnClickListener(new PreviewClickListener(this, 2));
                                                                        removeView.setOnClickListener(new PreviewClickListener(this, 1));
                                                                        PreviewClickListener selectListener = new PreviewClickListener(this, 3);
                                                                        ((LinearLayout) views.selectAction).setOnClickListener(selectListener);
                                                                        viewGiphyView.setOnClickListener(new PreviewClickListener(this, 0));
                                                                        // Only video media reaches this branch; for every
                                                                        // other type the image view set up above stays
                                                                        // visible.
                                                                        if (shownMedia.getType() == MediaType.video) {
                                                                            ButtonBinding videoViews = this.binding;
                                                                            RuntimeChecks.checkNotNull(videoViews);
                                                                            // When there is no original rendition the cap
                                                                            // becomes Integer.MAX_VALUE, which leaves the player
                                                                            // height unlimited; otherwise it is the original
                                                                            // height passed through Dimensions.dpToPx.
                                                                            Image videoOriginal = shownMedia.getImages().getOriginal();
                                                                            // adjust video height accordingly
                                                                            int videoHeight = videoOriginal != null
                                                                                    ? Dimensions.dpToPx(videoOriginal.getHeight())
                                                                                    : Integer.MAX_VALUE;
                                                                            ((GPHVideoPlayerView) videoViews.videoPlayerView).setMaxHeight(videoHeight);
                                                                            // The image view is made INVISIBLE (4), not GONE, so
                                                                            // it keeps its place in the layout while the player
                                                                            // (0, visible) is shown in its stead.
                                                                            ButtonBinding gifViews = this.binding;
                                                                            RuntimeChecks.checkNotNull(gifViews);
                                                                            ((GPHMediaView) gifViews.mainGif).setVisibility(4);
                                                                            ButtonBinding playerViews = this.binding;
                                                                            RuntimeChecks.checkNotNull(playerViews);
                                                                            ((GPHVideoPlayerView) playerViews.videoPlayerView).setVisibility(0);
                                                                            UiConfig config = UiConfig.INSTANCE;
                                                                            RuntimeChecks.checkNotNull(this.binding);
                                                                            ButtonBinding previewViews = this.binding;
                                                                            RuntimeChecks.checkNotNull(previewViews);
                                                                            // The player is put into preview mode with a
                                                                            // callback that gets this popup and tag 2.
                                                                            PreviewModeCallback previewCallback = new PreviewModeCallback(this, 2);
                                                                            ((GPHVideoPlayerView) previewViews.videoPlayerView).setPreviewMode(previewCallback);
                                                                        }
                                                                        // The dismiss listener is attached last, after all
                                                                        // views are set up.
                                                                        setOnDismissListener(new PreviewDismissListener(this, 1));
                                                                        // Returning here is the only way around the
                                                                        // exception below, so it runs only after a lookup
                                                                        // has returned null.
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name, so if the channelName lookup
        // failed, the message ends with that view's id name.
        String message = "Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
