/*
 * Supplies factory helpers for insets objects and a composer-driven lookup that returns one
 * InsetsHolder per View. The lookup creates the holder on first use and ties a disposable effect
 * to it.
 */
package app.sdk;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayDeque;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;

public final class CompositionHelper implements InstanceFactory {

    @Override
    public Object create() {
        // Each call returns a new, empty deque, so callers never share one.
        return new ArrayDeque<>();
    }

    public static final NamedInsets createNamedInsets(int type, String name) {
        WeakHashMap cache = InsetsHolder.byView;
        return new NamedInsets(type, name);
    }

    public static final StaticInsets createStaticInsets(int type, String name) {
        WeakHashMap cache = InsetsHolder.byView;
        InsetsValues zero = InsetsValues.ZERO;
        // The result is built from InsetsValues.ZERO and name alone.
        return new StaticInsets(InsetsConverters.toInsetsValues(zero), name);
    }

    public static InsetsHolder rememberStore(ComposeState composer) {
        StaticLocal localView = AndroidCompositionLocals_androidKt.f;
        ComposeStateImpl composerImpl = (ComposeStateImpl) composer;
        View view = (View) composerImpl.consume(localView);
        WeakHashMap cache = InsetsHolder.byView;
        InsetsHolder holder;
        // One holder per view, shared across compositions.
        synchronized (cache) {
            // WeakHashMap has no locking of its own, so lookup and insertion happen together under
            // its monitor; its weak keys let an unreferenced View drop out of the cache.
            Object existing = cache.get(view);
            if (existing == null) {
                existing = new InsetsHolder(view);
                cache.put(view, existing);
            }
            holder = (InsetsHolder) existing;
        }
        // Using | instead of || makes both changed checks run every time, so each comparison is
        // recorded.
        boolean changed = composerImpl.changed(holder) | composerImpl.changed(view);
        Object value = composerImpl.rememberedValue();
        // The effect lambda is rebuilt only when holder or view changed or nothing was remembered
        // yet, and it is then stored for later compositions.
        if (changed || value == ComposeSlots.EMPTY) {
            value = new InsetsEffectLambda(7, holder, view);
            composerImpl.updateRememberedValue(value);
        }
        Effects.disposableEffect(holder, (Function1) value, composerImpl);
        return holder;
    }
}
