/*
 * Three-argument composable lambda that either lays out a screen panel or wraps that panel in a
 * clipped surface, depending on variant. The layout branch emits an outer column, a box filling it
 * and an inner column by hand through the composer. It puts an optional title and the caller's
 * content in the inner column and an optional rotating round icon button over it in the box. The
 * surface branch, which AnimatedContentHost uses as its dialog body, builds an AnimatedContentHost
 * from the same captured fields, and that host calls back into the layout branch through a
 * constraints box. Each startNode and startGroup is closed by a later end call in reverse order.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import app.sdk.Action;
import app.sdk.AnimatedFloat;
import app.sdk.Arrangements;
import app.sdk.Borders;
import app.sdk.BoxAlignment;
import app.sdk.BoxPolicy;
import app.sdk.Callback;
import app.sdk.CardMapper;
import app.sdk.Checks;
import app.sdk.ColorStyle;
import app.sdk.Colors;
import app.sdk.ColumnPolicies;
import app.sdk.ColumnPolicy;
import app.sdk.ComposableLambdas;
import app.sdk.ComposeContext;
import app.sdk.ComposeState;
import app.sdk.ComposerConstants;
import app.sdk.CompositionLocalKey;
import app.sdk.ConstraintsScope;
import app.sdk.ConstraintsScopeImpl;
import app.sdk.CornerShape;
import app.sdk.CornerShapes;
import app.sdk.CoroutineContextElement;
import app.sdk.DpValue;
import app.sdk.EmptyModifier;
import app.sdk.GraphicsModifiers;
import app.sdk.IconButtons;
import app.sdk.ImageAsset;
import app.sdk.IntSetter;
import app.sdk.LocalMap;
import app.sdk.LocalSpacing;
import app.sdk.LongSentinel;
import app.sdk.MutableValue;
import app.sdk.NodeFactory;
import app.sdk.NodeOps;
import app.sdk.NodeSetter;
import app.sdk.ScopeContent;
import app.sdk.Spacing;
import app.sdk.StyleCache;
import app.sdk.Surfaces;
import app.sdk.SurfaceShape;
import app.sdk.TextStyles;
import app.sdk.Texts;
import app.sdk.ThemeTypography;
import app.sdk.ThrowableHelper;
import app.sdk.TransitionScope;
import app.sdk.TriLambda;
import app.sdk.UiNode;
import app.sdk.UnitValue;
import app.sdk.VerticalArrangement;

public final class ScreenContent implements TriLambda {
    /**
     * 0 selects the layout branch and any other value the surface branch; AnimatedContentHost
     * creates 0 for its box content and 1 for its dialog body.
     */
    public final int variant;
    /**
     * The fields from here on are copied unchanged between this class and AnimatedContentHost, so
     * a field added to one must be added to both constructors and to every place each class builds
     * the other.
     */
    public final long backgroundColor;
    public final CoroutineContextElement contentModifier;
    public final boolean buttonHidden;
    public final boolean startAligned;
    /**
     * A change to this field, scope, enabled or onClick rebuilds the button's click handler.
     */
    public final boolean checked;
    public final ScopeContent scope;
    public final boolean enabled;
    public final Action onClick;
    public final String title;
    public final ColorStyle content;
    /**
     * Its current value, read on each layout pass, sets the button's rotation.
     */
    public final AnimatedFloat rotation;
    public final MutableValue visibleState;
    public final ImageAsset icon;
    public final String iconDescription;

    /**
     * Takes variant as the last argument, unlike AnimatedContentHost, whose variant follows from
     * the constructor used.
     */
    public ScreenContent(long backgroundColor, CoroutineContextElement contentModifier, boolean buttonHidden, boolean startAligned, boolean checked, ScopeContent scope, boolean enabled, Action onClick, String title, ColorStyle content, AnimatedFloat rotation, MutableValue visibleState, ImageAsset icon, String iconDescription, int variant) {
        this.variant = variant;
        this.backgroundColor = backgroundColor;
        this.contentModifier = contentModifier;
        this.buttonHidden = buttonHidden;
        this.startAligned = startAligned;
        this.checked = checked;
        this.scope = scope;
        this.enabled = enabled;
        this.onClick = onClick;
        this.title = title;
        this.content = content;
        this.rotation = rotation;
        this.visibleState = visibleState;
        this.icon = icon;
        this.iconDescription = iconDescription;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                ConstraintsScope boxWithConstraints = (ConstraintsScope) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int intValue = ((Number) obj3).intValue();
                Checks.checkParameter(boxWithConstraints, "$this$BoxWithConstraints");
                // Caller bits with value 2 or 4 already report whether the scope changed; when
                // neither is set, the composer is asked and 4 (changed) or 2 (same) is added. For
                // example, a caller value of 16 with an unchanged scope gives 18, which passes the
                // skip test below, while a changed scope gives 20, and 20 & 19 is 16, so the
                // layout recomposes.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposeState) composer).changed(boxWithConstraints) ? 4 : 2;
                }
                ComposeState skipState;
                // Skip when the inputs are unchanged and the composer allows skipping.
                if ((intValue & 19) == 18 && (skipState = (ComposeState) composer).isSkipping()) {
                    skipState.skipToGroupEnd();
                } else {
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    CoroutineContextElement widthModifier = androidx.compose.foundation.layout.SizeKt.c(modifier, 1.0f);
                    SurfaceShape rectangle = Checks.RECTANGLE_SHAPE;
                    CoroutineContextElement background = androidx.compose.foundation.BackgroundKt.b(widthModifier, this.backgroundColor, rectangle);
                    ConstraintsScopeImpl scopeImpl = (ConstraintsScopeImpl) boxWithConstraints;
                    float maxWidth = scopeImpl.maxWidth();
                    float widthLimit = 600;
                    // A maxWidth strictly above 600 swaps in a modifier built from the bare
                    // modifier and 600, dropping the background chain; at 600 or less the colored
                    // background is kept. For example, 720 takes the first path and exactly 600
                    // takes the second.
                    CoroutineContextElement sizeModifier = Float.compare(maxWidth, widthLimit) > 0 ? androidx.compose.foundation.layout.SizeKt.o(modifier, widthLimit) : background;
                    // Read here but used only after the inner column, where it is wrapped in a
                    // DpValue and passed to the content.
                    float maxHeight = scopeImpl.maxHeight();
                    CoroutineContextElement columnModifier = androidx.compose.foundation.layout.SizeKt.b(modifier, 1.0f).then(sizeModifier);
                    VerticalArrangement arrangement = Arrangements.TOP;
                    Callback horizontalAlignment = CardMapper.START;
                    // Top arrangement with start alignment; the inner column below reuses both.
                    ColumnPolicy columnPolicy = ColumnPolicies.column(arrangement, horizontalAlignment, composer, 0);
                    ComposeState composeState = (ComposeState) composer;

                    // Outer column node.
                    int columnHash = composeState.compoundKeyHash;
                    LocalMap columnLocals = composeState.currentLocalMap();
                    CoroutineContextElement columnMaterialized = ThrowableHelper.materialize(composer, columnModifier);
                    UiNode.Companion.getClass();
                    NodeFactory constructor = NodeOps.CONSTRUCTOR;
                    composeState.startNode();
                    // inserting is true the first time this position is composed, so the node is
                    // built from the constructor once; later passes call useNode, and only the
                    // setters below touch it.
                    if (composeState.inserting) {
                        composeState.createNode(constructor);
                    } else {
                        composeState.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                    LongSentinel.set(columnPolicy, composer, setMeasurePolicy);
                    NodeSetter setLocalMap = NodeOps.SET_LOCAL_MAP;
                    LongSentinel.set(columnLocals, composer, setLocalMap);
                    IntSetter setKeyHash = NodeOps.SET_COMPOSITE_KEY_HASH;
                    // The hash is written only for a new node or when the remembered value differs
                    // from the current hash; ComposeHelpers stores it and then applies it through
                    // the setter.
                    if (composeState.inserting || !Checks.areEqual(composeState.rememberedValue(), columnHash)) {
                        ComposeHelpers.updateCompositeKey(columnHash, composeState, columnHash, setKeyHash);
                    }
                    NodeSetter setModifier = NodeOps.SET_MODIFIER;
                    LongSentinel.set(columnMaterialized, composer, setModifier);

                    // Box node filling the column.
                    FillElement fillElement = androidx.compose.foundation.layout.SizeKt.c;
                    // buttonAlignment serves two roles: the box policy is built from its TOP_START
                    // value here, and the button later uses it, switched to TOP_END when
                    // startAligned is false.
                    BoxAlignment buttonAlignment = CardMapper.TOP_START;
                    BoxPolicy boxPolicy = StyleCache.boxPolicy(buttonAlignment, false);
                    int boxHash = composeState.compoundKeyHash;
                    LocalMap boxLocals = composeState.currentLocalMap();
                    CoroutineContextElement boxMaterialized = ThrowableHelper.materialize(composer, fillElement);
                    // Same create-or-reuse and setter sequence as the outer column; since that
                    // column is still open, this node nests inside it.
                    composeState.startNode();
                    if (composeState.inserting) {
                        composeState.createNode(constructor);
                    } else {
                        composeState.useNode();
                    }
                    LongSentinel.set(boxPolicy, composer, setMeasurePolicy);
                    LongSentinel.set(boxLocals, composer, setLocalMap);
                    if (composeState.inserting || !Checks.areEqual(composeState.rememberedValue(), boxHash)) {
                        ComposeHelpers.updateCompositeKey(boxHash, composeState, boxHash, setKeyHash);
                    }
                    LongSentinel.set(boxMaterialized, composer, setModifier);
                    // Supplies align for the button further down, placing the button within this
                    // box.
                    androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;

                    // Inner column node holding the title and the content.
                    CoroutineContextElement innerModifier = androidx.compose.foundation.layout.SizeKt.b(modifier, 1.0f).then(this.contentModifier);
                    ColumnPolicy innerPolicy = ColumnPolicies.column(arrangement, horizontalAlignment, composer, 0);
                    int innerHash = composeState.compoundKeyHash;
                    LocalMap innerLocals = composeState.currentLocalMap();
                    CoroutineContextElement innerMaterialized = ThrowableHelper.materialize(composer, innerModifier);
                    // This third nested node stays open until the end(true) after the content
                    // call.
                    composeState.startNode();
                    if (composeState.inserting) {
                        composeState.createNode(constructor);
                    } else {
                        composeState.useNode();
                    }
                    LongSentinel.set(innerPolicy, composer, setMeasurePolicy);
                    LongSentinel.set(innerLocals, composer, setLocalMap);
                    if (composeState.inserting || !Checks.areEqual(composeState.rememberedValue(), innerHash)) {
                        ComposeHelpers.updateCompositeKey(innerHash, composeState, innerHash, setKeyHash);
                    }
                    LongSentinel.set(innerMaterialized, composer, setModifier);
                    // This group wraps the title branch, so the slot layout has the same shape
                    // whether the title is present or null.
                    composeState.startGroup(1254740011);
                    String str = this.title;
                    // A null title emits nothing and leaves the group empty.
                    if (str != null) {
                        ComposeState titleState = (ComposeState) composer;
                        // Spacing is consumed twice, each time inside a group keyed 1054536091 and
                        // closed with end(false); the large and medium values become the second
                        // and fourth values of the title modifier.
                        titleState.startGroup(1054536091);
                        CompositionLocalKey spacingKey = LocalSpacing.KEY;
                        Spacing spacing = (Spacing) titleState.consume(spacingKey);
                        titleState.end(false);
                        float topPadding = spacing.large;
                        titleState.startGroup(1054536091);
                        Spacing spacing2 = (Spacing) titleState.consume(spacingKey);
                        titleState.end(false);
                        CoroutineContextElement titleModifier = androidx.compose.foundation.layout.PaddingKt.o(modifier, 0.0f, topPadding, 0.0f, spacing2.medium, 5);
                        titleState.startGroup(-832289280);
                        TextStyles textStyles = ThemeTypography.DEFAULT;
                        titleState.end(false);
                        Texts.label(titleModifier, str, 0, 0L, 0, textStyles.body, 2, 1.0f, composer, 14155776, 28);
                    }
                    // Closes the title group whether or not the title was drawn.
                    composeState.end(false);
                    DpValue height = new DpValue(maxHeight);
                    Integer zero = 0;
                    // Content receives the box's maximum height, read earlier from the constraints
                    // scope, as a DpValue, plus 0 as its int argument.
                    this.content.invoke(height, composer, zero);
                    // Closes the inner column, so the button that follows is placed in the box,
                    // not in the column.
                    composeState.end(true);
                    // Group around the button branch, closed by the end(false) inside endGroups.
                    composeState.startGroup(-1692473647);
                    // When buttonHidden is true, no button nodes are emitted, but the group still
                    // opens and closes.
                    if (!this.buttonHidden) {
                        ComposeState buttonState = (ComposeState) composer;
                        buttonState.startGroup(1054536091);
                        CompositionLocalKey spacingKey = LocalSpacing.KEY;
                        Spacing spacing = (Spacing) buttonState.consume(spacingKey);
                        buttonState.end(false);
                        CoroutineContextElement paddedModifier = androidx.compose.foundation.layout.PaddingKt.k(modifier, spacing.small);
                        if (!this.startAligned) {
                            buttonAlignment = CardMapper.TOP_END;
                        }
                        // Alignment is applied to the padded modifier first, and the rotation
                        // wraps the result, using the rotation's current value as a float.
                        CoroutineContextElement rotatedModifier = GraphicsModifiers.rotate(boxScope.align(paddedModifier, buttonAlignment), ((Number) this.rotation.getValue()).floatValue());
                        buttonState.startGroup(1054536091);
                        Spacing spacing2 = (Spacing) buttonState.consume(spacingKey);
                        buttonState.end(false);
                        CoroutineContextElement sizedModifier = androidx.compose.foundation.layout.SizeKt.d(rotatedModifier, spacing2.large);
                        long fillColor = Colors.FILL;
                        CornerShape circle = CornerShapes.CIRCLE;
                        CoroutineContextElement buttonModifier = Borders.border(androidx.compose.foundation.BackgroundKt.b(sizedModifier, fillColor, circle), 1, fillColor, circle);
                        composeState.startGroup(-1692452096);
                        boolean checked = this.checked;
                        // The four checks are joined with | rather than ||, so every changed call
                        // runs on each pass and the composer sees the same sequence of
                        // comparisons.
                        boolean changed = composeState.changedBoolean(checked);
                        ScopeContent scope = this.scope;
                        boolean changed2 = changed | composeState.changedInstance(scope);
                        boolean enabled = this.enabled;
                        boolean changed3 = changed2 | composeState.changedBoolean(enabled);
                        Action onClick = this.onClick;
                        boolean changed4 = changed3 | composeState.changed(onClick);
                        Object remembered = composeState.rememberedValue();
                        // The handler is rebuilt when any key changed or nothing is remembered
                        // yet; visibleState is captured but is not a key, so replacing it alone
                        // keeps the old handler.
                        if (changed4 || remembered == ComposerConstants.EMPTY) {
                            MutableValue visibleState = this.visibleState;
                            composeState.updateValue(remembered = new ButtonClickHandler(checked, scope, visibleState, enabled, onClick));
                        }
                        Action clickAction = (Action) remembered;
                        composeState.end(false);
                        ImageAsset icon = this.icon;
                        String description = this.iconDescription;
                        // The icon content is a CaptionContent lambda that draws the icon with its
                        // description.
                        IconButtons.iconButton(clickAction, buttonModifier, false, null, ComposableLambdas.lambda(4685032, new CaptionContent(icon, description), composer), composer, 24576, 12);
                    }
                    // end(false) closes the button group, then the two end(true) calls close the
                    // box and the outer column, in reverse of the opening order.
                    ComposeHelpers.endGroups(composeState, false, true, true);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                TransitionScope transitionScope = (TransitionScope) obj;
                ComposeContext composer = (ComposeContext) obj2;
                ((Number) obj3).intValue();
                // This branch has no skip check and emits the surface on every call.
                Checks.checkParameter(transitionScope, "$this$AnimatedScaleInTransition");
                EmptyModifier modifier = EmptyModifier.INSTANCE;
                ComposeState composeState = (ComposeState) composer;
                composeState.startGroup(1054536091);
                CompositionLocalKey spacingKey = LocalSpacing.KEY;
                Spacing spacing = (Spacing) composeState.consume(spacingKey);
                composeState.end(false);
                // The two small spacing values become the first two arguments of CornerShapes.of,
                // which gives the clip its shape.
                float cornerSize = spacing.small;
                composeState.startGroup(1054536091);
                Spacing spacing2 = (Spacing) composeState.consume(spacingKey);
                composeState.end(false);
                CoroutineContextElement clipped = GraphicsModifiers.clip(modifier, CornerShapes.of(cornerSize, spacing2.small, 0.0f, 12));
                // The surface content is AnimatedContentHost's box variant built from these same
                // fields, which in turn runs variant 0 of this class inside a constraints box.
                Surfaces.surface(clipped, null, 0L, 0L, null, 0.0f, ComposableLambdas.lambda(1912191967, new AnimatedContentHost(this.backgroundColor, this.contentModifier, this.buttonHidden, this.startAligned, this.checked, this.scope, this.enabled, this.onClick, this.title, this.content, this.rotation, this.visibleState, this.icon, this.iconDescription), composer), composer, 1572864, 62);
                return UnitValue.INSTANCE;
            }
        }
    }
}
