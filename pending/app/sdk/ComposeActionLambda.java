/*
 * Each instance stores one composable call's arguments and replays them when invoked with a
 * composer and an Integer. The Integer is only cast, and its value is not used. The kind field
 * chooses the target: SectionViews.section, WalletComponents.label or OptionListView.optionList.
 * Every branch ORs 1 into the stored flags and passes the result through
 * ErrorKeys.updateChangedFlags before the call, and changedBits is passed on unchanged.
 */
package app.sdk;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Re-invokes a composable with its stored arguments and updated change flags.
 */
public final class ComposeActionLambda implements SuspendFunction2 {
    /**
     * Selects the branch in invoke: 0 renders a section, 1 a label, and any other value the option
     * list.
     */
    public final int kind;
    /**
     * What content, label and callback hold depends on kind, and invoke casts them to that
     * branch's types: for example, content is a SectionItem, a String or a List.
     */
    public final Object content;
    public final CoroutineContextElement modifier;
    public final Object label;
    public final Object callback;
    public final int flags;
    public final int changedBits;

    /**
     * General constructor: function1 is stored as callback and i becomes changedBits, with the
     * caller choosing kind.
     */
    public ComposeActionLambda(CoroutineContextElement modifier, Object content, Object label, Function1 function1, int flags, int i, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
        this.label = label;
        this.callback = function1;
        this.flags = flags;
        this.changedBits = i;
    }

    /**
     * Label-only constructor that fixes kind at 1 and stores labelColors in callback, so invoke
     * takes the label branch.
     */
    public ComposeActionLambda(String content, CoroutineContextElement modifier, LabelStyle labelStyle, LabelColors labelColors, int flags, int i) {
        this.kind = 1;
        this.content = content;
        this.modifier = modifier;
        this.label = labelStyle;
        this.callback = labelColors;
        this.flags = flags;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Marker18 composer = (Marker18) obj;
                ((Integer) obj2).getClass();
                // Bit 1 is always set before the update, so stored flags of 6 are passed in as 7.
                int changed = ErrorKeys.updateChangedFlags(this.flags | 1);
                Function1 function1 = (Function1) this.callback;
                int changedBits = this.changedBits;
                SectionViews.section(this.modifier, (SectionItem) this.content, (SectionHeader) this.label, function1, composer, changed, changedBits);
                return Done.INSTANCE;
            }
            case 1: {
                Marker18 composer = (Marker18) obj;
                ((Integer) obj2).getClass();
                int changed = ErrorKeys.updateChangedFlags(this.flags | 1);
                LabelColors labelColors = (LabelColors) this.callback;
                int changedBits = this.changedBits;
                WalletComponents.label((String) this.content, this.modifier, (LabelStyle) this.label, labelColors, composer, changed, changedBits);
                return Done.INSTANCE;
            }
            // Reached for every kind other than 0 and 1, including negative values.
            default: {
                Marker18 composer = (Marker18) obj;
                ((Integer) obj2).getClass();
                int changed = ErrorKeys.updateChangedFlags(this.flags | 1);
                List items = (List) this.content;
                Function1 function1 = (Function1) this.callback;
                int changedBits = this.changedBits;
                OptionListView.optionList(this.modifier, items, (String) this.label, function1, composer, changed, changedBits);
                return Done.INSTANCE;
            }
        }
    }
}
