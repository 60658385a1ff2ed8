/*
 * A two-argument composable lambda whose first argument is the composer and whose second is an int
 * of change flags. Branch 0 emits one layout node with a row measure policy and a modifier chain
 * built from state and scrollState, then runs content inside that node. The other branch reads two
 * composition locals, provides a float chosen from them, and renders a fresh branch 0 copy built
 * from the same three values inside that provision.
 */
package app.sdk;

public final class ComposeContentLambda3 extends LambdaBase implements SuspendFunction2 {
    public final int branch;
    public final FixedInsets state;
    public final PaddingSpec scrollState;
    public final ColorStyle content;

    // Branch 0 lays the content out in a row; any other branch wraps that row in an alpha picked from the background luminance.
    public ComposeContentLambda3(FixedInsets state, PaddingSpec scrollState, ColorStyle content, int branch) {
        // Passes 2, the number of arguments invoke accepts.
        super(2);
        this.branch = branch;
        this.state = state;
        this.scrollState = scrollState;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        PaddingSpec scrollState = this.scrollState;
        FixedInsets state = this.state;
        ColorStyle content = this.content;
        switch (branch) {
            case 0: {
                Marker18 composer = (Marker18) obj;
                // When the low two bits of the flags equal 2 and the composer reports skipping,
                // the else path skips to the group end and nothing is emitted; any other flag
                // value runs the body.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposeState) composer).getSkipping()) {
                    UiModifier fillWidth = androidx.compose.foundation.layout.c.c(EmptyModifier.INSTANCE, 1.0f);
                    StaticLocal staticLocal = StaticLocals.DEFAULT;
                    UiModifier modifier = androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.a.j(ModifierUtils.withElement(fillWidth, new StateElement(state, 9)), scrollState), AlignmentDefaults.DEFAULT);
                    RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.DEFAULT, Alignments.VERTICAL, composer, 54);
                    ComposeState composeState = (ComposeState) composer;
                    int i = composeState.compoundKeyHash;
                    LocalMap locals = composeState.currentLocals();
                    UiModifier materialized = ModifierUtils.materialize(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    NodeFactory nodeFactory = NodeSetters.constructor;
                    // Node setup order matters: the node is started and then either created on
                    // first insertion or reused, before any setter below can target it.
                    composeState.startReusableNode();
                    if (composeState.inserting) {
                        composeState.createNode(nodeFactory);
                    } else {
                        composeState.useNode();
                    }
                    NodeUpdater.set(rowPolicy, composer, NodeSetters.setMeasurePolicy);
                    NodeUpdater.set(locals, composer, NodeSetters.setLocals);
                    KeyHashSetter keyHashSetter = NodeSetters.setKeyHash;
                    // The key hash is written only on insertion or when the remembered value
                    // differs from compoundKeyHash, so recompositions with an unchanged hash skip
                    // this update.
                    if (composeState.inserting || !Intrinsics.areEqual(composeState.rememberedValue(), Integer.valueOf(i))) {
                        unnamed.ComposeHelpers.updateKeyed(i, composeState, i, keyHashSetter);
                    }
                    NodeUpdater.set(materialized, composer, NodeSetters.setModifier);
                    // content runs after every setter, so anything it emits becomes a child of
                    // this node; end(true) then closes the node.
                    content.invoke(RowScopeImpl.INSTANCE, composer, 6);
                    composeState.end(true);
                } else {
                    ((ComposeState) composer).skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Marker18 composer = (Marker18) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposeState) composer).getSkipping()) {
                    ProvidesFactory defaultColorScheme = ThemeDefaults.defaultColorScheme;
                    ProvidesFactory localsHolder = LocalColorHolder.LOCAL;
                    long colorSeed = ((LongValue2) ((ComposeState) composer).consume(localsHolder)).value;
                    // Example: if luminance returns 0.8 and the color value is light, the test is
                    // 0.8 > 0.5, true, so 0.74 is provided; with a dark color value the same seed
                    // gives 0.8 < 0.5, false, so 0.6.
                    boolean useHighAlpha = ((ColorValue2) ((ComposeState) composer).consume(ColorLocalKey.LOCAL)).isLight() ? ColorMath.luminance(colorSeed) > 0.5d : ColorMath.luminance(colorSeed) < 0.5d;
                    ConsentDialogLauncher.provideLocal(defaultColorScheme.provides(useHighAlpha ? 0.74f : 0.6f), Assertions.composableLambda(600325466, new ComposeContentLambda3(state, scrollState, content, 0), composer), composer, 56);
                } else {
                    ((ComposeState) composer).skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
