/*
 * Renders one of three composable bodies, chosen by the constructor that set kind, and reuses the
 * same Object fields for different types in each kind. Kinds 0 and 1 draw a card item: kind 1
 * shows either a details column, whose inner content is a fresh kind-0 instance, or a column of
 * title, balance and actions, while kind 0 draws only the balance. Kind 2 draws a box with an
 * optional title text and an optional indicator. Each body checks whether it may skip, remembers
 * its click dispatcher keyed on onClick, and opens and closes groups and nodes in matching pairs.
 */
package app.sdk;

import com.peltenor.peltenor.R;

import kotlin.jvm.functions.Function1;

public final class CardContentLambda implements SuspendFunction2 {
    /**
     * Set to 0, 1 or 2 by the constructor used; invoke runs the box body for any value other than
     * 0 or 1.
     */
    public final int kind;
    /**
     * Holds the CardItem in kinds 0 and 1 and the yo0 callback in kind 2; likewise holder is the
     * style source or the title string, state the balance data or the scope content, and onClick
     * the click function or the refresh state.
     */
    public final Object action;
    public final Object holder;
    public final Object state;
    public final boolean enabled;
    public final Object onClick;


    /**
     * Builds the balance-only body; kind 1 creates one of these as the content of its details
     * column.
     */
    public CardContentLambda(boolean z, FridaDetector fridaDetector, CardItem cardItem, BalanceData balanceData, Function1 function1) {
        this.kind = 0;
        this.enabled = z;
        this.holder = fridaDetector;
        this.action = cardItem;
        this.state = balanceData;
        this.onClick = function1;
    }


    /**
     * Builds the full card body, which picks between details and compact layouts on every
     * invocation.
     */
    public CardContentLambda(CardItem cardItem, Function1 function1, boolean z, FridaDetector fridaDetector, BalanceData balanceData) {
        this.kind = 1;
        this.action = cardItem;
        this.onClick = function1;
        this.enabled = z;
        this.holder = fridaDetector;
        this.state = balanceData;
    }


    /**
     * Builds the box body; str and refreshState may be null, and each null leaves out the title or
     * the indicator.
     */
    public CardContentLambda(String str, yo0 function0, ScopeContent scopeContent, boolean z, nt1 refreshState) {
        this.kind = 2;
        this.holder = str;
        this.action = function0;
        this.state = scopeContent;
        this.enabled = z;
        this.onClick = refreshState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Marker18 marker18 = (Marker18) obj;
                int iIntValue = ((Number) obj2).intValue();
                // The body is skipped only when the low two bits of the changed flags equal 2 and
                // the composer reports it can skip: flags 6 give 6 & 3 = 2, so a skippable
                // composer jumps to the group end, while flags 7 give 3 and always run the body.
                if ((iIntValue & 3) != 2 || !((ComposeState) marker18).canSkip()) {
                    ModifierRoot root = ModifierRoot.INSTANCE;
                    CoroutineContextElement coroutineContextElementC = androidx.compose.foundation.layout.c.c(root, 1.0f);
                    FridaDetector fridaDetector = (FridaDetector) this.holder;
                    // The enabled flag picks between the balance style under the holder's
                    // enabledStyles and the one under its disabledStyles.
                    A52 textStyle = this.enabled ? (A52) ((BalanceStyleHolder) ((ConfigUseCase) fridaDetector.enabledStyles).balanceStyles).style : (A52) ((SdkWrapper) ((ResourceHolder) fridaDetector.disabledStyles).balanceStyles).style;
                    boolean z = ((CardItem) this.action).balanceVisible;
                    ComposeState compositeKeyHash = (ComposeState) marker18;
                    // The dispatcher is remembered inside its own group and rebuilt only when
                    // onClick changed or the slot still holds the EMPTY marker, as on first
                    // composition; otherwise the stored instance is passed to BalanceDisplay
                    // again.
                    compositeKeyHash.startGroup(-1647812000);
                    Function1 function1 = (Function1) this.onClick;
                    boolean zF = compositeKeyHash.changed(function1);
                    Object objK = compositeKeyHash.rememberedValue();
                    if (zF || objK == EmptyMarker.EMPTY) {
                        objK = new ActionDispatcher3(function1, 6);
                        compositeKeyHash.updateRememberedValue(objK);
                    }
                    compositeKeyHash.endGroup(false);
                    SdkUtils.BalanceDisplay(coroutineContextElementC, (BalanceData) this.state, z, (Function1) objK, null, textStyle, compositeKeyHash, 6, 16);
                } else {
                    ((ComposeState) marker18).skipToGroupEnd();
                }
                return bb2.a;
            case 1:
                Marker18 marker182 = (Marker18) obj;
                int iIntValue2 = ((Number) obj2).intValue();
                if ((iIntValue2 & 3) != 2 || !((ComposeState) marker182).canSkip()) {
                    // Each layout opens an outer group with its own key, 1126755251 for details
                    // and 1127604496 for the compact column, so the composer can tell the two
                    // paths apart.
                    boolean z2 = ((CardItem) this.action).showDetails();
                    Object obj3 = EmptyMarker.EMPTY;
                    FridaDetector fridaDetector2 = (FridaDetector) this.holder;
                    Function1 function12 = (Function1) this.onClick;
                    if (z2) {
                        ComposeState compositeKeyHash2 = (ComposeState) marker182;
                        compositeKeyHash2.startGroup(1126755251);
                        compositeKeyHash2.startGroup(-517839198);
                        boolean zF2 = compositeKeyHash2.changed(function12);
                        Object objK2 = compositeKeyHash2.rememberedValue();
                        if (zF2 || objK2 == obj3) {
                            // This dispatcher is built with 4, the compact path uses 5 and kind 0
                            // uses 6, each wrapping the same onClick.
                            objK2 = new ActionDispatcher3(function12, 4);
                            compositeKeyHash2.updateRememberedValue(objK2);
                        }
                        compositeKeyHash2.endGroup(false);
                        // The details column receives, through ModifierUtils.weight with key
                        // -614867199, a new kind-0 instance built from this instance's fields, so
                        // its balance uses the same enabled style and click function.
                        SdkUtils.CardDetailsColumn((CardItem) this.action, (Function1) objK2, ModifierUtils.weight(-614867199, new CardContentLambda(this.enabled, fridaDetector2, (CardItem) this.action, (BalanceData) this.state, (Function1) this.onClick), compositeKeyHash2), compositeKeyHash2, 384);
                        // Closes the outer details group before the early return; the inner group
                        // was closed just after the dispatcher was remembered.
                        compositeKeyHash2.endGroup(false);
                        return bb2.a;
                    }
                    ComposeState compositeKeyHash3 = (ComposeState) marker182;
                    compositeKeyHash3.startGroup(1127604496);
                    ModifierRoot root2 = ModifierRoot.INSTANCE;
                    // The compact path builds a column node by hand: it computes the measure
                    // policy, captures the key hash, locals and materialized modifier, then
                    // creates the node when inserting or reuses the existing one.
                    ColumnLayoutPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.columnArrangement, Alignments.columnAlignment, compositeKeyHash3, 0);
                    int i = compositeKeyHash3.compoundKeyHash;
                    LocalValuesMap locals = compositeKeyHash3.currentLocals();
                    CoroutineContextElement coroutineContextElementA0 = ModifierMaterializer.materialize(compositeKeyHash3, root2);
                    NodeConstructors.COMPANION.getClass();
                    NodeFactory factory = NodeSetters.constructor;
                    compositeKeyHash3.startNode();
                    // inserting holds when this node is being composed for the first time;
                    // otherwise the existing node is reused and its properties are set again
                    // below.
                    if (compositeKeyHash3.inserting) {
                        compositeKeyHash3.createNode(factory);
                    } else {
                        compositeKeyHash3.useNode();
                    }
                    LongSentinel.set(columnPolicy, compositeKeyHash3, NodeSetters.setMeasurePolicy);
                    LongSentinel.set(locals, compositeKeyHash3, NodeSetters.setLocals);
                    KeyHashSetter keyHashSetter = NodeSetters.setKeyHash;
                    // The key hash is written only when inserting or when the remembered value
                    // differs from the current hash.
                    if (compositeKeyHash3.inserting || !hH0.n(compositeKeyHash3.rememberedValue(), Integer.valueOf(i))) {
                        unnamed.KeyHashes.apply(i, compositeKeyHash3, i, keyHashSetter);
                    }
                    LongSentinel.set(coroutineContextElementA0, compositeKeyHash3, NodeSetters.setModifier);
                    FridaDetector fridaDetector3 = (FridaDetector) this.holder;
                    CardItem cardItem = (CardItem) this.action;
                    // Title, balance and actions are each wrapped by ColumnScopeUtils.alpha with
                    // 0.26, 0.3 and 0.44, which add up to 1.0.
                    SdkUtils.TitleText(ColumnScopeUtils.alpha(androidx.compose.foundation.layout.c.c(root2, 1.0f), 0.26f), cardItem.title, this.enabled ? (A52) ((TitleStyleHolder) ((ConfigUseCase) fridaDetector3.enabledStyles).titleStyles).style : (A52) ((MutedTitleStyle) ((ResourceHolder) fridaDetector3.disabledStyles).titleStyles).style, compositeKeyHash3, 0);
                    CoroutineContextElement coroutineContextElementAlpha = ColumnScopeUtils.alpha(androidx.compose.foundation.layout.c.c(root2, 1.0f), 0.3f);
                    FridaDetector fridaDetector4 = (FridaDetector) this.holder;
                    BalanceData balanceData = (BalanceData) this.state;
                    // The same enabled-or-disabled balance style choice as in kind 0.
                    A52 textStyle2 = this.enabled ? (A52) ((BalanceStyleHolder) ((ConfigUseCase) fridaDetector4.enabledStyles).balanceStyles).style : (A52) ((SdkWrapper) ((ResourceHolder) fridaDetector4.disabledStyles).balanceStyles).style;
                    compositeKeyHash3.startGroup(-1647778496);
                    Function1 function13 = (Function1) this.onClick;
                    boolean zF3 = compositeKeyHash3.changed(function13);
                    Object objK3 = compositeKeyHash3.rememberedValue();
                    if (zF3 || objK3 == obj3) {
                        objK3 = new ActionDispatcher3(function13, 5);
                        compositeKeyHash3.updateRememberedValue(objK3);
                    }
                    boolean z4 = ((CardItem) this.action).balanceVisible;
                    compositeKeyHash3.endGroup(false);
                    SdkUtils.BalanceDisplay(coroutineContextElementAlpha, balanceData, z4, (Function1) objK3, null, textStyle2, compositeKeyHash3, 0, 16);
                    SdkUtils.CardActionsSection(ColumnScopeUtils.alpha(androidx.compose.foundation.layout.c.c(root2, 1.0f), 0.44f), (CardItem) this.action, (Function1) this.onClick, compositeKeyHash3, 0);
                    // endGroup(true) closes the column node and endGroup(false) then closes the
                    // outer compact group; this order mirrors startNode being called after
                    // startGroup.
                    compositeKeyHash3.endGroup(true);
                    compositeKeyHash3.endGroup(false);
                } else {
                    ((ComposeState) marker182).skipToGroupEnd();
                }
                return bb2.a;
            default:
                Marker18 marker183 = (Marker18) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                // Same skip rule as kind 0.
                if ((iIntValue3 & 3) != 2 || !((ComposeState) marker183).canSkip()) {
                    ModifierRoot root3 = ModifierRoot.INSTANCE;
                    CoroutineContextElement coroutineContextElementC2 = androidx.compose.foundation.layout.c.c(root3, 1.0f);
                    // The box takes its policy from StyleCache.boxPolicy with boxAlignment and
                    // false, and its node is created or reused exactly as the compact column's is.
                    IntrinsicMeasurePolicy2 intrinsicMeasurePolicy2E = StyleCache.boxPolicy(Alignments.boxAlignment, false);
                    ComposeState compositeKeyHash4 = (ComposeState) marker183;
                    int i2 = compositeKeyHash4.compoundKeyHash;
                    LocalValuesMap locals2 = compositeKeyHash4.currentLocals();
                    CoroutineContextElement coroutineContextElementA02 = ModifierMaterializer.materialize(marker183, coroutineContextElementC2);
                    NodeConstructors.COMPANION.getClass();
                    NodeFactory factory2 = NodeSetters.constructor;
                    compositeKeyHash4.startNode();
                    if (compositeKeyHash4.inserting) {
                        compositeKeyHash4.createNode(factory2);
                    } else {
                        compositeKeyHash4.useNode();
                    }
                    LongSentinel.set(intrinsicMeasurePolicy2E, marker183, NodeSetters.setMeasurePolicy);
                    LongSentinel.set(locals2, marker183, NodeSetters.setLocals);
                    KeyHashSetter keyHashSetter2 = NodeSetters.setKeyHash;
                    if (compositeKeyHash4.inserting || !hH0.n(compositeKeyHash4.rememberedValue(), Integer.valueOf(i2))) {
                        unnamed.KeyHashes.apply(i2, compositeKeyHash4, i2, keyHashSetter2);
                    }
                    LongSentinel.set(coroutineContextElementA02, marker183, NodeSetters.setModifier);
                    androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
                    compositeKeyHash4.startGroup(106627958);
                    // holder is the optional title, and action is the callback that, with the
                    // scope content in state, goes into the WalletComposables lambda given to
                    // Text.
                    String str = (String) this.holder;
                    yo0 function02 = (yo0) this.action;
                    // With no title nothing is drawn, but group 106627958 is still opened and
                    // closed, so the group structure is the same either way.
                    if (str != null) {
                        long j = AccentColors.toolbarColor;
                        long j2 = BaseColors.titleColor;
                        ComposeState composeState = (ComposeState) marker183;
                        composeState.startGroup(-832289280);
                        ConfigOptions configOptions = ThemeDefaults.DEFAULT;
                        composeState.endGroup(false);
                        // The text uses the theme's default title style copied with a 24 sp size
                        // and titleWeight, and its content description comes from the back string
                        // resource.
                        TextComposables.Text(null, j, j2, str, A52.a(configOptions.titleStyle, 0L, LongSentinel.sp(24), TextAlignment.titleWeight, null, null, 0L, null, 0, 0L, null, null, 16777209), JsonHelpers.getString(marker183, R.string.classic_android_common_cd_back), null, ModifierUtils.weight(-629942795, new WalletComposables(10, (ScopeContent) this.state, function02), marker183), marker183, 12582960, 65);
                    }
                    compositeKeyHash4.endGroup(false);
                    compositeKeyHash4.startGroup(106686946);
                    // The indicator only appears when a refresh state was supplied.
                    if (this.onClick != null) {
                        // The indicator is placed inside the box at indicatorAlignment through the
                        // box scope.
                        CoroutineContextElement coroutineContextElementA = boxScope.a(root3, Alignments.indicatorAlignment);
                        SwitchComposables.Indicator(this.enabled, (nt1) this.onClick, coroutineContextElementA, 0L, BaseColors.indicatorColor, false, marker183, 64);
                    }
                    compositeKeyHash4.endGroup(false);
                    // endGroup(true) closes the box node opened by startNode.
                    compositeKeyHash4.endGroup(true);
                } else {
                    ((ComposeState) marker183).skipToGroupEnd();
                }
                return bb2.a;
        }
    }
}
