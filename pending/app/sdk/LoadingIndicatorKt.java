/*
 * Draws icon inside a clickable box sized with IndicatorSize. It packs per-parameter change bits
 * into a dirty mask, skips the body when that mask allows and composeState.B() is true, and
 * otherwise fills defaults, builds the node and draws the icon. It ends by storing a dC0 with its
 * arguments in the scope from composeState.t().
 */
package app.sdk;

import androidx.compose.material.MinimumInteractiveModifier;

public abstract class LoadingIndicatorKt {
    public static final float IndicatorSize;

    static {
        IndicatorSize = 24;
    }

    public static final void LoadingIndicator(yo0 onClick, s21 modifier, boolean enabled, u31 interactionSource, Bo0 icon, oL composer, int changed, int defaults) {
        vL composeState = (vL) composer;
        composeState.W(-111063634);
        int dirty;
        // Each parameter owns a bit group: onClick 6, modifier 48, enabled 384, interactionSource
        // 3072 and icon 24576. A group the caller left at 0 is filled here, for example 4 when
        // composeState.h(onClick) is true and 2 otherwise.
        if ((changed & 6) == 0) {
            dirty = (composeState.h(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        s21 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 48;
            currentModifier = modifier;
        } else if ((changed & 48) == 0) {
            currentModifier = modifier;
            dirty |= composeState.f(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composeState.g(enabled) ? 256 : 128;
        }
        int dirtyWithIcon = dirty | 3072;
        if ((changed & 24576) == 0) {
            dirtyWithIcon |= composeState.h(icon) ? 16384 : 8192;
        }
        u31 currentInteractionSource;
        // 9363 keeps bit 0 and the lower bit of each group, so it equals 9362 only when bit 0 is
        // clear and every group has its lower bit set, as with 2, 16, 128, 3072 and 8192.
        if ((dirtyWithIcon & 9363) == 9362 && composeState.B()) {
            composeState.O();
            currentInteractionSource = interactionSource;
        } else {
            if (modifierDefault != 0) {
                // Defaults are applied only on the composing path: modifier becomes p21.a and
                // enabled becomes true.
                currentModifier = p21.a;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            YV1 rippleDefaults = JG0.a;
            s21 clickableModifier = androidx.compose.foundation.a.d(currentModifier.j(MinimumInteractiveModifier.a), null,
                    lB1.c(false, IndicatorSize, 0L, composeState, 54, 4), enabled, new tB1(0), onClick, 8);
            tZ0 measurePolicy = sr.e(t2.f, false);
            int currentCompositeKeyHash = composeState.P;
            jk1 localMap = composeState.m();
            s21 materializedModifier = Lo2.a0(composeState, clickableModifier);
            jL.Q.getClass();
            Dv0 nodeFactory = iL.b;
            composeState.Y();
            if (composeState.O) {
                composeState.l(nodeFactory);
            } else {
                composeState.h0();
            }
            lG1.q(measurePolicy, composeState, iL.g);
            lG1.q(localMap, composeState, iL.f);
            z8 setCompositeKeyHash = iL.j;
            if (composeState.O || !hH0.n(composeState.K(), Integer.valueOf(currentCompositeKeyHash))) {
                unnamed.ComposeHelpers.updateKeyed(currentCompositeKeyHash, composeState, currentCompositeKeyHash, setCompositeKeyHash);
            }
            lG1.q(materializedModifier, composeState, iL.d);
            float contentAlpha;
            if (enabled) {
                composeState.U(1885392311);
                contentAlpha = ((Number) composeState.k(MO.a)).floatValue();
                composeState.p(false);
            } else {
                composeState.U(1885393144);
                long contentColor = ((UH) composeState.k(ZO.a)).a;
                if (((pI) composeState.k(qI.a)).j()) {
                    K51.R(contentColor);
                } else {
                    K51.R(contentColor);
                }
                composeState.p(false);
                // Disabled content is drawn at a fixed 0.38 alpha; enabled content uses the value
                // read from MO.a.
                contentAlpha = 0.38F;
            }
            // Shifts the icon group down by 9 into bits 4 and 5 and adds 8: an icon group of 16384
            // becomes 32 | 8 = 40.
            Ug.h(MO.a.a(contentAlpha), icon, composeState, dirtyWithIcon >> 9 & 112 | 8);
            composeState.p(true);
            currentInteractionSource = null;
        }
        gw1 scope = composeState.t();
        if (scope != null) {
            // Stores the original changed and defaults, not dirty, so a repeat call recomputes the
            // mask from scratch.
            scope.d = new dC0(onClick, currentModifier, enabled, currentInteractionSource, icon, changed, defaults);
        }
    }
}
