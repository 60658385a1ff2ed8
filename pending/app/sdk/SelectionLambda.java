/*
 * When invoked with an ActionContext, writes selection-handle information into it. The offset is
 * read from the selection source at call time. useStart picks the start or end handle kind, and
 * the result is stored as a HandleInfo under SelectionSemantics.handleInfo.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class SelectionLambda extends LambdaBase implements Function1 {
    public final HandleOffsetSource selection;
    public final boolean useStart;
    public final boolean useEnd;

    public SelectionLambda(HandleOffsetSource selection, boolean z, boolean z2) {
        super(1);
        this.selection = selection;
        this.useStart = z;
        this.useEnd = z2;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is later cast to SemanticsConfig, so it must be one, or a
        // ClassCastException is thrown.
        ActionContext actionContext = (ActionContext) obj;
        long offset = this.selection.offset();
        SemanticsKey semanticsKey = SelectionSemantics.handleInfo;
        HandleKind handleKind = this.useStart ? HandleKind.SelectionStart : HandleKind.SelectionEnd;
        ((SemanticsConfig) actionContext).set(semanticsKey, new HandleInfo(handleKind, offset, this.useEnd ? 1 : 3, hH0.M(offset)));
        return bb2.a;
    }
}
