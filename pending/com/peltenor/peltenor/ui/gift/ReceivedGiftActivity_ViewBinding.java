/*
 * Wires the received-gift screen's views into a ReceivedGiftActivity, routes clicks on three
 * buttons to its handler methods, and undoes all of it on unbind. The constructor looks up each
 * view by id in the source view and stores it in the activity's field. For the retry, front and
 * back buttons it also keeps the raw view here, so unbind can detach their listeners. The
 * constructor must run before unbind, and unbind may run only once, because a second call finds
 * target null and throws.
 */
package com.peltenor.peltenor.ui.gift;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltenor.peltenor.R;

public class ReceivedGiftActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the binding as cleared.
   */
  public ReceivedGiftActivity target;

  /**
   * Kept apart from target.retryButton because unbind nulls the activity's fields before it
   * detaches listeners, so it needs its own reference to the button.
   */
  public View retryButtonView;

  public View frontButtonView;

  public View backButtonView;

  public ReceivedGiftActivity_ViewBinding(final ReceivedGiftActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not a
    // ProgressBar; the quoted string names the field in that error message.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.receivedgift_progress, "field 'progressBar'", ProgressBar.class);
    View view;
    // Looked up once as a plain View, which then serves both the cast into the field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.receivedgift_retry_button, "field 'retryButton' and method 'onClickRetryButton'");
    target.retryButton = Utils.castView(view, R.id.receivedgift_retry_button, "field 'retryButton'", Button.class);
    retryButtonView = view;
    // DebouncingOnClickListener drops taps that arrive before its posted re-enable step runs on
    // the main thread, so a quick double tap calls onClickRetryButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRetryButton(p0);
      }
    });
    target.frontContainer = Utils.findRequiredViewAsType(source, R.id.receivedgift_front_container, "field 'frontContainer'", ConstraintLayout.class);
    target.rootContainer = Utils.findRequiredViewAsType(source, R.id.receivedgift_root_container, "field 'rootContainer'", ConstraintLayout.class);
    target.frontMessage = Utils.findRequiredViewAsType(source, R.id.receivedgift_front_message, "field 'frontMessage'", TextView.class);
    target.frontSender = Utils.findRequiredViewAsType(source, R.id.receivedgift_front_sender, "field 'frontSender'", TextView.class);
    view = Utils.findRequiredView(source, R.id.receivedgift_front_button, "field 'frontButton' and method 'onClickFrontButton'");
    target.frontButton = Utils.castView(view, R.id.receivedgift_front_button, "field 'frontButton'", Button.class);
    frontButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFrontButton(p0);
      }
    });
    target.backContainer = Utils.findRequiredViewAsType(source, R.id.receivedgift_back_container, "field 'backContainer'", ConstraintLayout.class);
    target.backGiftCardTheme = Utils.findRequiredViewAsType(source, R.id.receivedgift_back_gift_card_theme, "field 'backGiftCardTheme'", ImageView.class);
    target.giftThemeImage = Utils.findRequiredViewAsType(source, R.id.gift_theme_image_view, "field 'giftThemeImage'", ImageView.class);
    target.frontContainerLogoImageView = Utils.findRequiredViewAsType(source, R.id.front_container_logo_image_view, "field 'frontContainerLogoImageView'", ImageView.class);
    // Looked up only to require the view; the result is not kept
    Utils.findRequiredViewAsType(source, R.id.back_container_logo_image_view, "field 'backContainerLogoImageView'", ImageView.class);
    target.backBalance = Utils.findRequiredViewAsType(source, R.id.receivedgift_back_balance, "field 'backBalance'", TextView.class);
    target.backExpiresOn = Utils.findRequiredViewAsType(source, R.id.receivedgift_back_expires_on, "field 'backExpiresOn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.receivedgift_back_button, "field 'backButton' and method 'onClickBackButton'");
    target.backButton = Utils.castView(view, R.id.receivedgift_back_button, "field 'backButton'", Button.class);
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBackButton(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the activity's fields can still be cleared after this.target is nulled.
    ReceivedGiftActivity target = this.target;
    // A second unbind finds null here and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views.
    target.progressBar = null;
    target.retryButton = null;
    target.frontContainer = null;
    target.rootContainer = null;
    target.frontMessage = null;
    target.frontSender = null;
    target.frontButton = null;
    target.backContainer = null;
    target.backGiftCardTheme = null;
    target.giftThemeImage = null;
    target.frontContainerLogoImageView = null;
    target.backBalance = null;
    target.backExpiresOn = null;
    target.backButton = null;

    // Each anonymous listener captures target, so a button that outlives unbind would keep the
    // activity reachable unless its listener is removed.
    retryButtonView.setOnClickListener(null);
    retryButtonView = null;
    frontButtonView.setOnClickListener(null);
    frontButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
