/*
 * Finds the gift media upload screen's views inside the given root view and stores them in the
 * activity's fields. It also sends clicks on the continue button, the cancel image and the video
 * button to the activity's handler methods. The constructor does all of this in one pass, so the
 * activity's fields are usable as soon as it returns. unbind undoes it: it nulls the fields and
 * then detaches the three click listeners through views kept in this object. unbind may run only
 * once per instance; a second call throws.
 */
package au.com.peltenor.ui.giftMedia;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.peltenor.peltenor.R;

public final class GiftUploadMediaActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    public GiftUploadMediaActivity target;

    /**
     * Kept here because unbind nulls the activity's own button field before it removes this view's
     * listener.
     */
    public View continueButtonView;

    public View cancelImageView;

    public View videoButtonView;

    public GiftUploadMediaActivity_ViewBinding(final GiftUploadMediaActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is absent from source, and the quoted description
        // names the field in that error.
        target.addMediaTextView = Utils.findRequiredViewAsType(source, R.id.add_video_text_view, "field 'addMediaTextView'", TextView.class);
        // One lookup serves both the field and the click handler, so the description names both;
        // castView then checks the type only for the field.
        view = Utils.findRequiredView(source, R.id.continue_button, "field 'buttonContinue' and method 'onClickContinueButton'");
        target.buttonContinue = Utils.castView(view, R.id.continue_button, "field 'buttonContinue'", Button.class);
        continueButtonView = view;
        // The debouncing listener drops rapid repeat taps. It calls the captured final target
        // parameter, not this.target, so it would keep reaching the activity after unbind unless
        // the listener is removed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickContinueButton(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_image, "field 'cancelButton' and method 'onClickCancelButton'");
        target.cancelButton = Utils.castView(view, R.id.cancel_image, "field 'cancelButton'", ImageView.class);
        cancelImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickCancelButton(v);
            }
        });
        target.primaryView = Utils.findRequiredView(source, R.id.primary_view, "field 'primaryView'");
        view = Utils.findRequiredView(source, R.id.video_button, "field 'mediaButton' and method 'onClickMediaButton'");
        target.mediaButton = Utils.castView(view, R.id.video_button, "field 'mediaButton'", MaterialButton.class);
        videoButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickMediaButton(v);
            }
        });
        target.errorMessage = Utils.findRequiredViewAsType(source, R.id.sku_alert_message, "field 'errorMessage'", TextView.class);
        target.mediaFailedContainer = Utils.findRequiredView(source, R.id.video_failed_container, "field 'mediaFailedContainer'");
    }

    @Override
    public void unbind() {
        GiftUploadMediaActivity target = this.target;
        // Without this guard a second unbind would fail with a null reference on the target
        // instead of a clear message.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.addMediaTextView = null;
        target.buttonContinue = null;
        target.cancelButton = null;
        target.primaryView = null;
        target.mediaButton = null;
        target.errorMessage = null;
        target.mediaFailedContainer = null;

        // Listeners are removed through the views stored in this object, because the activity's
        // fields were already cleared above.
        continueButtonView.setOnClickListener(null);
        continueButtonView = null;
        cancelImageView.setOnClickListener(null);
        cancelImageView = null;
        videoButtonView.setOnClickListener(null);
        videoButtonView = null;
    }
}
