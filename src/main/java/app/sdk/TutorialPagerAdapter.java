package app.sdk;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.core.base.ui.tutorial.page.TutorialPageDescriptor;

import com.peltenor.peltenor.R;
import com.peltenor.peltenor.ui.tutorial.TutorialPageFragment;

/**
 * The five pages of the first-run tutorial, each a TutorialPageFragment given its descriptor in
 * the "DESCRIPTOR" argument.
 */
public final class TutorialPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * The page count comes from this array, and a position indexes it, 0 to 4.
     */
    public static final int[] PAGE_TEXTS = {
            R.string.tutorial_page_1, R.string.tutorial_page_2, R.string.tutorial_page_3,
            R.string.tutorial_page_4, R.string.tutorial_page_5};

    public TutorialPagerAdapter(FragmentManager fragmentManager) {
        // Only the page on screen is resumed; the others go no further than started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        TutorialPageFragment fragment = new TutorialPageFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("DESCRIPTOR", new TutorialPageDescriptor(PAGE_TEXTS[position]));
        // Passed as arguments rather than fields, so the page keeps its descriptor when the
        // fragment manager recreates it.
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getCount() {
        return PAGE_TEXTS.length;
    }
}
