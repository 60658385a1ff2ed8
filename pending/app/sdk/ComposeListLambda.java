/*
 * Runs one of four four-argument composable bodies, chosen by kind, for list rows. Each body reads
 * the captured items and callbacks objects as a type of its own. Kind 0 draws a FAQ row with a
 * title and an expandable link section. Kind 1 draws an order row with two cached actions. Kind 2
 * draws the last descriptor from a flow's current list that matches the one passed in. Any other
 * kind draws a toggle row for an experiment flag. If the captured objects do not match the types
 * that kind expects, the casts throw ClassCastException.
 */
package app.sdk;

import androidx.compose.foundation.layout.FillElement;

import com.peltenor.settingsflow.myorders.ui.OrderItemKt;
import com.peltenor.settingsflow.myorders.ui.OrderItemUiModel;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.functions.Function1;

/**
 * Four-argument composable bodies; {@link #kind} selects which one invoke runs.
 */
public final class ComposeListLambda extends LambdaBase implements Style {
    /**
     * 0, 1 and 2 pick their own case; any other value, negative ones included, falls to the
     * toggle-row body.
     */
    public final int kind; // selects which body invoke runs
    /**
     * Kind 0 reads an ArrayList of FaqItem, kind 1 and the default read a List indexed by the row
     * position, and kind 2 reads a KeyMap.
     */
    public final Object items; // captured list or descriptors this body reads
    /**
     * Kind 0 reads a ValueProvider, kind 1 a MyOrdersListViewModel, kind 2 a ValueFlow holding a
     * List, and the default a SuspendFunction2.
     */
    public final Object callbacks; // captured handler or state this body reads

    public ComposeListLambda(
            int i,
            Object obj,
            Object obj2) {
        // The arity of 4 matches the four arguments that invoke receives.
        super(4);
        this.kind = i;
        this.items = obj;
        this.callbacks = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: { // FAQ list item
                 Labeled ip = (Labeled)obj;
                 int i2 = ((Number)obj2).intValue();
                 Marker18 composer = (Marker18)obj3;
                 int changed = ((Number)obj4).intValue();
                 // Bits 0x6 track the row scope and bits 0x30 track the index. When the caller
                 // left a pair at zero, the composer is asked, and the pair becomes 4 or 32 if the
                 // value changed, or 2 or 16 if it did not.
                 int c = changed | (((changed & 6) == 0) ? (((ComposeState) composer).changed(ip) ? 4 : 2) : 0)
                    | (((changed & 0x30) == 0) ? (((ComposeState) composer).changedInt(i2) ? 32 : 16) : 0);
                 // The body is skipped only if the masked flags equal 146 and the composer reports
                 // skipping. For example, a caller value of 0 with both arguments unchanged gives
                 // c = 18, and 18 & 0x93 = 18, so the row is drawn.
                 if ((c & 0x93) == 146 && ((ComposeState) composer).isSkipping()) {
                    ((ComposeState) composer).skipToGroupEnd();
                 } else {
                     // The index comes straight from the caller, and a position outside the list
                     // makes get throw IndexOutOfBoundsException.
                     FaqItem ht = (FaqItem) ((ArrayList) this.items).get(i2);
                     ComposeState state = (ComposeState)composer;
                     // This group stays open until the final endGroup(false), after the node
                     // opened below has been closed by endGroup(true).
                     state.startGroup(-1100764238);
                     ModifierHolder a = ModifierHolder.instance;
                     FillElement fill = androidx.compose.foundation.layout.c.c;
                     sI measurePolicy =
                           BoxLayout.measure(
                              Alignments.top, CardMapper.fallback, state, 0);
                     int i3 = state.compoundKeyHash;
                     jk1 localMap = state.currentLocalMap();
                     UiModifier contextModifier =
                           ThrowableHelper.materialize(state, fill);
                     ComposeNodes.Companion.getClass();
                     ComposeNodeFactory b = NodeSetters.constructor;
                     state.startNode();
                     // On first insertion a new layout node is built from the constructor factory;
                     // on later passes the existing node is reused.
                     if (state.inserting) {
                        state.createNode(b);
                     } else {
                        state.useNode();
                     }

                     lG1.q(measurePolicy, state, NodeSetters.setMeasurePolicy);
                     lG1.q(localMap, state, NodeSetters.setCompositionLocalMap);
                     UpdateBlock j = NodeSetters.updateBlock;
                     // The compound key hash goes to the node only on insertion or when it differs
                     // from the stored value, so unchanged rows skip the update.
                     if (state.inserting || !hH0.n(state.rememberedValue(), i3)) {
                        unnamed.ComposeHelpers.updateKeyed(
                           i3, state, i3, j);
                     }

                     lG1.q(contextModifier, state, NodeSetters.setModifier);
                     // Spacing values from the theme supply the padding of the modifier that wraps
                     // the title.
                     float h = PluginRegistry3.spacing(state).horizontal;
                     float f = PluginRegistry3.spacing(state).large;
                     UiModifier s1 =
                           androidx.compose.foundation.layout.a.o(
                              a, h, PluginRegistry3.spacing(state).horizontal, 0.0F, f, 4);
                     // The FAQ title is drawn with the theme body style and
                     // ColorPalette.titleColor; the other arguments are left at their defaults.
                     TextComposer.text(
                        ht.title,
                        s1,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        A52.a(
                           PluginRegistry3.typography(state).bodyStyle,
                           ColorPalette.titleColor,
                           0L,
                           null,
                           null,
                           null,
                           0L,
                           null,
                           0,
                           0L,
                           null,
                           null,
                           16777214),
                        state,
                        0,
                        0,
                        65532);
                     // The first callback, FaqCallback variant 0, is cached in a remembered slot.
                     // It is rebuilt only when the provider instance changes or the slot is still
                     // empty.
                     state.startGroup(984764925);
                     ValueProvider i4 = (ValueProvider)this.callbacks;
                     boolean h1 = state.changedInstance(i4);
                     Object obj5 = state.rememberedValue();
                     EmptySlot empty = ComposerDefaults.empty;
                     if (h1 || obj5 == empty) {
                        obj5 = new FaqCallback(i4, 0);
                        state.updateRememberedValue(obj5);
                     }

                     Function1 function = (Function1) obj5;
                     state.endGroup(false);
                     // The second callback, variant 1, is cached in its own group, so each
                     // callback keeps a slot of its own.
                     state.startGroup(984771478);
                     boolean h2 = state.changedInstance(i4);
                     Object obj6 = state.rememberedValue();
                     if (h2 || obj6 == empty) {
                        obj6 = new FaqCallback(i4, 1);
                        state.updateRememberedValue(obj6);
                     }

                     Function1 function1 = (Function1) obj6;
                     state.endGroup(false);
                     // Both cached callbacks are handed to the expandable section along with the
                     // item's link.
                     ExpandableSection.render(ht.link, function, function1, state, 0);
                     // These calls close the layout node and then the outer group, in the reverse
                     // of the order they were opened.
                     state.endGroup(true);
                     state.endGroup(false);
                 }

                 return bb2.a;
              }
            case 1: { // order list item
                 Labeled ip = (Labeled)obj;
                 int i4 = ((Number)obj2).intValue();
                 Marker18 composer = (Marker18)obj3;
                 int changed = ((Number)obj4).intValue();
                 int c = changed | (((changed & 6) == 0) ? (((ComposeState) composer).changed(ip) ? 4 : 2) : 0)
                    | (((changed & 0x30) == 0) ? (((ComposeState) composer).changedInt(i4) ? 32 : 16) : 0);
                 if ((c & 0x93) == 146 && ((ComposeState) composer).isSkipping()) {
                    ((ComposeState) composer).skipToGroupEnd();
                 } else {
                     // The order row model is picked by the index passed in.
                     OrderItemUiModel model = (OrderItemUiModel) ((List) this.items).get(i4);
                     ComposeState state = (ComposeState)composer;
                     // The outer group closes after OrderItem, and each cached action gets an
                     // inner group of its own.
                     state.startGroup(1061902899);
                     state.startGroup(-104289863);
                     boolean f = state.changed(model);
                     MyOrdersListViewModel i1 = (MyOrdersListViewModel)this.callbacks;
                     // The first action is rebuilt when either the model or the view model
                     // changes, so it never keeps a stale row.
                     boolean z = f | state.changedInstance(i1);
                     Object obj7 = state.rememberedValue();
                     EmptySlot empty = ComposerDefaults.empty;
                     if (z || obj7 == empty) {
                        // Passing the model first picks one OrderItemAction constructor; the
                        // second cache below passes the arguments the other way round, which picks
                        // a different constructor.
                        obj7 = new OrderItemAction(model, i1);
                        state.updateRememberedValue(obj7);
                     }

                     yo0 yo = (yo0) obj7;
                     state.endGroup(false);
                     state.startGroup(-104275834);
                     boolean z1 = state.changedInstance(i1);
                     z1 |= state.changed(model);
                     Object obj8 = state.rememberedValue();
                     if (z1 || obj8 == empty) {
                        obj8 = new OrderItemAction(i1, model);
                        state.updateRememberedValue(obj8);
                     }

                     yo0 yo1 = (yo0) obj8;
                     state.endGroup(false);
                     // The two cached actions become the two callbacks of OrderItem, in the order
                     // they were built.
                     OrderItemKt.OrderItem(model, yo, yo1, state, 0);
                     state.endGroup(false);
                 }

                 return bb2.a;
              }
            case 2: { // renders the last matching descriptor from the current list, if any
                 // This body has no changed-flag check, so it runs through every time it is
                 // invoked.
                 ExtendedBase kc1 = (ExtendedBase)obj;
                 ItemDescriptor u = (ItemDescriptor)obj2;
                 Marker18 composer = (Marker18)obj3;
                 ((Number)obj4).intValue();
                 // The list is read from the flow's current value each time this body runs, not
                 // collected.
                 List value = (List)((ValueFlow) this.callbacks).getValue();
                 // Starting the iterator at size() and walking backwards makes the first hit the
                 // last match in the list. For [A, B, A2] where both A and A2 match u, A2 is
                 // chosen. An empty list or no match leaves obj9 null.
                 ListIterator listIterator = value.listIterator(value.size());

                 Object obj9;
                 while (true) {
                    if (!listIterator.hasPrevious()) {
                       obj9 = null;
                       break;
                    }

                    obj9 = listIterator.previous();
                    if (hH0.n(u, (ItemDescriptor) obj9)) {
                       break;
                    }
                 }

                 ItemDescriptor u1 = (ItemDescriptor) obj9;
                 // When nothing matches, nothing is emitted.
                 if (u1 != null) {
                     // The content lambda, ComposeLambdaBody kind 14, captures the matched
                     // descriptor and the row scope, and is remembered under a fixed key before
                     // being handed to the renderer with the captured KeyMap.
                     ColorStyle tj = Assertions.rememberLambda(composer, -1425390790,
                        new ComposeLambdaBody(14, u1, kc1));
                     HandlerFactory.render(u1, (KeyMap) this.items, tj, composer, 456);
                 }

                 return bb2.a;
              }
            default: { // feature flag toggle item
                 Labeled ip = (Labeled)obj;
                 int i4 = ((Number)obj2).intValue();
                 Marker18 composer = (Marker18)obj3;
                 int changed = ((Number)obj4).intValue();
                 int c = changed | (((changed & 6) == 0) ? (((ComposeState) composer).changed(ip) ? 4 : 2) : 0)
                    | (((changed & 0x30) == 0) ? (((ComposeState) composer).changedInt(i4) ? 32 : 16) : 0);
                 if ((c & 0x93) == 146 && ((ComposeState) composer).isSkipping()) {
                    ((ComposeState) composer).skipToGroupEnd();
                 } else {
                     // The flag model is chosen by the index passed in.
                     ExperimentFlagUiModel tp = (ExperimentFlagUiModel) ((List) this.items).get(i4);
                     ComposeState state = (ComposeState)composer;
                     state.startGroup(2072673715);
                     state.startGroup(1867975486);
                     // The toggle state is seeded from tp.enabled only while the slot is empty, so
                     // later changes to tp.enabled do not reset a toggle that has already been
                     // remembered.
                     Object obj10 = state.rememberedValue();
                     EmptySlot empty = ComposerDefaults.empty;
                     if (obj10 == empty) {
                        obj10 = SnapshotState.create(tp.enabled, Resolution.defaultPolicy);
                        state.updateRememberedValue(obj10);
                     }

                     S31 s = (S31) obj10;
                     state.endGroup(false);
                     UiModifier s1 =
                           androidx.compose.foundation.layout.a.m(
                              androidx.compose.foundation.layout.c.c(ModifierHolder.instance, 1.0F), 0.0F, 0, 1);
                     AppFeature a = tp.appFeature;
                     String a3 = a.title;
                     state.startGroup(1867993678);
                     // The toggle action holds the remembered state, the suspend callback and the
                     // model. It is rebuilt when the callback or the model changes.
                     SuspendFunction2 i1 = (SuspendFunction2)this.callbacks;
                     boolean z = state.changed(i1);
                     z |= state.changed(tp);
                     Object obj11 = state.rememberedValue();
                     if (z || obj11 == empty) {
                        obj11 = new ToggleAction(s, i1, tp);
                        state.updateRememberedValue(obj11);
                     }

                     yo0 yo = (yo0) obj11;
                     state.endGroup(false);
                     // The row shows the feature's title and subtitle and is bound to the
                     // remembered state and the cached action.
                     ComposeViewUtils.toggleRow(s1, a3, a.subtitle, s, yo, state, 196614);
                     state.endGroup(false);
                 }

                 return bb2.a;
              }
        }
    }
}
