/*
 * Runs a paged tutorial whose pictures move with the swipe. doOnCreate checks and binds the
 * layout, sets a bottom slide window transition and hides the action bar. It also links a
 * ViewPager to its adapter, to a tab indicator and to this activity as page listener.
 * onPageScrolled maps pager position and offset to the alpha, scale, vertical shift and rotation
 * of the page images. onPageSelected updates the buttons for the last page, starts a heart
 * confetti emission at position 3 and stops new emission elsewhere. The confetti manager is held
 * in confettiHelper, which onPageSelected replaces and onDestroy terminates.
 */
package com.peltenor.peltenor.ui.tutorial;

import android.animation.ValueAnimator;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.transition.Slide;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.github.jinatonic.confetti.ConfettiView;
import com.google.android.material.tabs.TabLayout;
import com.peltenor.peltenor.R;

import com.github.jinatonic.confetti.ConfettiManager;
import com.github.jinatonic.confetti.ConfettiSource;
import com.github.jinatonic.confetti.confetto.BitmapConfetto;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.sdk.ActivityInjector;
import app.sdk.BaseActivity;
import app.sdk.DrawStyle2;
import app.sdk.FillPaintHolder;
import app.sdk.TutorialBinding;
import app.sdk.TutorialClickListener;
import app.sdk.TutorialPagerAdapter;
import app.sdk.ViewBinder;

public class TutorialActivity extends BaseActivity
        implements ViewPager.OnPageChangeListener, GeneratedComponentManagerHolder {

    public static final int INITIAL_VALUE;

    /**
     * Null unless onCreate ran under a component-holder Application, so onDestroy checks it before
     * clearing.
     */
    public SavedStateHandleHolder extrasHolder;
    public volatile ActivityComponentManager componentHolder;

    public TutorialBinding binding;

    /**
     * Holds at most one running confetti manager; a new one is built only after the previous one
     * is terminated, and onDestroy terminates whatever is left.
     */
    public ConfettiManager confettiHelper;

    public final Object componentLock = new Object();
    public boolean injected = false;

    static {
        INITIAL_VALUE = 0;
    }

    public TutorialActivity() {
        // Performs injection once the context becomes available
        addOnContextAvailableListener(new ActivityInjector(this, 23));
    }

    /**
     * Double-checked locking on componentLock gives one manager even when two threads race past
     * the unlocked check.
     */
    public final ActivityComponentManager componentManager() {
        if (componentHolder == null) {
            Object lock;
            lock = this.componentLock;
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = new ActivityComponentManager(this);
                }
            }
        }
        return componentHolder;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The assignment inside the && runs only when the Application is a component holder.
        if (getApplication() instanceof GeneratedComponentManagerHolder
                && (extrasHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            extrasHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Terminating confetti before the holder clear stops its emission and animation from
        // outliving the activity; nulling the field keeps a second teardown from touching it
        // again.
        if (confettiHelper != null) {
            confettiHelper.terminate();
            confettiHelper = null;
        }
        SavedStateHandleHolder holder = this.extrasHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    @Override
    public final int activityTitleResource() {
        return R.string.tutorial_title;
    }

    @Override
    public final int contentViewLayout() {
        return R.layout.activity_tutorial;
    }

    @Override
    public final String trackerScreenName() {
        return "tutorial";
    }

    @Override
    public final void doOnCreate(Bundle savedInstanceState) {
        // Inflated without a parent; the root must be a ConstraintLayout, since it is cast to one
        // after the confetti view check.
        View view = getLayoutInflater().inflate(R.layout.activity_tutorial, null, false);
        // i always names the view being checked, so a null lookup reports that ID; if
        // tutorial_page4_card is absent, the exception names it.
        int i = R.id.tutorial_button_next;
        Button nextButton = (Button) ViewBinder.findChildView(R.id.tutorial_button_next, view);
        if (nextButton != null) {
            i = R.id.tutorial_button_skip;
            Button skipButton = (Button) ViewBinder.findChildView(R.id.tutorial_button_skip, view);
            if (skipButton != null) {
                i = R.id.tutorial_circle;
                // The circle image and the three guidelines are checked only for presence and are
                // not passed to the binding.
                if ((ImageView) ViewBinder.findChildView(R.id.tutorial_circle, view) != null) {
                    i = R.id.tutorial_confetti_view;
                    ConfettiView confettiView = (ConfettiView) ViewBinder.findChildView(R.id.tutorial_confetti_view,
                            view);
                    if (confettiView != null) {
                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                        i = R.id.tutorial_hand;
                        ImageView hand = (ImageView) ViewBinder.findChildView(R.id.tutorial_hand, view);
                        if (hand != null) {
                            i = R.id.tutorial_page1_card;
                            ImageView page1Card = (ImageView) ViewBinder.findChildView(R.id.tutorial_page1_card, view);
                            if (page1Card != null) {
                                i = R.id.tutorial_page2_logos;
                                ImageView page2Logos = (ImageView) ViewBinder.findChildView(R.id.tutorial_page2_logos,
                                        view);
                                if (page2Logos != null) {
                                    i = R.id.tutorial_page3_greeting;
                                    ImageView page3Greeting = (ImageView) ViewBinder.findChildView(
                                            R.id.tutorial_page3_greeting, view);
                                    if (page3Greeting != null) {
                                        i = R.id.tutorial_page4_card;
                                        ImageView page4Card = (ImageView) ViewBinder.findChildView(
                                                R.id.tutorial_page4_card, view);
                                        if (page4Card != null) {
                                            i = R.id.tutorial_page5_barcode;
                                            ImageView page5Barcode = (ImageView) ViewBinder.findChildView(
                                                    R.id.tutorial_page5_barcode, view);
                                            if (page5Barcode != null) {
                                                i = R.id.tutorial_page5_beep;
                                                ImageView page5Beep = (ImageView) ViewBinder.findChildView(
                                                        R.id.tutorial_page5_beep, view);
                                                if (page5Beep != null) {
                                                    i = R.id.tutorial_progressbar;
                                                    TabLayout progressTabs = (TabLayout) ViewBinder.findChildView(
                                                            R.id.tutorial_progressbar, view);
                                                    if (progressTabs != null) {
                                                        i = R.id.tutorial_viewpager;
                                                        ViewPager viewPager = (ViewPager) ViewBinder.findChildView(
                                                                R.id.tutorial_viewpager, view);
                                                        if (viewPager != null) {
                                                            i = R.id.two_thirds_screen_horizontal_guideline;
                                                            if ((Guideline) ViewBinder.findChildView(
                                                                    R.id.two_thirds_screen_horizontal_guideline,
                                                                    view) != null) {
                                                                i = R.id.vertical_screen_guideline_04;
                                                                if ((Guideline) ViewBinder.findChildView(
                                                                        R.id.vertical_screen_guideline_04,
                                                                        view) != null) {
                                                                    i = R.id.vertical_screen_guideline_06;
                                                                    if ((Guideline) ViewBinder.findChildView(
                                                                            R.id.vertical_screen_guideline_06,
                                                                            view) != null) {
                                                                        // rootLayout is passed twice, as the binding root
                                                                        // and as the container later handed to the confetti
                                                                        // manager.
                                                                        binding = new TutorialBinding(rootLayout,
                                                                                nextButton, skipButton, confettiView,
                                                                                rootLayout, hand, page1Card,
                                                                                page2Logos, page3Greeting, page4Card,
                                                                                page5Barcode, page5Beep, progressTabs,
                                                                                viewPager);
                                                                        setContentView(rootLayout);

                                                                        binding.confettiView.setElevation(0f);
                                                                        // One Slide object serves both transitions: 600 ms
                                                                        // from the bottom edge with an ease-in-out curve.
                                                                        Slide slide = new Slide();
                                                                        slide.setSlideEdge(Gravity.BOTTOM);
                                                                        slide.setDuration(600L);
                                                                        slide.setInterpolator(new AccelerateDecelerateInterpolator());
                                                                        getWindow().setExitTransition(slide);
                                                                        getWindow().setEnterTransition(slide);

                                                                        hideActionBar();

                                                                        // Set ViewPager
                                                                        binding.viewPager.setAdapter(
                                                                                new TutorialPagerAdapter(getSupportFragmentManager()));
                                                                        binding.viewPager.addOnPageChangeListener(this);
                                                                        // The adapter is set before setupWithViewPager so
                                                                        // the tabs are built from its pages; true asks the
                                                                        // tabs to refresh when the adapter's data changes.
                                                                        binding.progressTabs.setupWithViewPager(binding.viewPager, true);

                                                                        // Hide views before animation triggers
                                                                        binding.page2Logos.setAlpha(0f);
                                                                        binding.page3Greeting.setAlpha(0f);
                                                                        binding.page4Card.setAlpha(0f);
                                                                        binding.page5Barcode.setAlpha(0f);
                                                                        binding.page5Beep.setAlpha(0f);

                                                                        // Variant 0 goes to the next button and variant 1 to
                                                                        // the skip button.
                                                                        binding.nextButton.setOnClickListener(
                                                                                new TutorialClickListener(this, 0));
                                                                        binding.skipButton.setOnClickListener(
                                                                                new TutorialClickListener(this, 1));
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
        // Reached only when a lookup returned null, since the fully bound path returns early.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPageSelected(int position) {
        // With an adapter of 5 pages, position 4 gives lastPage true, so the next button shows
        // tutorial_finish and skip turns invisible; any other position restores both.
        boolean lastPage = position == binding.viewPager.getAdapter().getCount() - 1;

        binding.nextButton.setText(lastPage ?
                R.string.tutorial_finish : R.string.tutorial_next);
        binding.skipButton.setVisibility(lastPage ? View.INVISIBLE : View.VISIBLE);

        // Each time position 3 is selected, a fresh manager replaces any earlier one, so at most
        // one emits at a time.
        if (position == 3) {
            // Stop and detach the previous confetti run, if any
            ConfettiManager previous = confettiHelper;
            if (previous != null) {
                // Cancels the old animator and stops the old view (skipped for views already
                // stopped).
                previous.terminate();
                confettiHelper = null;
            }
            // A horizontal line source one third of the way down the confetti view, spanning its
            // full measured width; measured sizes are 0 if the view has not been laid out yet.
            ConfettiSource emitter = new ConfettiSource(0,
                    binding.confettiView.getMeasuredHeight() / 3,
                    binding.confettiView.getMeasuredWidth(),
                    binding.confettiView.getMeasuredHeight() / 3);
            // Decoded on every selection of position 3, and the one bitmap is shared by every
            // confetto that the generator below creates.
            final android.graphics.Bitmap heart = BitmapFactory.decodeResource(getResources(), R.mipmap.tutorial_heart);
            // A dimension converted to whole pixels; it sets both velocity terms below.
            int velocity = getResources().getDimensionPixelOffset(R.dimen.tutorial_confetti_velocity);

            ConfettiManager controller = new ConfettiManager(random -> new BitmapConfetto(heart), emitter,
                    binding.rootLayout, binding.confettiView);
            // The offset is divided by 1000 as a float; with an offset of 600, X gets a mean of 0
            // and a spread of 0.6, while Y gets a fixed -0.6, meaning upward on screen.
            controller.setVelocityX(0.0F, velocity / 1000.0F);
            controller.setVelocityY(velocity * -1 / 1000.0F, 0.0F);
            // Built lazily once and then reused from the static field by later confetti runs.
            if (FillPaintHolder.defaultPaint == null) {
                FillPaintHolder.defaultPaint = new DrawStyle2(3);
            }
            controller.enableFadeOut(FillPaintHolder.defaultPaint);
            // Each piece lives 3000 ms, and Long.MAX_VALUE keeps emission going until the rate is
            // zeroed on another page or the manager is terminated.
            controller.setTTL(3000L);
            controller.setEmissionDuration(Long.MAX_VALUE);
            controller.setEmissionRate(0.008F);
            // Stored before animate so that later page changes and onDestroy can reach this run.
            confettiHelper = controller;

            // Reset the state, attach the confetti view to the container and start a new
            // emission driven by a frame clock.
            controller.animate();
        } else if (confettiHelper != null) {
            // Stop emitting new confetti
            // A zero rate stops new confetti while those already shown finish their lifetime.
            confettiHelper.setEmissionRate(0f);
        }
    }

    /**
     * Fades an image in while scrolling toward its page and out while leaving it. For requiredPage
     * 3, position 1 with offset 0.4 gives alpha 0.4, position 2 with offset 0.4 gives 0.6, and
     * other positions give 0. For requiredPage 1 there is no position -1, so the image only fades
     * out from 1 at position 0.
     */
    public static void applyPageAlpha(int requiredPage, int position, float positionOffset, ImageView v) {
        float alpha;
        if (position == requiredPage - 2) {
            alpha = positionOffset;
        } else if (position == requiredPage - 1) {
            alpha = 1f - positionOffset;
        } else {
            alpha = 0f;
        }
        v.setAlpha(alpha);
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The barcode and beep images both use page 5, so they fade together.
        applyPageAlpha(1, position, positionOffset, binding.page1Card);
        applyPageAlpha(2, position, positionOffset, binding.page2Logos);
        applyPageAlpha(3, position, positionOffset, binding.page3Greeting);
        applyPageAlpha(4, position, positionOffset, binding.page4Card);
        applyPageAlpha(5, position, positionOffset, binding.page5Barcode);
        applyPageAlpha(5, position, positionOffset, binding.page5Beep);

        // Scale the logos in and out around the second page
        View logos = binding.page2Logos;
        float scale = 1f;
        float val;
        // The logos scale from 0 to 1 while position 0 scrolls and back to 0 during position 1; at
        // offset 0.3 the values are 0.3 and 0.7.
        if (position == 0) {
            val = positionOffset;
        } else if (position == 1) {
            val = 1f - positionOffset;
        } else {
            val = 0f;
        }
        logos.setScaleX(val);
        logos.setScaleY(val);

        // Slide the greeting vertically by its drawable height
        float shift = 1f - (position < 1 ? 0f : position < 2 ? positionOffset : position == 2 ? positionOffset + 1f : 2f);
        ImageView greeting = binding.page3Greeting;
        // getDrawable must be non-null, so the greeting image needs a drawable set in the layout.
        greeting.setTranslationY(greeting.getDrawable().getMinimumHeight() * shift);

        // The page 4 card is 0 before position 2, grows with the offset during position 2, and
        // keeps the initial 1 from position 3 on.
        if (position < 2) {
            scale = 0f;
        } else if (position == 2) {
            scale = positionOffset;
        }
        binding.page4Card.setScaleX(scale);
        binding.page4Card.setScaleY(scale);

        // Only during position 3 do the card and barcode spin, with offset 0.25 giving 90 degrees;
        // at any other position they return to 0.
        float rot = (position != 3 ? 0f : positionOffset) * 360f;
        binding.page4Card.setRotation(rot);
        binding.page5Barcode.setRotation(rot);
    }

    /**
     * Empty to satisfy OnPageChangeListener; scroll state is not used.
     */
    @Override
    public final void onPageScrollStateChanged(int state) {

    }

    /** Hides the action bar, when the screen has one. */
    public void hideActionBar() {
        // Called from doOnCreate after the content view is set; a screen without an action bar is
        // left as is.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
    }

    /**
     * The empty body replaces the superclass implementation, so focus changes trigger no handling
     * here.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        // Avoided by default.
    }
}
