package app.shared.core.ui.cards;

import com.peltenor.peltenor.ui.browser.BrowserFragment;

/** The shop's retry: shows the progress state and loads the catalogue again. */
public final class RetryRunnable implements Runnable {
    public final BrowserFragment fragment;

    public RetryRunnable(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Progress comes first; otherwise a reload that showed its result at once would be covered
        // by the spinner.
        fragment.showOnly(fragment.progressBar);
        fragment.reloadData();
    }
}
