/*
 * Captures the arguments of one CheckableRow call so the call can be run again as a two-argument
 * function. Each invoke takes a Marker18 and an Integer, ignores the Integer's value and calls
 * CheckableRows.CheckableRow with the captured values, the Marker18 and flags derived from
 * $checkedTag, then returns Unit.
 */
package app.sdk;

public final class ContentLambda3 implements SuspendFunction2 {
    public final String $checkedLabel;
    public final boolean $checkedState;
    public final int $checkedTag;
    public final String $content;
    public final String $description;
    public final boolean $enabled;
    public final CoroutineContextElement $modifier;

    public ContentLambda3(CoroutineContextElement modifier, boolean enabled, boolean checkedState, String checkedLabel, String description, String content, int checkedTag) {
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$checkedState = checkedState;
        this.$checkedLabel = checkedLabel;
        this.$description = description;
        this.$content = content;
        this.$checkedTag = checkedTag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Marker18 marker18 = (Marker18) obj;
        ((Integer) obj2).intValue();
        int i = this.$checkedTag;
        // Bit 0 is forced on in the captured tag before ErrorKeys.updateChangedFlags derives the
        // flags that are passed on; for example, a tag of 6 becomes 7.
        int changed = ErrorKeys.updateChangedFlags(i | 1);
        CheckableRows.CheckableRow(this.$modifier, this.$enabled, this.$checkedState, this.$checkedLabel, this.$description, this.$content, marker18, changed);
        return Unit.INSTANCE;
    }
}
