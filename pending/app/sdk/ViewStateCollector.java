/*
 * Applies each BrowserUiState emitted by a flow to a BrowserFragment's views. For each state type
 * it chooses which of the binding's views from r() are shown, whether refresh is enabled and what
 * the SearchAdapter receives. Four state types are handled; any other value, null included,
 * changes nothing and still returns Unit.
 */
package app.sdk;

import android.widget.Toast;

import com.google.android.material.tabs.TabLayout;
import com.peltenor.settingsflow.utils.ResourcesKt;

import java.util.Iterator;
import java.util.List;

public final class ViewStateCollector implements FlowCollector {
    public final BrowserFragment fragment;

    public ViewStateCollector(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation2 continuation) {
        BrowserUiState browserUiState = (BrowserUiState) value;
        BrowserFragment fragment = this.fragment;
        if (browserUiState instanceof LoadingState) {
            BrowserFragment.setComposeVisible(fragment, false);
            // Visibility 8 is View.GONE and 0 is View.VISIBLE, here and below.
            fragment.r().u.setVisibility(8);
            // The view r is shown only when the loading flag is set; otherwise its visibility is
            // left as it was.
            if (((LoadingState) browserUiState).a) {
                fragment.r().r.setVisibility(0);
            }
        } else if (browserUiState instanceof ErrorState) {
            // When c is set, the compose view is shown and no toast appears. Otherwise the classic
            // views show the error, and a toast appears for every such state emitted.
            if (((ErrorState) browserUiState).c) {
                BrowserFragment.setComposeVisible(fragment, true);
            } else {
                BrowserFragment.setComposeVisible(fragment, false);
                ErrorState errorState = (ErrorState) browserUiState;
                // When a is true, u is shown and t's refresh indicator stops; when false, u is
                // only hidden.
                if (errorState.a) {
                    fragment.r().u.setVisibility(0);
                    fragment.r().t.setRefreshing(false);
                } else {
                    fragment.r().u.setVisibility(8);
                }
                Toast.makeText(fragment.requireContext(), "Something went wrong", 0).show();
            }
        } else if (browserUiState instanceof ContentState) {
            BrowserFragment.setComposeVisible(fragment, false);
            fragment.r().y.setPadding(0, 0, 0, 0);
            fragment.r().q.setVisibility(0);
            fragment.r().t.setEnabled(true);
            fragment.r().r.setVisibility(8);
            fragment.r().u.setVisibility(8);
            fragment.r().t.setRefreshing(false);
            fragment.r().t.setVisibility(0);
            fragment.r().v.setVisibility(0);
            fragment.r().x.setVisibility(8);
            SearchAdapter searchAdapter = fragment.b;
            // A null adapter is skipped, so content that arrives before fragment.b is set is not
            // shown until a later emission.
            if (searchAdapter != null) {
                ContentState contentState = (ContentState) browserUiState;
                searchAdapter.a.b(contentState.c, null);
            }
            // Tabs are built only while the tab layout is empty, so later ContentStates neither
            // duplicate tabs nor add the listener again; any tab list or index in later states is
            // ignored.
            if (fragment.r().v.getTabCount() == 0) {
                ContentState contentState2 = (ContentState) browserUiState;
                List list = contentState2.a;
                // A null tab list adds no tabs, yet the selection and listener steps still run.
                if (list == null) {
                    list = EmptyList.a;
                }
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    TabLayout.Tab tab = fragment.r().v.newTab();
                    fragment.r().v.addTab(tab.setText((String) it.next()));
                }
                // b is the index of the tab to select; an index outside the tabs gives a null Tab
                // from getTabAt.
                TabLayout.Tab tabAt = fragment.r().v.getTabAt(contentState2.b);
                fragment.r().v.selectTab(tabAt);
                fragment.r().v.addOnTabSelectedListener(fragment);
            }
        } else if (browserUiState instanceof EmptyState) {
            SearchBinding binding = fragment.r();
            // Adds 16 dp, converted to pixels, of right padding on y; a later ContentState resets
            // it to zero.
            binding.y.setPadding(0, 0, ResourcesKt.dpToPx(16), 0);
            fragment.r().t.setEnabled(false);
            fragment.r().v.setVisibility(8);
            // d alone decides whether x is shown.
            fragment.r().x.setVisibility(((EmptyState) browserUiState).d ? 0 : 8);
            SearchAdapter searchAdapter2 = fragment.b;
            if (searchAdapter2 != null) {
                searchAdapter2.a.b(((EmptyState) browserUiState).c, null);
            }
        }
        return Unit.a;
    }
}
