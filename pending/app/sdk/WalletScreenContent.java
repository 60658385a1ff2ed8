/*
 * Draws one of nine Compose UI sections, chosen by the kind field: cases 0 to 7 each build their
 * own layout, and any other value falls to the default branch. The four Object fields are filled
 * at construction and are cast to concrete types only inside invoke. The kind therefore decides
 * what each field must hold, and a mismatch shows up as a ClassCastException when invoke runs, not
 * when the object is built. Most branches share one shape: an optional skip check, opening a
 * layout node, emitting children, then closing the node with p(true). Callbacks handed to children
 * are kept in $composer slots through K() and e0(), and are rebuilt when a checked input changes
 * or the slot still holds the mL.a marker.
 */
package app.sdk;

import androidx.compose.ui.platform.ComposeView;

import com.peltenor.flowdata.card.model.MediaDto;
import com.peltenor.peltenor.R;
import com.peltenor.peltenor.ui.browser.WalletFlowFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;

/**
 * Implements the two-argument invoke from Bo0. All fields are final, so one instance always draws
 * the same section with the same inputs.
 */
public final class WalletScreenContent implements Bo0 {
    /**
     * Picks the branch in invoke. Values 0 to 7 select their own case, and every other int,
     * negatives included, takes the default branch.
     */
    public final int kind;
    /**
     * Holds the first constructor argument. It is cast per kind: xC in case 0, the s21 modifier in
     * case 1, an ArrayList in case 2, pu0 in case 3, Xp1 in case 4, an S31 holding a Boolean in
     * case 5, a nullable rd in case 6, bG in case 7 and o61 in the default branch.
     */
    public final Object state;
    /**
     * Holds the second constructor argument. It is a Function1 in cases 0, 1 and 7, vt0 in case 2,
     * the title String in case 3, an S31 holding an Eh1 in case 4, a yo0 in case 5, a nullable
     * leading Ch1 in case 6 and a WalletFlowFragment in the default branch.
     */
    public final Object callback;
    /**
     * Holds the third constructor argument. It is RB in case 0, a title String in cases 1, 5 and
     * 6, an S31 Boolean holder in case 2, the message String in case 3, an S31 holder in case 4,
     * an S31 holding a P42 in case 7 and a ComposeView in the default branch.
     */
    public final Object valueState;
    /**
     * Holds the fourth constructor argument. It is Gl2 in case 0 and the default branch, an
     * ArrayList in case 1, an S31 Boolean holder in cases 2 and 7, the button action yo0 in case
     * 3, an S31 holder in case 4, the subtitle String in case 5 and a nullable trailing Ch1 in
     * case 6.
     */
    public final Object otherState;

    /**
     * Stores the values purely by position, whatever the parameter names say: first into state,
     * second into callback, third into valueState and fourth into otherState. For a kind outside 0
     * to 7, the first must be an o61, the second a WalletFlowFragment, the third a ComposeView and
     * the fourth a Gl2. Nothing is checked here, so a wrong pairing of kind and values only fails
     * once invoke casts them.
     */
    public WalletScreenContent(Object walletFlowFragment, Object composeView, Object screenStateInt, Object gender, int i) {
        this.kind = i;
        this.state = walletFlowFragment;
        this.callback = composeView;
        this.valueState = screenStateInt;
        this.otherState = gender;
    }

    // Promo code input with an error message and an apply button below it.
    private final Object renderContent(Object p1, Object p2) {
        // Reached from invoke for kind 7 with the same two arguments. p1 is cast to oL, and the
        // Number in p2 carries the flags tested next.
        oL composable = (oL) p1;
        vL $composer;
        // The skip path is open only when the low two bits of the flags equal 2. For example, 6
        // gives 6 & 3 = 2, while 7 gives 3 and always renders. Even then, it is taken only if B()
        // also returns true; O() runs and nothing below is emitted.
        if ((((Number) p2).intValue() & 3) == 2 && ($composer = (vL) composable).B()) {
            $composer.O();
        } else {
            p21 modifier = p21.a;
            // The column takes fraction 1.0F through c.c and is padded with the h spacing from
            // oM.M. The same h value later serves as the top offset of both the error text and the
            // button.
            s21 columnModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c.c(modifier, 1.0F), oM.M(composable).h);
            sI columnPolicy = rI.a(og.c, t2.n, composable, 0);
            vL $composer2 = (vL) composable;
            int compoundKeyHash = $composer2.P;
            jk1 localMap = $composer2.m();
            s21 materialized = Lo2.a0(composable, columnModifier);
            jL.Q.getClass();
            Dv0 factory = iL.b;
            // Y() opens the column node, and the O flag picks l(factory) over h0(). The four lG1.q
            // calls then pass the measure policy, local map, key hash and materialized modifier
            // with the iL.g, iL.f, iL.j and iL.d values before any child is emitted. The matching
            // p(true) is the last call before the return.
            $composer2.Y();
            if ($composer2.O) {
                $composer2.l(factory);
            } else {
                $composer2.h0();
            }
            lG1.q(columnPolicy, composable, iL.g);
            lG1.q(localMap, composable, iL.f);
            z8 setHash = iL.j;
            // The key hash goes through unnamed.k.a only when O is set or hH0.n finds that K() no
            // longer matches compoundKeyHash. Otherwise that call is skipped.
            if ($composer2.O || !hH0.n($composer2.K(), compoundKeyHash)) {
                unnamed.k.a(compoundKeyHash, $composer2, compoundKeyHash, setHash);
            }
            lG1.q(materialized, composable, iL.d);
            s21 fieldModifier = androidx.compose.foundation.layout.c.c(modifier, 1.0F);
            // valueState must be an S31 whose value is a P42. It is read here for the field text
            // and is also captured by both cached callbacks further down.
            S31 code = (S31) this.valueState;
            P42 value = (P42) code.getValue();
            String hint = KH1.j(composable, R.string.hint_add_a_promo_code);
            UL0 keyboardOptions = new UL0(0, null, 1, 0, 123);
            g42 defaults = g42.a;
            long focusedColor = YH.V;
            long unfocusedColor = YH.U;
            long borderColor = YH.W;
            long textColor = YH.X;
            long errorColor = YH.E;
            // textColor fills the first and third color slots, borderColor the eighth and ninth,
            // and errorColor the seventh and eleventh. The same errorColor is reused for the
            // message text below, so the field and the message share one color.
            W00 colors = g42.g(textColor, 0L, textColor, focusedColor, unfocusedColor, 0L, errorColor, borderColor, borderColor, 0L,
                    errorColor, composable, 1736342);
            bG uiState = (bG) this.state;
            // The field is marked as an error exactly when uiState.b is an eU0. That is the same
            // test that shows the message below, so within one pass the two cannot disagree.
            boolean isError = uiState.b instanceof eU0;
            // Each U(key) in this method is closed by a p(false) right after its cached value or
            // child is taken, keeping the groups balanced on every path.
            $composer2.U(-43919798);
            Function1 onCodeChange = (Function1) this.callback;
            boolean changed = $composer2.f(onCodeChange);
            Object cached = $composer2.K();
            g81 emptyMarker = mL.a;
            DV1 buttonFlagState = (S31) this.otherState;
            // CA, with tag 14, is rebuilt only when f(onCodeChange) reports a change or K()
            // returns the mL.a marker. The code and buttonFlagState holders are captured at that
            // moment and take no part in the check.
            if (changed || cached == emptyMarker) {
                cached = new CA(onCodeChange, code, buttonFlagState, 14);
                $composer2.e0(cached);
            }
            Function1 onValueChange = (Function1) cached;
            $composer2.p(false);
            pr.e(fieldModifier, value, hint, keyboardOptions, onValueChange, isError, colors, composable, 199686);
            // This group wraps the optional error text. It opens and closes whether or not the
            // text appears, so the closing p(false) must stay outside the if.
            $composer2.U(-43883837);
            Ti status = uiState.b;
            if (status instanceof eU0) {
                String message = ((eU0) status).c.b(composable);
                // A null message is swapped for an empty string, so f52.b always receives a
                // non-null String with the l style and top offset h.
                String errorText = message == null ? "" : message;
                YV1 localTypography = ga2.b;
                A52 errorStyle = ((ba2) ((vL) composable).k(localTypography)).l;
                f52.b(errorText, androidx.compose.foundation.layout.a.o(modifier, 0.0F, oM.M(composable).h, 0.0F, 0.0F, 13), errorColor, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle, composable, 0, 0, 65528);
            }
            $composer2.p(false);
            s21 buttonModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.c.c(modifier, 1.0F), 0.0F,
                    oM.M(composable).h, 0.0F, 0.0F, 13);
            PB1 buttonShape = QB1.a(oM.M(composable).c);
            Fq buttonStyle = Fq.m;
            // The unboxing assumes the S31 holds a non-null Boolean. The same holder is also
            // captured by CA and by the Qu content of the button.
            boolean buttonFlag = (Boolean) buttonFlagState.getValue();
            $composer2.U(-43861342);
            boolean changed2 = $composer2.f(onCodeChange);
            Object cached2 = $composer2.K();
            // The second cache also checks only onCodeChange. lA, with tag 5, captures
            // onCodeChange and code and is kept apart from the CA built above.
            if (changed2 || cached2 == emptyMarker) {
                cached2 = new lA(onCodeChange, code, 5);
                $composer2.e0(cached2);
            }
            yo0 onApply = (yo0) cached2;
            $composer2.p(false);
            // The button content comes from ai1.h0 with a fixed key and a Qu built from uiState
            // and buttonFlagState. It therefore reads the same flag that is also passed as the
            // separate boolean argument.
            ai1.d(buttonShape, onApply, buttonModifier, buttonStyle, null, null, buttonFlag,
                    ai1.h0(-1299928907, new Qu(8, uiState, buttonFlagState), composable), composable, 12582912, 48);
            // Closes the column node opened by Y(), after all three children have been emitted.
            $composer2.p(true);
        }
        return bb2.a;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Fields are copied to locals once, and each case casts them to the types its kind
        // requires.
        eC1 rowScope = eC1.a;
        p21 baseModifier = p21.a;
        g81 emptyMarker = mL.a;
        bb2 unit = bb2.a;
        Object callback = this.callback;
        Object state = this.state;
        Object otherState = this.otherState;
        Object valueState = this.valueState;
        switch (kind) {
            case 0:
                {
                    oL composable = (oL) p1;
                    // Same skip test as in renderContent. If the low two bits equal 2 and B() is
                    // true, O() runs and bb2.a returns before any node is opened.
                    if ((((Number) p2).intValue() & 3) == 2) {
                        vL $composer = (vL) composable;
                        if ($composer.B()) {
                            $composer.O();
                            return unit;
                        }
                    }
                    sI columnPolicy = rI.a(og.c, t2.n, composable, 0);
                    vL $composer = (vL) composable;
                    int compoundKeyHash = $composer.P;
                    jk1 localMap = $composer.m();
                    s21 materialized = Lo2.a0(composable, baseModifier);
                    jL.Q.getClass();
                    Dv0 factory = iL.b;
                    $composer.Y();
                    if ($composer.O) {
                        $composer.l(factory);
                    } else {
                        $composer.h0();
                    }
                    lG1.q(columnPolicy, composable, iL.g);
                    lG1.q(localMap, composable, iL.f);
                    z8 setHash = iL.j;
                    if ($composer.O || !hH0.n($composer.K(), compoundKeyHash)) {
                        unnamed.k.a(compoundKeyHash, $composer, compoundKeyHash, setHash);
                    }
                    lG1.q(materialized, composable, iL.d);
                    // state must be an xC whose c list is non-null, because isEmpty is called on
                    // it directly.
                    xC content = (xC) state;
                    boolean empty = ((Collection) content.c).isEmpty();
                    List items = content.c;
                    Function1 function = (Function1) callback;
                    // There are three outcomes. If c has entries and content.b() is true, p62.e
                    // and then p62.d run. If c is empty and b() is true, I8.b runs with an action.
                    // If b() is false, only an empty keyed group is emitted. For example, two
                    // entries with b() true take the first branch, and an empty c with b() false
                    // takes the last.
                    if (!empty && content.b()) {
                        // The outer group with key 424079156 spans the whole branch. The inner
                        // group 1399164056 covers only the cached callback, and each is closed by
                        // its own p(false).
                        $composer.U(424079156);
                        p62.e(content, function, composable, 0);
                        $composer.U(1399164056);
                        boolean changed = $composer.f(function);
                        Object cached = $composer.K();
                        if (changed || cached == emptyMarker) {
                            // rA is built with tag 8 here and tag 9 in the empty branch, both
                            // around the same function. Each branch therefore hands down its own
                            // object, and both are rebuilt when f(function) reports a change.
                            cached = new rA(function, 8);
                            $composer.e0(cached);
                        }
                        Function1 onItemAction = (Function1) cached;
                        $composer.p(false);
                        List secondaryItems = content.d;
                        Gl2 controller = (Gl2) otherState;
                        // p62.d receives the RB from valueState, the primary c list, the secondary
                        // d list, the cached rA and the Gl2 from otherState. The leading null and
                        // the trailing 0 are fixed.
                        p62.d(null, (RB) valueState, items, secondaryItems, onItemAction, controller, composable, 0);
                        $composer.p(false);
                    } else if (items.isEmpty() && content.b()) {
                        $composer.U(425820643);
                        $composer.U(1399212600);
                        boolean changed = $composer.f(function);
                        Object cached = $composer.K();
                        if (changed || cached == emptyMarker) {
                            cached = new rA(function, 9);
                            $composer.e0(cached);
                        }
                        Function1 onEmptyAction = (Function1) cached;
                        $composer.p(false);
                        I8.b(onEmptyAction, composable, 6);
                        $composer.p(false);
                    } else {
                        // Even the branch that draws nothing opens its own keyed group. Each of
                        // the three outcomes thus leaves a distinct group key before the node is
                        // closed.
                        $composer.U(426214653);
                        $composer.p(false);
                    }
                    // Closes the column node opened by Y(), on all three branches alike.
                    $composer.p(true);
                    return unit;
                }
            case 1:
                {
                    oL composable = (oL) p1;
                    if ((((Number) p2).intValue() & 3) == 2) {
                        vL $composer = (vL) composable;
                        if ($composer.B()) {
                            $composer.O();
                            return unit;
                        }
                    }
                    vL $composer = (vL) composable;
                    // The theme is read inside a U/p(false) group keyed 1054536091. Every rR1.a
                    // read in cases 1 and 6 uses that same key.
                    $composer.U(1054536091);
                    YV1 localTheme = rR1.a;
                    qR1 theme = (qR1) $composer.k(localTheme);
                    $composer.p(false);
                    PB1 roundedCornerShape = QB1.a(theme.c);
                    // Starts from the modifier the caller passed to the four-argument constructor,
                    // applies the theme.c corner shape through nZ.z, then wraps the result with
                    // foundation.a.b using UH.e and hH0.c_2.
                    s21 sModifier = androidx.compose.foundation.a.b(nZ.z((s21) state, roundedCornerShape), UH.e, hH0.c_2);
                    sI columnPolicy = rI.a(og.c, t2.n, composable, 0);
                    int compoundKeyHash = $composer.P;
                    jk1 localMap = $composer.m();
                    s21 materialized = Lo2.a0(composable, sModifier);
                    jL.Q.getClass();
                    Dv0 factory = iL.b;
                    $composer.Y();
                    if ($composer.O) {
                        $composer.l(factory);
                    } else {
                        $composer.h0();
                    }
                    lG1.q(columnPolicy, composable, iL.g);
                    lG1.q(localMap, composable, iL.f);
                    z8 setHash = iL.j;
                    if ($composer.O || !hH0.n($composer.K(), compoundKeyHash)) {
                        unnamed.k.a(compoundKeyHash, $composer, compoundKeyHash, setHash);
                    }
                    lG1.q(materialized, composable, iL.d);
                    // The theme is read a second time, in its own group with the same key, to get
                    // the h spacing that pads the title.
                    vL $composer2 = (vL) composable;
                    $composer2.U(1054536091);
                    qR1 theme2 = (qR1) $composer2.k(localTheme);
                    $composer2.p(false);
                    s21 sPadding = androidx.compose.foundation.layout.a.k(baseModifier, theme2.h);
                    // The title style copies the f style of the ga2.b typography, with YH.e as its
                    // color.
                    A52 tx = A52.a(((ba2) $composer2.k(ga2.b)).f, YH.e, 0L, null, null, null, 0L, null, 0, 0L, null, null,
                            16777214);
                    f52.b((String) valueState, sPadding, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, tx, composable, 0,
                            0, 65532);
                    s21 listModifier = androidx.compose.foundation.layout.c.f(baseModifier, 248);
                    $composer.U(-172884884);
                    ArrayList walletItems = (ArrayList) otherState;
                    // h(walletItems) and f(function) are joined with the non-short-circuit |. Both
                    // checks therefore run on every pass in the same order, and o40, with tag 0,
                    // is rebuilt when either reports a change.
                    boolean itemsChanged = $composer.h(walletItems);
                    Function1 function = (Function1) callback;
                    boolean changed = itemsChanged | $composer.f(function);
                    Object cached = $composer.K();
                    if (changed || cached == emptyMarker) {
                        cached = new o40(walletItems, function, 0);
                        $composer.e0(cached);
                    }
                    Function1 listContent = (Function1) cached;
                    $composer.p(false);
                    // vH.c gets the list modifier built from 248 and the cached o40, which holds
                    // walletItems and function, as its content.
                    vH.c(listModifier, null, null, false, null, null, null, false, listContent, composable, 6, 254);
                    $composer.p(true);
                    return unit;
                }
            case 2:
                {
                    oL composable = (oL) p1;
                    if ((((Number) p2).intValue() & 3) == 2) {
                        vL $composer = (vL) composable;
                        if ($composer.B()) {
                            $composer.O();
                            return unit;
                        }
                    }
                    // The list modifier passes 85 as the last of the four a.o offsets and then
                    // joins c.c through j. No Y() node is opened in this case, so the three
                    // children go straight into the caller's layout and no p(true) follows.
                    s21 listModifier = androidx.compose.foundation.layout.a.o(p21.a, 0.0F, 0.0F, 0.0F, 85, 7)
                            .j(androidx.compose.foundation.layout.c.c);
                    vL $composer = (vL) composable;
                    $composer.U(-1459950076);
                    ArrayList list = (ArrayList) state;
                    boolean listChanged = $composer.h(list);
                    vt0 viewModel = (vt0) callback;
                    // List and viewModel are both checked with h, joined by | so both checks
                    // always run. Ms, with tag 11, captures both and is rebuilt when either
                    // changes.
                    boolean changed = listChanged | $composer.h(viewModel);
                    Object cached = $composer.K();
                    if (changed || cached == emptyMarker) {
                        cached = new Ms(11, list, viewModel);
                        $composer.e0(cached);
                    }
                    Function1 content = (Function1) cached;
                    $composer.p(false);
                    vH.c(listModifier, null, null, false, null, null, null, false, content, $composer, 6, 254);
                    // Two sections follow the list, each fed the Boolean of its own S31 as the
                    // first argument of androidx.compose.animation.a.c. valueState drives the Rs0
                    // content with tag 2 and otherState the one with tag 3. Both share the same
                    // vt0, and both values must be non-null Booleans.
                    androidx.compose.animation.a.c((Boolean) ((S31) valueState).getValue(), null, null, null, null,
                            ai1.h0(-899479106, new Rs0(viewModel, 2), $composer), $composer, 196608, 30);
                    androidx.compose.animation.a.c((Boolean) ((S31) otherState).getValue(), null, null, null, null,
                            ai1.h0(-1451673, new Rs0(viewModel, 3), $composer), $composer, 196608, 30);
                    return unit;
                }
            case 3:
                {
                    oL composable = (oL) p1;
                    if ((((Number) p2).intValue() & 3) == 2) {
                        vL $composer = (vL) composable;
                        if ($composer.B()) {
                            $composer.O();
                            return unit;
                        }
                    }
                    p21 modifier = p21.a;
                    // Column offsets come from the k and e spacing of oM.M, and children are
                    // aligned with t2.o rather than the t2.n used by the other columns.
                    s21 columnModifier = androidx.compose.foundation.layout.a.o(modifier, 0.0F, oM.M(composable).k, 0.0F, oM.M(composable).e, 5);
                    Lo horizontalAlignment = t2.o;
                    sI columnPolicy = rI.a(og.c, horizontalAlignment, composable, 48);
                    vL $composer = (vL) composable;
                    int compoundKeyHash = $composer.P;
                    jk1 localMap = $composer.m();
                    s21 materialized = Lo2.a0(composable, columnModifier);
                    jL.Q.getClass();
                    Dv0 factory = iL.b;
                    $composer.Y();
                    if ($composer.O) {
                        $composer.l(factory);
                    } else {
                        $composer.h0();
                    }
                    lG1.q(columnPolicy, composable, iL.g);
                    lG1.q(localMap, composable, iL.f);
                    z8 setHash = iL.j;
                    if ($composer.O || !hH0.n($composer.K(), compoundKeyHash)) {
                        unnamed.k.a(compoundKeyHash, $composer, compoundKeyHash, setHash);
                    }
                    lG1.q(materialized, composable, iL.d);
                    pu0 gift = (pu0) state;
                    // When gift.k is false, the callback String is drawn as the title with e
                    // offsets on both sides and the m offset on top. When it is true, only an
                    // mL1.a element with the m offset takes its place, so the message still
                    // follows in the same column.
                    if (!gift.k) {
                        $composer.U(1531582976);
                        float startPadding = oM.M(composable).e;
                        float endPadding = oM.M(composable).e;
                        s21 titleModifier = androidx.compose.foundation.layout.a.o(modifier, startPadding, oM.M(composable).m, endPadding, 0.0F, 8);
                        $composer.U(1532161064);
                        YV1 localTypography = ga2.b;
                        A52 titleStyle = A52.a(((ba2) ((vL) composable).k(localTypography)).i, YH.e, 0L, null, null, null, 0L, null, 0, 0L, null,
                                null, 16777214);
                        $composer.p(false);
                        J32 textAlign = new J32(3);
                        f52.b((String) callback, titleModifier, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, titleStyle,
                                composable, 0, 0, 65020);
                        $composer.p(false);
                    } else {
                        $composer.U(1532449736);
                        mL1.a(composable, androidx.compose.foundation.layout.a.o(modifier, 0.0F, oM.M(composable).m, 0.0F, 0.0F, 13));
                        $composer.p(false);
                    }
                    float startPadding = oM.M(composable).e;
                    float endPadding = oM.M(composable).e;
                    // The message from valueState uses the c style of ga2.b recolored with YH.e,
                    // with the h offset on top and e on both sides.
                    s21 messageModifier = androidx.compose.foundation.layout.a.o(modifier, startPadding, oM.M(composable).h, endPadding, 0.0F, 8);
                    $composer.U(1533118747);
                    YV1 localTypography = ga2.b;
                    vL $composer2 = (vL) composable;
                    A52 instructionStyle = ((ba2) $composer2.k(localTypography)).c;
                    long textColor = YH.e;
                    A52 messageStyle = A52.a(instructionStyle, textColor, 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214);
                    $composer.p(false);
                    J32 textAlign = new J32(3);
                    f52.b((String) valueState, messageModifier, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null,
                            messageStyle, composable, 0, 0, 65020);
                    $composer.U(-366177224);
                    // Two inputs, j (the MediaDto) and g (a url), decide which images appear, and
                    // each image sits in its own keyed group that opens even when empty. With j
                    // null and g null, the fallback image from h is drawn. With j set and g empty,
                    // only the media is drawn. With j null and g non-empty, only the url image is
                    // drawn. With both set, the media and the url image are both drawn.
                    MediaDto mediaDto = gift.j;
                    if (mediaDto != null) {
                        // The media fills the width through c.c 1.0F and gets 280 through c.d. It
                        // reads the a, b and c values of mediaDto.a() in that order and uses a
                        // QB1.a(0) shape.
                        ze2.a(androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.a.o(modifier,
                                0.0F, oM.M(composable).h, 0.0F, 0.0F, 13), 1.0F), 280), mediaDto.a().a(), mediaDto.a().b(), mediaDto.a().c(),
                                QB1.a(0), composable, 0, 0);
                    }
                    $composer.p(false);
                    $composer.U(-366157677);
                    String url = gift.g;
                    // A null or empty url counts as absent both here and in the next group. A null
                    // h is passed as an empty string, so vH.f always receives a String.
                    if (mediaDto == null && (url == null || url.length() == 0)) {
                        s21 imageModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.c.c(modifier,
                                1.0F), 300), 0.0F, oM.M(composable).h, 0.0F, 0.0F, 13);
                        D81 placeholder = DP.a;
                        String imageUrl = gift.h;
                        vH.f(imageModifier, placeholder, imageUrl == null ? "" : imageUrl, null, null, composable, 48, 24);
                    }
                    $composer.p(false);
                    $composer.U(-366141705);
                    if (url != null && url.length() != 0) {
                        s21 urlModifier = androidx.compose.foundation.layout.a.o(modifier, 0.0F, oM.M(composable).h, 0.0F, 0.0F, 13);
                        float cornerTopStart = oM.M(composable).e;
                        float cornerTopEnd = oM.M(composable).e;
                        float cornerBottomStart = oM.M(composable).e;
                        // All four corner values come from the same e spacing, so their order
                        // inside QB1.b does not change the shape. This image uses c.o with 200 and
                        // DP.d, while the fallback above uses c.d with 300 and DP.a.
                        vH.f(androidx.compose.foundation.layout.c.o(nZ.z(urlModifier, QB1.b(cornerTopStart, cornerTopEnd, oM.M(composable).e, cornerBottomStart)), 200), DP.d,
                                url, null, null, composable, 48, 24);
                    }
                    $composer.p(false);
                    float footerStart = oM.M(composable).e;
                    float footerEnd = oM.M(composable).e;
                    s21 footerModifier = androidx.compose.foundation.layout.a.o(modifier, footerStart, oM.M(composable).h, footerEnd, 0.0F, 8);
                    // The footer reuses the i style and the YH.e color of the title, with gift.i
                    // as its text and the h offset on top.
                    A52 footerStyle = A52.a(((ba2) $composer2.k(localTypography)).i, textColor, 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214);
                    J32 footerAlign = new J32(3);
                    f52.b(gift.i, footerModifier, 0L, 0L, null, null, null, 0L, null, footerAlign, 0L, 0, false, 0, 0, null, footerStyle, composable, 0, 0,
                            65020);
                    PB1 buttonShape = QB1.a(oM.M(composable).i);
                    Fq buttonStyle = Fq.m;
                    String btText = KH1.j(composable, R.string.receivedgift_back_to_my_wallet);
                    float buttonStart = oM.M(composable).h;
                    float buttonEnd = oM.M(composable).h;
                    s21 buttonModifier = androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.a.o(modifier, buttonStart,
                            oM.M(composable).h, buttonEnd, 0.0F, 8), 1.0F);
                    // otherState must be a yo0. It is passed directly as the button action without
                    // caching, and the label comes from the receivedgift_back_to_my_wallet string.
                    ai1.h(buttonShape, (yo0) otherState, buttonModifier, buttonStyle, null, null, false, btText, false, 0L, null, composable, 0, 0, 1904);
                    // Closes the single column node of this case, after the button.
                    $composer.p(true);
                    return unit;
                }
            case 4:
                {
                    oL composable = (oL) p1;
                    if ((((Number) p2).intValue() & 3) == 2) {
                        vL $composer = (vL) composable;
                        if ($composer.B()) {
                            $composer.O();
                            return unit;
                        }
                    }
                    p21 modifier = p21.a;
                    s21 rowModifier = androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.a.o(modifier, 0.0F,
                            0.0F, oM.M(composable).h, oM.M(composable).h, 3), 1.0F);
                    cC1 rowPolicy = aC1.b(og.b, t2.k, composable, 6);
                    vL $composer = (vL) composable;
                    int compoundKeyHash = $composer.P;
                    jk1 localMap = $composer.m();
                    s21 materialized = Lo2.a0(composable, rowModifier);
                    jL.Q.getClass();
                    Dv0 factory = iL.b;
                    $composer.Y();
                    if ($composer.O) {
                        $composer.l(factory);
                    } else {
                        $composer.h0();
                    }
                    lG1.q(rowPolicy, composable, iL.g);
                    lG1.q(localMap, composable, iL.f);
                    z8 setHash = iL.j;
                    if ($composer.O || !hH0.n($composer.K(), compoundKeyHash)) {
                        unnamed.k.a(compoundKeyHash, $composer, compoundKeyHash, setHash);
                    }
                    lG1.q(materialized, composable, iL.d);
                    // callback must be an S31 holding an Eh1. Its b entry is drawn first and its a
                    // entry second, both with color YH.P.
                    DV1 labels = (S31) callback;
                    String secondLabel = (String) ((Eh1) labels.getValue()).b;
                    A52 labelStyle = oM.N(composable).g;
                    long labelColor = YH.P;
                    s21 secondModifier = androidx.compose.foundation.layout.a.o(modifier, 0.0F, 0.0F, oM.M(composable).h, 0.0F, 11);
                    $composer.U(-2095964798);
                    // This cache has no change check. uu0, with tag 2, is built from valueHolder
                    // and otherHolder only while the slot still holds the mL.a marker, and is
                    // reused after that. Those two S31 holders are therefore expected to remain
                    // the same instances.
                    Object cached = $composer.K();
                    S31 otherHolder = (S31) otherState;
                    S31 valueHolder = (S31) valueState;
                    if (cached == emptyMarker) {
                        cached = new uu0(valueHolder, otherHolder, 2);
                        $composer.e0(cached);
                    }
                    yo0 onSecondClick = (yo0) cached;
                    $composer.p(false);
                    // The b label is made clickable through foundation.a.e with the cached uu0 as
                    // its action.
                    f52.b(secondLabel, androidx.compose.foundation.a.e(secondModifier, false, null, null, onSecondClick, 7), labelColor, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composable, 0, 0, 65528);
                    String firstLabel = (String) ((Eh1) labels.getValue()).a;
                    // The a label copies the same g style from oM.N but sets Ol0.p, which is what
                    // sets it apart from the b label.
                    A52 boldStyle = A52.a(oM.N(composable).g, 0L, 0L, Ol0.p, null, null, 0L, null, 0, 0L, null, null, 16777211);
                    s21 firstModifier = androidx.compose.foundation.layout.a.o(modifier, 0.0F, 0.0F, oM.M(composable).h, 0.0F, 11);
                    $composer.U(-2095947340);
                    Xp1 target = (Xp1) state;
                    // gF, with tag 7, is rebuilt when h(target) reports a change or the slot holds
                    // the marker. A new Xp1 in state thus yields a new action, while the two
                    // holders are captured as they stand at that moment.
                    boolean changed = $composer.h(target);
                    Object cached2 = $composer.K();
                    if (changed || cached2 == emptyMarker) {
                        cached2 = new gF(target, valueHolder, otherHolder, 7);
                        $composer.e0(cached2);
                    }
                    yo0 onFirstClick = (yo0) cached2;
                    $composer.p(false);
                    f52.b(firstLabel, androidx.compose.foundation.a.e(firstModifier, false, null, null, onFirstClick, 7), labelColor, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, boldStyle, composable, 0, 0, 65528);
                    $composer.p(true);
                    return unit;
                }
            case 5:
                {
                    oL composable = (oL) p1;
                    if ((((Number) p2).intValue() & 3) == 2) {
                        vL $composer = (vL) composable;
                        if ($composer.B()) {
                            $composer.O();
                            return unit;
                        }
                    }
                    p21 modifier = p21.a;
                    R71 verticalArrangement = og.c;
                    Lo horizontalAlignment = t2.n;
                    sI columnPolicy = rI.a(verticalArrangement, horizontalAlignment, composable, 0);
                    vL $composer = (vL) composable;
                    int compoundKeyHash = $composer.P;
                    jk1 localMap = $composer.m();
                    s21 materialized = Lo2.a0(composable, modifier);
                    jL.Q.getClass();
                    Dv0 factory = iL.b;
                    $composer.Y();
                    if ($composer.O) {
                        $composer.l(factory);
                    } else {
                        $composer.h0();
                    }
                    hL setMeasurePolicy = iL.g;
                    lG1.q(columnPolicy, composable, setMeasurePolicy);
                    hL setLocalMap = iL.f;
                    lG1.q(localMap, composable, setLocalMap);
                    z8 setHash = iL.j;
                    if ($composer.O || !hH0.n($composer.K(), compoundKeyHash)) {
                        unnamed.k.a(compoundKeyHash, $composer, compoundKeyHash, setHash);
                    }
                    hL setModifier = iL.d;
                    lG1.q(materialized, composable, setModifier);
                    // The row modifier combines 20 passed to a.m with 8 passed twice to a.o.
                    // Inside the row come, in order, the 24-sized icon, an mL1.a element sized
                    // with c.o 8, the text column and the checkbox.
                    s21 horizontalPadded = androidx.compose.foundation.layout.a.m(modifier, 20, 0.0F, 2);
                    float spacing = 8;
                    s21 rowModifier = androidx.compose.foundation.layout.a.o(horizontalPadded, 0.0F, spacing, 0.0F, spacing, 5);
                    Mo verticalAlignment = t2.l_2;
                    cC1 rowPolicy = aC1.b(og.g, verticalAlignment, composable, 54);
                    int rowKeyHash = $composer.P;
                    jk1 rowLocalMap = $composer.m();
                    s21 rowMaterialized = Lo2.a0(composable, rowModifier);
                    $composer.Y();
                    if ($composer.O) {
                        $composer.l(factory);
                    } else {
                        $composer.h0();
                    }
                    lG1.q(rowPolicy, composable, setMeasurePolicy);
                    lG1.q(rowLocalMap, composable, setLocalMap);
                    if ($composer.O || !hH0.n($composer.K(), rowKeyHash)) {
                        unnamed.k.a(rowKeyHash, $composer, rowKeyHash, setHash);
                    }
                    lG1.q(rowMaterialized, composable, setModifier);
                    // The icon uses R.string.empty as its description. Its tint is the f() color
                    // read through qI.a, the same color later used for the title and the subtitle.
                    Ch1 icon = XX.d0(R.drawable.ic_inclusive_24, composable, 0);
                    String description = KH1.j(composable, R.string.empty);
                    YV1 localColors = qI.a;
                    vL $composer2 = (vL) composable;
                    long iconTint = ((pI) $composer2.k(localColors)).f();
                    lC0.b(icon, description, androidx.compose.foundation.layout.c.k(modifier, 24), iconTint, composable, 384, 0);
                    mL1.a(composable, androidx.compose.foundation.layout.c.o(modifier, spacing));
                    // The text column gets 1.0F with true through rowScope.a and wraps c.c 1.0F
                    // with a.k 16, so it sits between the icon and the checkbox.
                    s21 textColumnModifier = rowScope.a(androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c.c(modifier,
                            1.0F), 16), 1.0F, true);
                    sI textColumnPolicy = rI.a(verticalArrangement, horizontalAlignment, composable, 0);
                    int textKeyHash = $composer.P;
                    jk1 textLocalMap = $composer.m();
                    s21 textMaterialized = Lo2.a0(composable, textColumnModifier);
                    // This Y() opens the third nested node. The p(true) after the subtitle closes
                    // it, the next p(true) after the checkbox closes the row, and the last one,
                    // after so0.f, closes the outer column, so so0.f sits below the row.
                    $composer.Y();
                    if ($composer.O) {
                        $composer.l(factory);
                    } else {
                        $composer.h0();
                    }
                    lG1.q(textColumnPolicy, composable, setMeasurePolicy);
                    lG1.q(textLocalMap, composable, setLocalMap);
                    if ($composer.O || !hH0.n($composer.K(), textKeyHash)) {
                        unnamed.k.a(textKeyHash, $composer, textKeyHash, setHash);
                    }
                    lG1.q(textMaterialized, composable, setModifier);
                    ba2 typography = fa2.a;
                    A52 titleStyle = typography.g;
                    long titleColor = ((pI) $composer2.k(localColors)).f();
                    J32 titleAlign = new J32(5);
                    f52.b((String) valueState, null, titleColor, 0L, null, null, null, 0L, null, titleAlign, 0L, 0, false, 0, 0, null, titleStyle,
                            composable, 0, 0, 65018);
                    s21 subtitleModifier = androidx.compose.foundation.layout.a.o(modifier, 0.0F, spacing, 0.0F, 0.0F, 13);
                    long subtitleColor = ((pI) $composer2.k(localColors)).f();
                    J32 subtitleAlign = new J32(5);
                    f52.b((String) otherState, subtitleModifier, subtitleColor, 0L, null, null, null, 0L, null, subtitleAlign, 0L, 0, false, 0, 0, null,
                            typography.l, composable, 48, 0, 65016);
                    $composer.p(true);
                    // The checkbox colors take the g() color from qI.a together with YH.E.
                    T00 checkboxColors = yL1.d(((pI) $composer2.k(localColors)).g(), YH.E, 0L, 0L, composable, 1020);
                    // state must be an S31 holding a non-null Boolean for the checked value. la1,
                    // with tag 12, wraps the yo0 from callback and is rebuilt when f(onToggle)
                    // reports a change.
                    boolean checked = (Boolean) ((S31) state).getValue();
                    $composer.U(1936600817);
                    yo0 onToggle = (yo0) callback;
                    boolean changed = $composer.f(onToggle);
                    Object cached = $composer.K();
                    if (changed || cached == emptyMarker) {
                        cached = new la1(onToggle, 12);
                        $composer.e0(cached);
                    }
                    Function1 onCheckedChange = (Function1) cached;
                    $composer.p(false);
                    L02.a(checked, onCheckedChange, null, false, null, checkboxColors, composable, 0, 28);
                    $composer.p(true);
                    so0.f(null, YH.e, 0.0F, 0.0F, composable, 0, 13);
                    $composer.p(true);
                    return unit;
                }
            case 6:
                {
                    oL composable = (oL) p1;
                    if ((((Number) p2).intValue() & 3) == 2) {
                        vL $composer = (vL) composable;
                        if ($composer.B()) {
                            $composer.O();
                            return unit;
                        }
                    }
                    p21 modifier = p21.a;
                    float padding = 20;
                    // The same 20 is passed for all four values of a.n around the outer column.
                    s21 columnModifier = androidx.compose.foundation.layout.a.n(modifier, padding, padding, padding, padding);
                    sI columnPolicy = rI.a(og.c, t2.n, composable, 0);
                    vL $composer = (vL) composable;
                    int compoundKeyHash = $composer.P;
                    jk1 localMap = $composer.m();
                    s21 materialized = Lo2.a0(composable, columnModifier);
                    jL.Q.getClass();
                    Dv0 factory = iL.b;
                    $composer.Y();
                    if ($composer.O) {
                        $composer.l(factory);
                    } else {
                        $composer.h0();
                    }
                    hL setMeasurePolicy = iL.g;
                    lG1.q(columnPolicy, composable, setMeasurePolicy);
                    hL setLocalMap = iL.f;
                    lG1.q(localMap, composable, setLocalMap);
                    z8 setHash = iL.j;
                    if ($composer.O || !hH0.n($composer.K(), compoundKeyHash)) {
                        unnamed.k.a(compoundKeyHash, $composer, compoundKeyHash, setHash);
                    }
                    hL setModifier = iL.d;
                    lG1.q(materialized, composable, setModifier);
                    Mo verticalAlignment = t2.k;
                    // The row nested in the column holds the optional leading icon, the title and
                    // the optional trailing icon. The annotated text is emitted after the row's
                    // p(true), so it lands in the column below the row.
                    cC1 rowPolicy = aC1.b(og.a, verticalAlignment, composable, 48);
                    int rowKeyHash = $composer.P;
                    jk1 rowLocalMap = $composer.m();
                    s21 rowMaterialized = Lo2.a0(composable, modifier);
                    $composer.Y();
                    if ($composer.O) {
                        $composer.l(factory);
                    } else {
                        $composer.h0();
                    }
                    lG1.q(rowPolicy, composable, setMeasurePolicy);
                    lG1.q(rowLocalMap, composable, setLocalMap);
                    if ($composer.O || !hH0.n($composer.K(), rowKeyHash)) {
                        unnamed.k.a(rowKeyHash, $composer, rowKeyHash, setHash);
                    }
                    lG1.q(rowMaterialized, composable, setModifier);
                    $composer.U(-862005240);
                    // callback may be null. The if sits inside its own group keyed -862005240, so
                    // that group opens whether or not the icon is drawn.
                    Ch1 leadingIcon = (Ch1) callback;
                    if (leadingIcon != null) {
                        vL $composer2 = (vL) composable;
                        $composer2.U(1054536091);
                        qR1 theme = (qR1) $composer2.k(rR1.a);
                        $composer2.p(false);
                        lC0.b(leadingIcon, "",
                                rowScope.a(androidx.compose.foundation.layout.a.o(modifier, 0.0F, theme.c, 0.0F, 0.0F, 13), 1.0F, true),
                                UH.i, composable, 3120, 0);
                    }
                    $composer.p(false);
                    // The title passes 9.0F with true to rowScope.a, against 1.0F for each icon,
                    // and 11 as its first a.o value.
                    s21 titleModifier = rowScope.a(androidx.compose.foundation.layout.a.o(modifier, 11, 0.0F, 0.0F, 0.0F, 14), 9.0F, true);
                    ba2 typography = fa2.a;
                    A52 baseStyle = typography.e;
                    long textColor = YH.e;
                    A52 titleStyle = A52.a(baseStyle, textColor, 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214);
                    f52.b((String) valueState, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                            composable, 0, 0, 65532);
                    $composer.U(-861980282);
                    // otherState may be null as well. The trailing icon mirrors the leading one
                    // but takes its offset from theme.d instead of theme.c.
                    Ch1 trailingIcon = (Ch1) otherState;
                    if (trailingIcon != null) {
                        vL $composer2 = (vL) composable;
                        $composer2.U(1054536091);
                        qR1 theme = (qR1) $composer2.k(rR1.a);
                        $composer2.p(false);
                        lC0.b(trailingIcon, "",
                                rowScope.a(androidx.compose.foundation.layout.a.o(modifier, 0.0F, theme.d, 0.0F, 0.0F, 13), 1.0F, true),
                                UH.i, composable, 3120, 0);
                    }
                    $composer.p(false);
                    $composer.p(true);
                    $composer.U(1218280710);
                    // state may be null, in which case only the 1218280710 group opens and closes.
                    // Otherwise f52.c draws it with 35 and theme.c passed to a.o, in the i style
                    // recolored with YH.e like the title.
                    rd annotatedText = (rd) state;
                    if (annotatedText != null) {
                        vL $composer2 = (vL) composable;
                        $composer2.U(1054536091);
                        qR1 theme = (qR1) $composer2.k(rR1.a);
                        $composer2.p(false);
                        f52.c(annotatedText, androidx.compose.foundation.layout.a.o(modifier, 35, theme.c, 0.0F, 0.0F, 12), 0L, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                A52.a(typography.i, textColor, 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214), composable, 0, 0,
                                131068);
                    }
                    $composer.p(false);
                    // Closes the outer column node. The row was already closed by the p(true) just
                    // above the annotated text group.
                    $composer.p(true);
                    return unit;
                }
            case 7:
                // Kind 7 delegates to renderContent, which performs its own skip check and closes
                // its own node.
                return renderContent(p1, p2);
            default:
                {
                    oL composable = (oL) p1;
                    if ((((Number) p2).intValue() & 3) == 2) {
                        vL $composer = (vL) composable;
                        if ($composer.B()) {
                            $composer.O();
                            return unit;
                        }
                    }
                    WeakHashMap insetsHolders = ul2.v;
                    // The holder returned by tl2.d supplies its k field. dc, with tag 9, wraps
                    // that field into Lo2.A on the base modifier, and the result is the only
                    // modifier given to bG1.a.
                    ul2 insetsHolder = tl2.d(composable);
                    Qs1 insetsLocal = vl2.a;
                    ab2 insets = insetsHolder.k;
                    s21 sPadding = Lo2.A(baseModifier, new dc(insets, 9));
                    ComposeView composeView = (ComposeView) valueState;
                    Gl2 controller = (Gl2) otherState;
                    o61 host = (o61) state;
                    WalletFlowFragment walletFlowFragment = (WalletFlowFragment) callback;
                    // The four fields are cast as o61, WalletFlowFragment, ComposeView and Gl2 and
                    // captured together in yu0 with tag 1, passed through ai1.h0 with a fixed key.
                    // No node is opened here, so no p(true) follows.
                    bG1.a(sPadding, null, null, null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                            ai1.h0(-1025314504, new yu0(host, walletFlowFragment, composeView, controller, 1), composable), composable, 0, 12582912, 131070);
                    return unit;
                }
        }
    }

    /**
     * Fixes kind at 1 and stores the arguments by role rather than by position: modifier into
     * state, the String components into valueState, arrayList into otherState and the Function1
     * list into callback. Case 1 reads them back with these same casts, drawing components as its
     * title and arrayList as its list items.
     */
    public WalletScreenContent(s21 modifier, String components, ArrayList arrayList, Function1 list) {
        this.kind = 1;
        this.state = modifier;
        this.valueState = components;
        this.otherState = arrayList;
        this.callback = list;
    }
}
