/*
 * Binds the tutorial screen's container, confetti view, pager, tab strip, skip and next buttons
 * and the per-page images onto the activity. It routes taps on skip and next to onClickSkip and
 * onClickNext. Every lookup is required, so a layout that lacks one of these ids, or holds another
 * view type there, fails in the constructor rather than later. The skip and next views are kept
 * here so unbind can remove their listeners after clearing the activity's fields. unbind may run
 * only once.
 */
package com.peltenor.peltenor.ui.tutorial;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jinatonic.confetti.ConfettiView;
import com.google.android.material.tabs.TabLayout;
import com.peltenor.peltenor.R;

public class TutorialActivity_ViewBinding implements Unbinder {
    public TutorialActivity target;
    public View skipView;
    public View nextView;

    public TutorialActivity_ViewBinding(final TutorialActivity target, View source) {
        this.target = target;
        target.mainContainer = Utils.findRequiredViewAsType(source, R.id.tutorial_container, "field 'mainContainer'", ViewGroup.class);
        target.confettiView = (ConfettiView) Utils.findRequiredViewAsType(source, R.id.tutorial_confetti_view, "field 'confettiView'", ConfettiView.class);
        target.viewPager = (ViewPager) Utils.findRequiredViewAsType(source, R.id.tutorial_viewpager, "field 'viewPager'", ViewPager.class);
        // tabLayout is read from the id tutorial_progressbar, and the cast requires that id to
        // hold a TabLayout.
        target.tabLayout = (TabLayout) Utils.findRequiredViewAsType(source, R.id.tutorial_progressbar, "field 'tabLayout'", TabLayout.class);
        // For views that are both a field and a click source, findRequiredView fetches the plain
        // View first and castView then narrows it, so the same instance serves as the field and as
        // the listener host.
        View view = Utils.findRequiredView(source, R.id.tutorial_button_skip, "field 'buttonSkip' and method 'onClickSkip'");
        target.buttonSkip = (Button) Utils.castView(view, R.id.tutorial_button_skip, "field 'buttonSkip'", Button.class);
        this.skipView = view;
        // The listener captures the final target parameter, not this.target, so it keeps calling
        // the activity until unbind removes it from the view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSkip(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tutorial_button_next, "field 'buttonNext' and method 'onClickNext'");
        target.buttonNext = (Button) Utils.castView(view2, R.id.tutorial_button_next, "field 'buttonNext'", Button.class);
        this.nextView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickNext(v);
            }
        });
        // The page images are bound after the buttons; the order of these lookups only decides
        // which missing id is reported first.
        target.imagePage1Hand = (ImageView) Utils.findRequiredViewAsType(source, R.id.tutorial_hand, "field 'imagePage1Hand'", ImageView.class);
        target.imagePage1Card = (ImageView) Utils.findRequiredViewAsType(source, R.id.tutorial_page1_card, "field 'imagePage1Card'", ImageView.class);
        target.imagePage2Logos = (ImageView) Utils.findRequiredViewAsType(source, R.id.tutorial_page2_logos, "field 'imagePage2Logos'", ImageView.class);
        target.imagePage3Greeting = (ImageView) Utils.findRequiredViewAsType(source, R.id.tutorial_page3_greeting, "field 'imagePage3Greeting'", ImageView.class);
        target.imagePage4Card = (ImageView) Utils.findRequiredViewAsType(source, R.id.tutorial_page4_card, "field 'imagePage4Card'", ImageView.class);
        target.imagePage5Barcode = (ImageView) Utils.findRequiredViewAsType(source, R.id.tutorial_page5_barcode, "field 'imagePage5Barcode'", ImageView.class);
        target.imagePage5Beep = (ImageView) Utils.findRequiredViewAsType(source, R.id.tutorial_page5_beep, "field 'imagePage5Beep'", ImageView.class);
    }

    @Override
    public void unbind() {
        TutorialActivity target = this.target;
        if (target != null) {
            // Clearing target first turns a second unbind into the IllegalStateException at the
            // end.
            this.target = null;
            target.mainContainer = null;
            target.confettiView = null;
            target.viewPager = null;
            target.tabLayout = null;
            target.buttonSkip = null;
            target.buttonNext = null;
            target.imagePage1Hand = null;
            target.imagePage1Card = null;
            target.imagePage2Logos = null;
            target.imagePage3Greeting = null;
            target.imagePage4Card = null;
            target.imagePage5Barcode = null;
            target.imagePage5Beep = null;
            // Listeners are detached last. The views outlive this binding, so a listener left in
            // place would keep the activity reachable through the captured target.
            this.skipView.setOnClickListener(null);
            this.skipView = null;
            this.nextView.setOnClickListener(null);
            this.nextView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
