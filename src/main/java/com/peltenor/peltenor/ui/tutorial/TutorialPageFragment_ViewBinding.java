/*
 * Binds a tutorial page's views onto TutorialPageFragment. The constructor requires both the page
 * image and the page text view in source and stores the text view on the fragment, and unbind
 * clears it once.
 */
package com.peltenor.peltenor.ui.tutorial;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltenor.peltenor.R;

import java.util.Objects;

public class TutorialPageFragment_ViewBinding implements Unbinder {
    public TutorialPageFragment target;

    public TutorialPageFragment_ViewBinding(TutorialPageFragment target, View source) {
        this.target = target;
        // This lookup throws if tutorial_page_image is missing or is not an ImageView.
        ImageView imageView = (ImageView) Utils.findRequiredViewAsType(source, R.id.tutorial_page_image, "field 'imageView'", ImageView.class);
        Objects.requireNonNull(target);
        target.textView = (TextView) Utils.findRequiredViewAsType(source, R.id.tutorial_page_text, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {
        TutorialPageFragment target = this.target;
        if (target != null) {
            // Nulling target first makes a second unbind throw.
            this.target = null;
            target.textView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
