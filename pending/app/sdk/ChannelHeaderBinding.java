/*
 * Binds a channel header layout. bind looks up each required child on the given root by resource
 * ID and, if all are present, builds an instance through the FrameLayout constructor; otherwise it
 * throws, naming the first missing ID. A second constructor takes a ConstraintLayout root and
 * different child types, so several fields are typed loosely as View or Object to hold either set.
 * kind records which constructor ran and decides how getRoot casts the stored root.
 */
package app.sdk;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.giphy.sdk.ui.views.GifView;
import com.peltenor.peltenor.R;

public final class ChannelHeaderBinding implements 
LayoutBinding {
  /**
   * 0 when built by the ConstraintLayout constructor, 1 when built by the FrameLayout constructor
   * that bind uses.
   */
  public final int kind;

  public final ViewGroup rootView;

  public final ImageView verifiedBadge;

  public final TextView channelName;

  public final View darkOverlay;

  public final View infoButton;

  public final View userChannelGifAvatar;

  public final View bannerImage;

  public final Object userName;

  public ChannelHeaderBinding(ConstraintLayout rootView2, ImageView verifiedBadge2,
      TextView channelName2, ViewStub darkOverlay2, ViewStub infoButton2,
      ProgressBar userChannelGifAvatar2, ConstraintLayout bannerImage2,
      SelectedSkuBinding userName2) {
    this.kind = 0;
    this.rootView = rootView2;
    this.verifiedBadge = verifiedBadge2;
    this.channelName = channelName2;
    this.darkOverlay = darkOverlay2;
    this.infoButton = infoButton2;
    this.userChannelGifAvatar = userChannelGifAvatar2;
    this.bannerImage = bannerImage2;
    this.userName = userName2;
  }

  @Override
  public View getRoot() {
    // Casting by kind means a kind 0 instance returns its root as a ConstraintLayout and any other
    // kind returns it as a FrameLayout.
    switch (kind) {
      case 0:
        return (ConstraintLayout) rootView;
      default:
        return (FrameLayout) rootView;
    }
  }

  public static ChannelHeaderBinding bind(View rootView2) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each break leaves the labeled block with id still holding the ID that failed, so the code
    // after the block can name it. Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.avatarTopGuideline;
      // The guideline, avatar container, header background and header layout are only checked for
      // presence. They are not passed to the constructor, yet a missing one still fails the bind.
      Guideline avatarTopGuideline = (Guideline) ViewLookup.findChild(id, rootView2);
      if (avatarTopGuideline == null) {
        break missingId;
      }

      id = R.id.bannerImage;
      GifView bannerImage = (GifView) ViewLookup.findChild(id, rootView2);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.channelAvatarContainer;
      FrameLayout channelAvatarContainer = (FrameLayout) ViewLookup.findChild(id, rootView2);
      if (channelAvatarContainer == null) {
        break missingId;
      }

      id = R.id.channelName;
      TextView channelName = (TextView) ViewLookup.findChild(id, rootView2);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.darkOverlay;
      View darkOverlay = ViewLookup.findChild(id, rootView2);
      if (darkOverlay == null) {
        break missingId;
      }

      id = R.id.headerBackground;
      FrameLayout headerBackground = (FrameLayout) ViewLookup.findChild(id, rootView2);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = (ConstraintLayout) ViewLookup.findChild(id, rootView2);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.infoButton;
      ImageButton infoButton = (ImageButton) ViewLookup.findChild(id, rootView2);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.userChannelGifAvatar;
      GifView userChannelGifAvatar = (GifView) ViewLookup.findChild(id, rootView2);
      if (userChannelGifAvatar == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = (TextView) ViewLookup.findChild(id, rootView2);
      if (userName == null) {
        break missingId;
      }

      id = R.id.verifiedBadge;
      ImageView verifiedBadge = (ImageView) ViewLookup.findChild(id, rootView2);
      if (verifiedBadge == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of another type throws ClassCastException here.
      // The arguments follow the constructor's parameter order, not the field order.
      return new ChannelHeaderBinding((FrameLayout) rootView2, bannerImage, channelName,
          darkOverlay, infoButton, userChannelGifAvatar, userName, verifiedBadge);
    }
    // Resolves the numeric ID to its resource name for the message.
    String missingId = rootView2.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public ChannelHeaderBinding(FrameLayout rootView2, GifView bannerImage2,
      TextView channelName2, View darkOverlay2, ImageButton infoButton2,
      GifView userChannelGifAvatar2, TextView userName2, ImageView verifiedBadge2) {
    this.kind = 1;
    this.rootView = rootView2;
    this.bannerImage = bannerImage2;
    this.channelName = channelName2;
    this.darkOverlay = darkOverlay2;
    this.infoButton = infoButton2;
    this.userChannelGifAvatar = userChannelGifAvatar2;
    this.userName = userName2;
    this.verifiedBadge = verifiedBadge2;
  }
}
