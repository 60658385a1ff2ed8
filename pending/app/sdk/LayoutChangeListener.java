/*
 * One layout-change listener class shared by several owners, with mode choosing which owner's
 * handler receives the event. Modes 0 to 2 and the default pass all nine arguments to static
 * handlers on library views. Mode 3 handles a CameraPreviewView directly.
 */
package app.sdk;

import android.view.View;

import com.brightcove.player.mediacontroller.BrightcoveControlBar;
import com.brightcove.player.view.BrightcoveClosedCaptioningView;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.material.carousel.CarouselLayoutManager;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int mode;
    public final Object owner;

    public LayoutChangeListener(Object obj, int i) {
        this.mode = i;
        this.owner = obj;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        switch (this.mode) {
            case 0:
                BrightcoveClosedCaptioningView.a((BrightcoveClosedCaptioningView) this.owner, view, i, i2, i3, i4, i5, i6, i7, i8);
                return;
            case 1:
                BrightcoveControlBar.b((BrightcoveControlBar) this.owner, view, i, i2, i3, i4, i5, i6, i7, i8);
                return;
            case 2:
                CarouselLayoutManager.e((CarouselLayoutManager) this.owner, view, i, i2, i3, i4, i5, i6, i7, i8);
                return;
            case 3:
                // Per View.OnLayoutChangeListener, i to i4 are the new left, top, right and bottom
                // and i5 to i8 are the old ones. For example, a new width of 1080 - 0 against an
                // old width of 720 - 0 differs, so the preview is refreshed.
                CameraPreviewView previewView = (CameraPreviewView) this.owner;
                previewView.getClass();
                // only react when the width or height actually changed
                if (i3 - i != i7 - i5 || i4 - i2 != i8 - i6) {
                    previewView.refreshLayout();
                    ViewUtils2.assertMainThread();
                    // getViewPort runs only after the main-thread check, and its return value is
                    // not used here.
                    previewView.getViewPort();
                    return;
                }
                return;
            default:
                StyledPlayerControlView.c((StyledPlayerControlView) this.owner, view, i, i2, i3, i4, i5, i6, i7, i8);
                return;
        }
    }
}
