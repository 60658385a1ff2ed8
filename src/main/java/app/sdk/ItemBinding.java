package app.sdk;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.peltenor.peltenor.R;

/**
 * One binding class for several small item layouts; variant tells which layout it holds and the
 * named fields point at that layout's views:
 * 0 the terms item (bind): root/container, checkBox, textView/termsText;
 * 3 the sign-up pager: root, pager, tabLayout, toolbarBinding;
 * 6 a region row: root, countryImage, countryName, defaultLayout;
 * 7 a swap row: root, imageView, descriptionTextView, secondImageView.
 */
public final class ItemBinding {
    public final View root;
    public final int variant;
    public View container;
    public View checkBox;
    public View textView;
    public View termsText;
    public View pager;
    public View tabLayout;
    public Object toolbarBinding;
    public View countryImage;
    public View countryName;
    public View defaultLayout;
    public View imageView;
    public View descriptionTextView;
    public View secondImageView;

    public ItemBinding(View root, Object first, Object second, Object third, int variant) {
        this.root = root;
        this.variant = variant;
        switch (variant) {
            case 0:
                container = root;
                checkBox = (View) first;
                textView = (View) second;
                termsText = (View) second;
                break;
            case 3:
                pager = (View) first;
                tabLayout = (View) second;
                toolbarBinding = third;
                break;
            case 6:
                countryImage = (View) first;
                countryName = (View) second;
                defaultLayout = (View) third;
                break;
            default:
                imageView = (View) first;
                descriptionTextView = (View) second;
                secondImageView = (View) third;
                break;
        }
    }

    /** Binds the terms item (a ConstraintLayout with a check box and the legal text). */
    public static ItemBinding bind(View view) {
        int id = R.id.check_box;
        CheckBox checkBox = ViewBinder.findChildViewById(id, view);
        if (checkBox != null) {
            id = R.id.terms_and_conditions_text_view;
            TextView text = ViewBinder.findChildViewById(id, view);
            if (text != null) {
                return new ItemBinding((ConstraintLayout) view, checkBox, text, null, 0);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public View getRoot() {
        return root;
    }
}
