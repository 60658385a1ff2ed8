package app.sdk;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.github.jinatonic.confetti.ConfettiView;
import com.google.android.material.tabs.TabLayout;

/**
 * The views of the tutorial screen (activity_tutorial), found once by TutorialActivity.
 */
public final class TutorialBinding {
    public final ConstraintLayout root;
    public final Button nextButton;
    public final Button skipButton;
    public final ConfettiView confettiView;
    /** The container the confetti view is attached to while confetti runs. */
    public final ViewGroup rootLayout;
    public final ImageView hand;
    public final ImageView page1Card;
    public final ImageView page2Logos;
    public final ImageView page3Greeting;
    public final ImageView page4Card;
    public final ImageView page5Barcode;
    public final ImageView page5Beep;
    public final TabLayout progressTabs;
    public final ViewPager viewPager;

    /**
     * Takes the views in field order and stores them as given; nothing is looked up here, so all
     * must come from the same inflated layout.
     */
    public TutorialBinding(ConstraintLayout root, Button nextButton, Button skipButton, ConfettiView confettiView,
            ViewGroup rootLayout, ImageView hand, ImageView page1Card, ImageView page2Logos, ImageView page3Greeting,
            ImageView page4Card, ImageView page5Barcode, ImageView page5Beep, TabLayout progressTabs,
            ViewPager viewPager) {
        this.root = root;
        this.nextButton = nextButton;
        this.skipButton = skipButton;
        this.confettiView = confettiView;
        this.rootLayout = rootLayout;
        this.hand = hand;
        this.page1Card = page1Card;
        this.page2Logos = page2Logos;
        this.page3Greeting = page3Greeting;
        this.page4Card = page4Card;
        this.page5Barcode = page5Barcode;
        this.page5Beep = page5Beep;
        this.progressTabs = progressTabs;
        this.viewPager = viewPager;
    }
}
