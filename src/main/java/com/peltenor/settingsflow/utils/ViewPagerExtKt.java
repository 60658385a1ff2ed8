/*
 * Finds a pager page's fragment by the tag "f" plus the position, so position 2 looks up "f2";
 * returns null when no fragment has that tag.
 */
package com.peltenor.settingsflow.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

public final class ViewPagerExtKt {

    public static final Fragment findFragmentAtPosition(FragmentManager fragmentManager, int position) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        return fragmentManager.findFragmentByTag("f" + position);
    }
}
