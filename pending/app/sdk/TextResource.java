/*
 * Resolves a text description into a string. There are three forms: a raw string, a string
 * resource with format arguments, or a quantity resource. resolveText reads resources through a
 * fragment. resolveComposeText does the same inside composition and wraps each branch in its own
 * replace group, so the composer can tell which branch ran. Any subclass other than these three
 * throws AbortFlowException in both methods.
 */
package app.sdk;

import android.content.res.Resources;

import java.util.Arrays;

public abstract class TextResource {

    public final String resolveText(androidx.fragment.app.t fragment) {
        if (this instanceof RawStringValue) {
            return ((RawStringValue) this).value;
        }
        if (this instanceof Wrapper) {
            Wrapper wrapper = (Wrapper) this;
            Object[] args = wrapper.args;
            // The format arguments are passed as a new array of the same length.
            Object[] plus = Arrays.copyOf(args, args.length);
            String string = fragment.getString(wrapper.resId, plus);
            hH0.x(string, "getString(...)");
            return string;
        }
        if (!(this instanceof ArraySlice)) {
            throw new AbortFlowException();
        }
        Resources resources = fragment.getResources();
        ArraySlice arraySlice = (ArraySlice) this;
        // Arrays.copyOf with length 1 keeps only items[0], or yields a single null if items is
        // empty. A quantity string therefore gets at most one format argument.
        Object[] plus2 = Arrays.copyOf(arraySlice.items, 1);
        // start is passed as the resource id and end as the quantity that selects the plural form.
        // For example, end 1 picks the "one" form in English.
        String string2 = resources.getQuantityString(arraySlice.start, arraySlice.end, plus2);
        hH0.x(string2, "getQuantityString(...)");
        return string2;
    }

    public final String resolveComposeText(ComposerHandle composer) {
        ComposeState composeState = (ComposeState) composer;
        // An outer group wraps whichever branch runs and is closed just before the return.
        composeState.startReplaceGroup(-954123683);
        String text;
        if (this instanceof RawStringValue) {
            composeState.startReplaceGroup(182711788);
            composeState.endGroup(false);
            text = ((RawStringValue) this).value;
        } else if (this instanceof Wrapper) {
            composeState.startReplaceGroup(182712936);
            Wrapper wrapper = (Wrapper) this;
            Object[] args = wrapper.args;
            Object[] plus = Arrays.copyOf(args, args.length);
            text = JsonHelpers.getStringWithArgs(wrapper.resId, plus, composeState);
            composeState.endGroup(false);
        } else {
            if (!(this instanceof ArraySlice)) {
                // The branch group is opened and closed before throwing, so the groups begun here
                // are ended before the exception leaves.
                composeState.startReplaceGroup(182710763);
                composeState.endGroup(false);
                throw new AbortFlowException();
            }
            composeState.startReplaceGroup(182715221);
            ArraySlice arraySlice = (ArraySlice) this;
            Object[] plus2 = Arrays.copyOf(arraySlice.items, 1);
            Resources resources = ResourceLookup.resources(composeState);
            Object[] copyOf = Arrays.copyOf(plus2, plus2.length);
            text = resources.getQuantityString(arraySlice.start, arraySlice.end, copyOf);
            composeState.endGroup(false);
        }
        composeState.endGroup(false);
        return text;
    }
}
