/*
 * Shows one tutorial page. The page's descriptor arrives as a serializable argument in onCreate.
 * onCreateView then inflates the page layout, binds its views through Butter Knife and puts the
 * descriptor's text into the text view. The binder returned by bind is kept so onDestroyView can
 * release the views.
 */
package com.peltenor.peltenor.ui.tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.peltenor.peltenor.R;

import app.core.base.ui.tutorial.page.TutorialPageDescriptor;

public class TutorialPageFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    public Unbinder binder;
    public TutorialPageDescriptor descriptor;
    @BindView(R.id.tutorial_page_text)
    public TextView textView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, descriptor stays null and onCreateView fails on descriptor.text, so
        // the fragment needs a DESCRIPTOR argument.
        if (getArguments() != null) {
            this.descriptor = (TutorialPageDescriptor) getArguments().getSerializable("DESCRIPTOR");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_tutorial_page, container, false);
        this.binder = ButterKnife.bind(this, view);
        this.textView.setText(this.descriptor.text);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind may run once per bind; each onCreateView and onDestroyView pair creates and
        // releases its own binder.
        this.binder.unbind();
    }
}
