/*
 * Starts transition on sceneRoot at the next pre-draw, or cleans up if sceneRoot is detached
 * first. Each callback first unregisters this object from both listeners, so only one of them runs
 * per registration. The start goes ahead only while sceneRoot is still in H82.c. transition and
 * sceneRoot must be set before registration, since both callbacks use them without null checks.
 */
package app.sdk;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.Iterator;

public final class TransitionStarter implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public Transition2 transition;
    public ViewGroup sceneRoot;

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        ViewGroup viewGroup = this.sceneRoot;
        viewGroup.getViewTreeObserver().removeOnPreDrawListener(this);
        viewGroup.removeOnAttachStateChangeListener(this);
        ArrayList arrayList = H82.c;
        ViewGroup viewGroup2 = this.sceneRoot;
        // If sceneRoot was already removed from H82.c, nothing starts; returning true still lets
        // the draw go ahead.
        if (!arrayList.remove(viewGroup2)) {
            return true;
        }
        Cg runningTransitions = H82.b();
        ArrayList<Transition2> orDefault = (ArrayList<Transition2>) runningTransitions.get(viewGroup2);
        ArrayList<Transition2> clone = null;
        if (orDefault == null) {
            orDefault = new ArrayList<>();
            runningTransitions.put(viewGroup2, orDefault);
        } else if (orDefault.size() > 0) {
            // The copy is taken before the new transition is added, so only transitions that were
            // already running are resumed below.
            clone = new ArrayList<>(orDefault);
        }
        orDefault.add(this.transition);
        this.transition.addListener(new F82(this, runningTransitions));
        // Order matters: values are captured with false, the earlier transitions are resumed, and
        // only then is the new one played.
        this.transition.captureValues(viewGroup2, false);
        if (clone != null) {
            Iterator<Transition2> it = clone.iterator();
            while (it.hasNext()) {
                it.next().resume(viewGroup2);
            }
        }
        this.transition.playTransition(viewGroup2);
        return true;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        ViewGroup viewGroup = this.sceneRoot;
        viewGroup.getViewTreeObserver().removeOnPreDrawListener(this);
        viewGroup.removeOnAttachStateChangeListener(this);
        H82.c.remove(this.sceneRoot);
        ArrayList<Transition2> arrayList = (ArrayList<Transition2>) H82.b().get(this.sceneRoot);
        if (arrayList != null && arrayList.size() > 0) {
            Iterator<Transition2> it = arrayList.iterator();
            while (it.hasNext()) {
                it.next().resume(this.sceneRoot);
            }
        }
        // Detaching only resumes the existing transitions; the new one is never added to the
        // running list on this path.
        this.transition.clearValues(true);
    }
}
