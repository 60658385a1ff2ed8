/*
 * Builds the payment part of a buying flow as Compose UI. PaymentNavGraph hosts a navigation graph
 * whose builder registers a preview-and-pay screen and an add-promo-code screen, and the preview
 * screen draws an order summary through CreatePreviewCard. BFPaymentViewModel is the shared data
 * source: the card reads its checkout order (theme, SKU, denomination, promotion) and its
 * promo-code view state, and the click handlers call removePromoCode or navigate. The route
 * strings "preview_and_pay" and "add_promo_code" tie together the graph, the default start
 * destination and the click handlers. Each composable registers a restart object that calls it
 * again with its saved arguments.
 */
package com.peltenor.peltenor.di.buyingflow;

import android.annotation.SuppressLint;

import androidx.compose.foundation.layout.a;
import androidx.compose.foundation.layout.d;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.peltenor.flowcore.buyingflow.promocode.model.ThemeUiModel;
import com.peltenor.flowcore.common.model.Denomination;
import com.peltenor.flowcore.common.model.SKU;
import com.peltenor.peltenor.R;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import mdi.sdk.a11;
import mdi.sdk.aja;
import mdi.sdk.ak6;
import mdi.sdk.b66;
import mdi.sdk.bx;
import mdi.sdk.bz7;
import mdi.sdk.cz3;
import mdi.sdk.dl0;
import mdi.sdk.dp6;
import mdi.sdk.ee1;
import mdi.sdk.ee5;
import mdi.sdk.ei8;
import mdi.sdk.en1;
import mdi.sdk.f5a;
import mdi.sdk.fe1;
import mdi.sdk.fi8;
import mdi.sdk.fp7;
import mdi.sdk.gi8;
import mdi.sdk.gs9;
import mdi.sdk.h58;
import mdi.sdk.hd1;
import mdi.sdk.he1;
import mdi.sdk.ht2;
import mdi.sdk.ig1;
import mdi.sdk.ix;
import mdi.sdk.iz3;
import mdi.sdk.j9a;
import mdi.sdk.ki1;
import mdi.sdk.l81;
import mdi.sdk.ld9;
import mdi.sdk.lf0;
import mdi.sdk.lk6;
import mdi.sdk.mf0;
import mdi.sdk.mw7;
import mdi.sdk.n6b;
import mdi.sdk.ncb;
import mdi.sdk.nd9;
import mdi.sdk.nf0;
import mdi.sdk.nw7;
import mdi.sdk.ow7;
import mdi.sdk.pbb;
import mdi.sdk.pp9;
import mdi.sdk.pw7;
import mdi.sdk.px;
import mdi.sdk.q7;
import mdi.sdk.qe2;
import mdi.sdk.qm1;
import mdi.sdk.r8a;
import mdi.sdk.rh8;
import mdi.sdk.rk6;
import mdi.sdk.rm1;
import mdi.sdk.rp9;
import mdi.sdk.sc6;
import mdi.sdk.sf7;
import mdi.sdk.sh8;
import mdi.sdk.sm1;
import mdi.sdk.td9;
import mdi.sdk.tm1;
import mdi.sdk.tq;
import mdi.sdk.tsa;
import mdi.sdk.uj0;
import mdi.sdk.uj6;
import mdi.sdk.uy3;
import mdi.sdk.vka;
import mdi.sdk.wl6;
import mdi.sdk.xe1;
import mdi.sdk.yia;
import mdi.sdk.zia;

/**
 * Holds the top-level composables. The nested classes are the content lambdas, click handlers and
 * restart callbacks these composables pass around, and each keeps only the arguments it needs as
 * final fields.
 */
public final class NavGraphPaymentsKt {
    /**
     * Composes the payment navigation host. Bits of i2 choose which of the first three parameters
     * get defaults: 1 for modifier, 2 for navController and 4 for startDestination. i carries
     * change flags in three-bit slots: 0xE for modifier, 0x70 for navController and 0x380 for
     * startDestination. setColor, setTitle and viewModel have no defaults and are passed to tsa.D0
     * with their names before anything else runs.
     */
    public static final void PaymentNavGraph(Modifier modifier, rk6 navController, String startDestination, Function1 setColor,
            Function1 setTitle, BFPaymentViewModel viewModel, Composer composer, int i, int i2) {
        tsa.D0(setColor, "setColor");
        tsa.D0(setTitle, "setTitle");
        tsa.D0(viewModel, "viewModel");
        en1 composer2 = (en1) composer;
        composer2.d0(1877651902);
        Modifier modifier2;
        // Bit 1 of i2 means the caller left modifier out, so sc6.a is used in its place.
        if ((i2 & 1) != 0) {
            modifier2 = sc6.a;
        } else {
            modifier2 = modifier;
        }
        rk6 navController2;
        int i4;
        // Bit 2 creates a controller through ig1.m1 with an empty wl6 array. It also clears
        // navController's 0x70 change bits in i4, so the flags passed on do not describe the
        // argument that was replaced.
        if ((i2 & 2) != 0) {
            navController2 = ig1.m1(new wl6[0], composer2);
            i4 = i & ~0x70;
        } else {
            navController2 = navController;
            i4 = i;
        }
        String startDestination2;
        // Bit 4 starts the graph at "preview_and_pay", one of the routes registered by
        // PaymentNavGraphBuilder.
        if ((i2 & 4) != 0) {
            startDestination2 = "preview_and_pay";
        } else {
            startDestination2 = startDestination;
        }
        // Repacks the flags for tsa.a, whose first three arguments are navController2,
        // startDestination2 and modifier2. i4 >> 3 & 0x70 moves startDestination's 0x380 bits into
        // the second slot, i4 << 6 & 0x380 moves modifier's 0xE bits into the third, and 8 is a
        // fixed flag. For i4 = 0x102 the result is 0x20 | 8 | 0x80 = 0xA8. The mask 504 sets bits
        // 3 through 8, which line up with the six null arguments.
        tsa.a(navController2, startDestination2, modifier2, null, null, null, null, null, null,
                new PaymentNavGraphBuilder(setTitle, setColor, navController2, viewModel), composer2,
                i4 >> 3 & 0x70 | 8 | i4 << 6 & 0x380, 504);
        // When z() returns a non-null h58, its d field gets a restart callback. The callback keeps
        // the original i and i2 rather than the resolved i4, so a rerun goes through the same
        // defaulting.
        h58 h58VarZ = composer2.z();
        if (h58VarZ != null) {
            h58VarZ.d = new PaymentNavGraphRestart(modifier2, navController2, startDestination2, setColor, setTitle,
                    viewModel, i, i2);
        }
    }

    /**
     * Draws the order summary card at full width. Its spacing values are i, e, i, i from hd1.o0,
     * and its elevation is hd1.m0(...).a. The content is PreviewCardContent, wrapped by ncb.X
     * under key 2095983. viewModel is checked, but navController is not and may be null; every
     * handler here that uses the controller tests it for null before calling it.
     */
    @SuppressLint("StateFlowValueCalledInComposition")
    public static final void CreatePreviewCard(rk6 navController, BFPaymentViewModel viewModel, Composer composer, int i) {
        tsa.D0(viewModel, "viewModel");
        en1 composer2 = (en1) composer;
        composer2.d0(-1080726031);
        float cardElevation = hd1.m0(composer2).a;
        a11.a(a.t(d.c(sc6.a, 1.0F), hd1.o0(composer2).i, hd1.o0(composer2).e, hd1.o0(composer2).i, hd1.o0(composer2).i),
                a11.a, 0L, 0L, null, cardElevation,
                ncb.X(composer2, 2095983, new PreviewCardContent(viewModel, navController)), composer2, 1572864, 28);
        // Registers PreviewCardRestart, so the card can run again by itself with the same
        // controller and view model.
        h58 h58VarZ = composer2.z();
        if (h58VarZ != null) {
            h58VarZ.d = new PreviewCardRestart(navController, viewModel, i);
        }
    }

    /**
     * Card body: a header row, then a details column whose rows depend on whether the checkout
     * order has a promotion, then an add-promo-code button. Every read of the order calls
     * viewModel.getCheckoutOrder() again and null-checks each step. A missing order, SKU,
     * denomination or promotion therefore leaves the matching text null or hides that line.
     */
    private static final class PreviewCardContent extends ee5 implements Function2 {
        final BFPaymentViewModel viewModel;
        final rk6 navController;

        PreviewCardContent(BFPaymentViewModel viewModel, rk6 navController) {
            super(2);
            this.viewModel = viewModel;
            this.navController = navController;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return vka.a;
        }

        public final void invoke(Composer composer, int i) {
            // The body is skipped only when the flags masked with 0xb equal 2 and I() is true; W()
            // then runs instead. For i = 2 the mask gives 2 and skipping is possible. For i = 3 it
            // gives 3, so the body always runs.
            if ((i & 0xb) == 2) {
                en1 skipping = (en1) composer;
                if (skipping.I()) {
                    skipping.W();
                    return;
                }
            }
            sc6 base = sc6.a;
            Modifier headerModifier = a.u(d.d(base), 0.0F, hd1.o0(composer).b(), 0.0F, 0.0F, 13);
            // rowAlignment (qe2.l) is reused by every row in this card, including the subtotal,
            // promo, bonus and total rows.
            mf0 rowAlignment = qe2.l;
            ix headerArrangement = px.a();
            en1 composer2 = (en1) composer;
            // Header row: theme preview and edit button
            composer2.c0(693286680);
            // The row setup sequence is repeated for every row, column and box below, in the same
            // order: a measure policy, the hash from pbb.E, the locals from E(), a factory from
            // sm1.a(), and the content built from the modifier.
            b66 headerPolicy = ei8.a(headerArrangement, rowAlignment, composer2);
            composer2.c0(-1323940314);
            int headerHash = pbb.E(composer2);
            sf7 headerLocals = composer2.E();
            tm1.O.getClass();
            rm1 headerFactory = sm1.a();
            ki1 headerContent = androidx.compose.ui.layout.a.k(headerModifier);
            // If D() is not a bx, pbb.M() runs. Should it return, throw null raises a
            // NullPointerException, so the content never runs on that path.
            if (!(composer2.D() instanceof bx)) {
                pbb.M();
                throw null;
            }
            composer2.f0();
            // H() chooses between o(factory) and r0(). The same H() also forces the hash update
            // just below.
            if (composer2.H()) {
                composer2.o(headerFactory);
            } else {
                composer2.r0();
            }
            rp9.o0(composer2, headerPolicy, sm1.e());
            rp9.o0(composer2, headerLocals, sm1.f());
            qm1 headerSetHash = sm1.b();
            // unnamed.a.d runs when H() is true or when R() no longer matches the hash read
            // through pbb.E. An unchanged hash skips the update.
            if (composer2.H() || !tsa.s0(composer2.R(), headerHash)) {
                unnamed.a.d(headerHash, composer2, headerHash, headerSetHash);
            }
            // Emits the row content under key 2058660585. The discount box further down opens this
            // same key with an explicit c0 call after invoking its content.
            unnamed.a.c(0, headerContent, td9.a(composer2), composer2, 2058660585);
            // The theme preview is drawn only when both the order and its d() theme are non-null.
            // The c0(667812966)/y pair surrounds it either way.
            l81 checkoutOrder = viewModel.getCheckoutOrder();
            ThemeUiModel theme;
            if (checkoutOrder != null) {
                theme = checkoutOrder.d();
            } else {
                theme = null;
            }
            composer2.c0(667812966);
            if (theme != null) {
                fp7.a(a.u(base, hd1.o0(composer2).b(), 0.0F, 0.0F, 0.0F, 14), theme, composer2, ThemeUiModel.$stable << 3, 0);
            }
            composer2.y();
            // buttonStyle (uj0.q) is also used by the Remove button in the promo row.
            uj0 buttonStyle = uj0.q;
            String editLabel = ht2.M1(R.string.edit_value, composer2);
            Modifier editModifier = a.u(base, hd1.o0(composer2).e(), 0.0F, hd1.o0(composer2).b(), 0.0F, 10);
            // Edit button: it is always enabled, labelled with R.string.edit_value, and its click
            // goes to the shared NoOpEditClick instance.
            tsa.Q(NoOpEditClick.INSTANCE, editModifier, buttonStyle, true, editLabel, null, composer2, 3078, 32);
            // These four calls close the header row, innermost first. They pair with the block
            // opened by unnamed.a.c, then f0, then the two c0 calls. Each row and box below ends
            // with the same pattern.
            composer2.y();
            composer2.x();
            composer2.y();
            composer2.y();

            // Details column: card name, totals and promo code
            Modifier detailsFill = d.d(base);
            float detailsTop = hd1.o0(composer2).a();
            Modifier detailsModifier = a.t(detailsFill, hd1.o0(composer2).b(), detailsTop, hd1.o0(composer2).b(),
                    hd1.o0(composer2).b());
            lf0 columnAlignment = qe2.n;
            composer2.c0(-483455358);
            // A vertical column (px.c arrangement, qe2.n alignment) holds every summary line
            // below, from the card name to the add button.
            b66 detailsPolicy = xe1.a(px.c, columnAlignment, composer2);
            composer2.c0(-1323940314);
            int detailsHash = pbb.E(composer2);
            sf7 detailsLocals = composer2.E();
            rm1 detailsFactory = sm1.a();
            ki1 detailsContent = androidx.compose.ui.layout.a.k(detailsModifier);
            if (!(composer2.D() instanceof bx)) {
                pbb.M();
                throw null;
            }
            composer2.f0();
            if (composer2.H()) {
                composer2.o(detailsFactory);
            } else {
                composer2.r0();
            }
            rp9.o0(composer2, detailsPolicy, sm1.e());
            rp9.o0(composer2, detailsLocals, sm1.f());
            qm1 detailsSetHash = sm1.b();
            if (composer2.H() || !tsa.s0(composer2.R(), detailsHash)) {
                unnamed.a.d(detailsHash, composer2, detailsHash, detailsSetHash);
            }
            unnamed.a.c(0, detailsContent, td9.a(composer2), composer2, 2058660585);
            l81 skuOrder = viewModel.getCheckoutOrder();
            SKU sku;
            if (skuOrder != null) {
                sku = skuOrder.c();
            } else {
                sku = null;
            }
            // The c0(667814115)/y pair surrounds the name formatting whether or not a SKU exists.
            composer2.c0(667814115);
            String cardName;
            if (sku == null) {
                cardName = null;
            } else {
                Object[] formatArgs = new Object[1];
                // The assignment inside the tsa.C0 call stores sku.name into formatArgs[0] before
                // the check runs. The array therefore holds the name when it reaches
                // R.string.e_gift_card.
                tsa.C0(formatArgs[0] = sku.name, "name");
                cardName = ht2.N1(R.string.e_gift_card, formatArgs, composer2);
            }
            composer2.y();
            composer2.c0(667814287);
            // The card name line appears only when the order has a SKU. Its style is zia.a().b()
            // recoloured with dp6.E().
            if (cardName != null) {
                j9a nameBase = zia.a().b();
                int unusedColor = fe1.j;
                j9a nameStyle = j9a.b(0, 16777214, dp6.E(), 0L, 0L, 0L, null, nameBase, null, null, null, null, null);
                r8a.b(cardName, a.u(base, 0.0F, hd1.o0(composer2).c(), 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, nameStyle, composer2, 0, 0, 65532);
            }
            composer2.y();
            // The divider is one unit thick, coloured he1.a(). dividerThickness is reused by the
            // second divider in the promotion branch.
            long dividerColor = he1.a();
            float dividerThickness = 1;
            n6b.j(a.u(d.d(base), 0.0F, hd1.o0(composer2).b(), 0.0F, 0.0F, 13), dividerColor, dividerThickness, 0.0F,
                    composer2, 384, 8);
            l81 promoOrder = viewModel.getCheckoutOrder();
            mw7 promotion = promoOrder != null ? promoOrder.b() : null;
            gi8 rowScope = gi8.a_2;
            // The layout depends on whether the order has a promotion from b(). Each branch opens
            // its own c0 key: 667814850 with a promotion, 667821969 without.
            if (promotion != null) {
                // A promotion is applied: subtotal, promo rows and total
                composer2.c0(667814850);
                Modifier subtotalModifier = a.u(d.d(base), 0.0F, hd1.o0(composer2).b(), 0.0F, 0.0F, 13);
                ix subtotalArrangement = px.b();
                composer2.c0(693286680);
                b66 subtotalPolicy = ei8.a(subtotalArrangement, rowAlignment, composer2);
                composer2.c0(-1323940314);
                int subtotalHash = pbb.E(composer2);
                sf7 subtotalLocals = composer2.E();
                rm1 subtotalFactory = sm1.a();
                ki1 subtotalContent = androidx.compose.ui.layout.a.k(subtotalModifier);
                if (!(composer2.D() instanceof bx)) {
                    pbb.M();
                    throw null;
                }
                composer2.f0();
                if (composer2.H()) {
                    composer2.o(subtotalFactory);
                } else {
                    composer2.r0();
                }
                rp9.o0(composer2, subtotalPolicy, sm1.e());
                rp9.o0(composer2, subtotalLocals, sm1.f());
                qm1 subtotalSetHash = sm1.b();
                if (composer2.H() || !tsa.s0(composer2.R(), subtotalHash)) {
                    unnamed.a.d(subtotalHash, composer2, subtotalHash, subtotalSetHash);
                }
                unnamed.a.c(0, subtotalContent, td9.a(composer2), composer2, 2058660585);
                // Subtotal row: a sub_total label with style zia.a().a(), followed by the amount
                // built from the order's denomination.
                String subtotalLabel = ht2.M1(R.string.sub_total, composer2);
                j9a subtotalLabelBase = zia.a().a();
                j9a subtotalLabelStyle = j9a.b(0, 16777214, he1.c(), 0L, 0L, 0L, null, subtotalLabelBase, null, null,
                        null, null, null);
                r8a.b(subtotalLabel, fi8.b(rowScope, base, 0.6F), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, subtotalLabelStyle, composer2, 0, 0, 65532);
                l81 currencyOrder = viewModel.getCheckoutOrder();
                Denomination denomination;
                Currency priceCurrency;
                // The currency comes from denomination.priceCurrency. String.valueOf turns the
                // Currency into its text form, such as its code.
                if (currencyOrder != null && (denomination = currencyOrder.a()) != null) {
                    priceCurrency = denomination.priceCurrency;
                } else {
                    priceCurrency = null;
                }
                String currencyText = String.valueOf(priceCurrency);
                l81 valueOrder = viewModel.getCheckoutOrder();
                Denomination valueDenomination;
                BigDecimal value;
                Integer amount;
                // value.intValue() drops any fraction, so a value of 12.99 shows as 12. The result
                // goes to q7.o together with currencyText and " $".
                if (valueOrder != null && (valueDenomination = valueOrder.a()) != null
                        && (value = valueDenomination.value) != null) {
                    amount = value.intValue();
                } else {
                    amount = null;
                }
                String subtotalText = q7.o(currencyText, " $", String.valueOf(amount));
                j9a subtotalBase = zia.a().a();
                j9a subtotalStyle = j9a.b(0, 16777214, he1.d(), 0L, 0L, 0L, null, subtotalBase, null, null, null,
                        null, null);
                r8a.b(subtotalText, a.u(base, hd1.o0(composer2).e(), 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, subtotalStyle, composer2, 0, 0, 65532);
                composer2.y();
                composer2.x();
                composer2.y();
                composer2.y();
                // The promotion is read again here as appliedPromotion. firstReward is taken from
                // its rewards list through ee1.G0 and stays null when the promotion or the list is
                // null.
                l81 promotionOrder = viewModel.getCheckoutOrder();
                mw7 appliedPromotion;
                if (promotionOrder != null) {
                    appliedPromotion = promotionOrder.b();
                } else {
                    appliedPromotion = null;
                }
                List rewards;
                ow7 firstReward;
                if (appliedPromotion != null && (rewards = appliedPromotion.b()) != null) {
                    firstReward = (ow7) ee1.G0(rewards);
                } else {
                    firstReward = null;
                }
                // Promo row, arranged with px.a. It shows the code text and a Remove button, and
                // it may contain the discount box.
                Modifier promoModifier = a.u(d.d(base), 0.0F, hd1.o0(composer2).e(), 0.0F, 0.0F, 13);
                composer2.c0(693286680);
                b66 promoPolicy = ei8.a(px.a, rowAlignment, composer2);
                composer2.c0(-1323940314);
                int promoHash = pbb.E(composer2);
                sf7 promoLocals = composer2.E();
                rm1 promoFactory = sm1.a();
                ki1 promoContent = androidx.compose.ui.layout.a.k(promoModifier);
                if (!(composer2.D() instanceof bx)) {
                    pbb.M();
                    throw null;
                }
                composer2.f0();
                if (composer2.H()) {
                    composer2.o(promoFactory);
                } else {
                    composer2.r0();
                }
                rp9.o0(composer2, promoPolicy, sm1.e());
                rp9.o0(composer2, promoLocals, sm1.f());
                qm1 promoSetHash = sm1.b();
                if (composer2.H() || !tsa.s0(composer2.R(), promoHash)) {
                    unnamed.a.d(promoHash, composer2, promoHash, promoSetHash);
                }
                unnamed.a.c(0, promoContent, td9.a(composer2), composer2, 2058660585);
                String promoCode;
                if (appliedPromotion != null) {
                    promoCode = appliedPromotion.a();
                } else {
                    promoCode = null;
                }
                List amountRewards;
                ow7 amountReward;
                BigDecimal rewardValue;
                Integer discountAmount;
                // The discount amount and currency both come from rewards.get(0), which needs a
                // non-empty list. A null list, element or e() value leaves them null. The amount
                // goes through intValue(), so 4.75 becomes 4.
                if (appliedPromotion != null && (amountRewards = appliedPromotion.b()) != null
                        && (amountReward = (ow7) amountRewards.get(0)) != null
                        && (rewardValue = amountReward.e()) != null) {
                    discountAmount = rewardValue.intValue();
                } else {
                    discountAmount = null;
                }
                List currencyRewards;
                ow7 currencyReward;
                Currency discountCurrency;
                if (appliedPromotion != null && (currencyRewards = appliedPromotion.b()) != null
                        && (currencyReward = (ow7) currencyRewards.get(0)) != null) {
                    discountCurrency = currencyReward.f();
                } else {
                    discountCurrency = null;
                }
                composer2.c0(-771629160);
                // The code text from a() is drawn only when it is non-null, using zia.a().a()
                // recoloured with he1.c().
                if (promoCode != null) {
                    j9a codeBase = zia.a().a();
                    r8a.b(promoCode, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            j9a.b(0, 16777214, he1.c(), 0L, 0L, 0L, null, codeBase, null, null, null, null, null),
                            composer2, 0, 0, 65534);
                }
                composer2.y();
                // The Remove button is enabled and labelled with R.string.remove. It appears
                // whenever a promotion exists, even when the code text is null. A click runs
                // RemovePromoCodeClick with this card's view model and controller.
                tsa.Q(new RemovePromoCodeClick(viewModel, navController), null, buttonStyle, true,
                        ht2.M1(R.string.remove, composer2), null, composer2, 3072, 34);
                composer2.c0(667817522);
                // The reward type is compared as text. String.valueOf(c()) must equal "DISCOUNT"
                // exactly, and a null reward or type becomes "null", which matches neither
                // "DISCOUNT" nor "BONUS_CARD".
                String rewardType = String.valueOf(firstReward != null ? firstReward.c() : null);
                pw7 discountType = pw7.DISCOUNT;
                if (tsa.s0(rewardType, "DISCOUNT")) {
                    // Full-width box aligned with qe2.g for the discount line. Unlike the rows, it
                    // invokes its content directly and then opens key 2058660585 with c0.
                    Modifier discountModifier = d.d(base);
                    nf0 boxAlignment = qe2.g;
                    composer2.c0(733328855);
                    b66 discountPolicy = dl0.c(boxAlignment, false, composer2);
                    composer2.c0(-1323940314);
                    int discountHash = pbb.E(composer2);
                    sf7 discountLocals = composer2.E();
                    rm1 discountFactory = sm1.a();
                    ki1 discountContent = androidx.compose.ui.layout.a.k(discountModifier);
                    if (!(composer2.D() instanceof bx)) {
                        pbb.M();
                        throw null;
                    }
                    composer2.f0();
                    if (composer2.H()) {
                        composer2.o(discountFactory);
                    } else {
                        composer2.r0();
                    }
                    rp9.o0(composer2, discountPolicy, sm1.e());
                    rp9.o0(composer2, discountLocals, sm1.f());
                    qm1 discountSetHash = sm1.b();
                    if (composer2.H() || !tsa.s0(composer2.R(), discountHash)) {
                        unnamed.a.d(discountHash, composer2, discountHash, discountSetHash);
                    }
                    discountContent.invoke(td9.a(composer2), composer2, Integer.valueOf(0));
                    composer2.c0(2058660585);
                    // Plain string concatenation. For example, currency EUR and amount 5 give
                    // "-EUR $5", styled with zia.a().c() and he1.b().
                    String discountText = "-" + discountCurrency + " $" + discountAmount;
                    j9a discountBase = zia.a().c();
                    j9a discountStyle = j9a.b(0, 16777214, he1.b(), 0L, 0L, 0L, null, discountBase, null, null, null,
                            null, null);
                    r8a.b(discountText, a.u(base, hd1.o0(composer2).e(), 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, discountStyle, composer2, 0, 0, 65532);
                    composer2.y();
                    composer2.x();
                    composer2.y();
                    composer2.y();
                }
                // The first y closes c0(667817522), which wrapped the discount case. The following
                // y, x, y, y close the promo row.
                composer2.y();
                composer2.y();
                composer2.x();
                composer2.y();
                composer2.y();
                composer2.c0(667818342);
                // Bonus-card row, built when the first reward's type text is "BONUS_CARD". It
                // shows an optional icon, a label and a zero price, and each part reads
                // firstReward independently.
                if (tsa.s0(String.valueOf(firstReward != null ? firstReward.c() : null), "BONUS_CARD")) {
                    Modifier bonusModifier = a.u(d.d(base), 0.0F, hd1.o0(composer2).f(), 0.0F, 0.0F, 13);
                    ix bonusArrangement = px.b();
                    composer2.c0(693286680);
                    b66 bonusPolicy = ei8.a(bonusArrangement, rowAlignment, composer2);
                    composer2.c0(-1323940314);
                    int bonusHash = pbb.E(composer2);
                    sf7 bonusLocals = composer2.E();
                    rm1 bonusFactory = sm1.a();
                    ki1 bonusContent = androidx.compose.ui.layout.a.k(bonusModifier);
                    if (!(composer2.D() instanceof bx)) {
                        pbb.M();
                        throw null;
                    }
                    composer2.f0();
                    if (composer2.H()) {
                        composer2.o(bonusFactory);
                    } else {
                        composer2.r0();
                    }
                    rp9.o0(composer2, bonusPolicy, sm1.e());
                    rp9.o0(composer2, bonusLocals, sm1.f());
                    qm1 bonusSetHash = sm1.b();
                    if (composer2.H() || !tsa.s0(composer2.R(), bonusHash)) {
                        unnamed.a.d(bonusHash, composer2, bonusHash, bonusSetHash);
                    }
                    unnamed.a.c(0, bonusContent, td9.a(composer2), composer2, 2058660585);
                    BigDecimal bonusValue;
                    Integer bonusAmount;
                    if (firstReward != null && (bonusValue = firstReward.e()) != null) {
                        bonusAmount = bonusValue.intValue();
                    } else {
                        bonusAmount = null;
                    }
                    String bonusName = firstReward != null ? firstReward.a() : null;
                    // The label joins the "$" sign, e() as an integer, a() and " card". For
                    // example, amount 10 and name Coffee give "$10Coffee card".
                    String bonusText = "$" + bonusAmount + bonusName + " card";
                    String bonusIcon;
                    if (firstReward != null) {
                        bonusIcon = firstReward.b();
                    } else {
                        bonusIcon = null;
                    }
                    composer2.c0(-771626907);
                    // The icon from b() is passed to nw7.a only when b() is non-null.
                    if (bonusIcon != null) {
                        nw7.a(null, bonusIcon, composer2, 0, 1);
                    }
                    composer2.y();
                    String bonusTitle = firstReward != null ? firstReward.a() : null;
                    composer2.c0(-771626705);
                    // The label is drawn only when a() is non-null, although bonusText was already
                    // built from the same a() value above.
                    if (bonusTitle != null) {
                        j9a bonusBase = zia.a().a();
                        j9a bonusStyle = j9a.b(0, 16777214, he1.c(), 0L, 0L, 0L, null, bonusBase, null, null, null,
                                null, null);
                        r8a.b(bonusText, a.u(fi8.b(rowScope, base, 0.6F), hd1.o0(composer2).d(), 0.0F, 0.0F, 0.0F, 14),
                                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bonusStyle,
                                composer2, 0, 0, 65532);
                    }
                    composer2.y();
                    List bonusRewards;
                    ow7 bonusReward;
                    Currency bonusCurrency;
                    // The bonus currency also comes from rewards.get(0), which needs a non-empty
                    // list.
                    if (appliedPromotion != null && (bonusRewards = appliedPromotion.b()) != null
                            && (bonusReward = (ow7) bonusRewards.get(0)) != null) {
                        bonusCurrency = bonusReward.f();
                    } else {
                        bonusCurrency = null;
                    }
                    // The price column always shows a zero amount after the currency, for example
                    // "USD $0.00".
                    String freeText = bonusCurrency + " $0.00";
                    j9a freeBase = zia.a().d();
                    j9a freeStyle = j9a.b(0, 16777214, he1.d(), 0L, 0L, 0L, null, freeBase, null, null, null, null,
                            null);
                    r8a.b(freeText, a.u(base, hd1.o0(composer2).e(), 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, freeStyle, composer2, 0, 0, 65532);
                    composer2.y();
                    composer2.x();
                    composer2.y();
                    composer2.y();
                }
                composer2.y();
                // Second divider, drawn with the same colour source and thickness as the first.
                long promoDividerColor = he1.a();
                n6b.j(a.u(d.d(base), 0.0F, hd1.o0(composer2).b(), 0.0F, 0.0F, 13), promoDividerColor,
                        dividerThickness, 0.0F, composer2, 384, 8);
                // Total row for the promotion case, with the total label using the style
                // zia.a().a() recoloured with he1.c().
                Modifier totalModifier = a.u(d.d(base), 0.0F, hd1.o0(composer2).b(), 0.0F, 0.0F, 13);
                ix totalArrangement = px.b();
                composer2.c0(693286680);
                b66 totalPolicy = ei8.a(totalArrangement, rowAlignment, composer2);
                composer2.c0(-1323940314);
                int totalHash = pbb.E(composer2);
                sf7 totalLocals = composer2.E();
                rm1 totalFactory = sm1.a();
                ki1 totalContent = androidx.compose.ui.layout.a.k(totalModifier);
                if (!(composer2.D() instanceof bx)) {
                    pbb.M();
                    throw null;
                }
                composer2.f0();
                if (composer2.H()) {
                    composer2.o(totalFactory);
                } else {
                    composer2.r0();
                }
                rp9.o0(composer2, totalPolicy, sm1.e());
                rp9.o0(composer2, totalLocals, sm1.f());
                qm1 totalSetHash = sm1.b();
                if (composer2.H() || !tsa.s0(composer2.R(), totalHash)) {
                    unnamed.a.d(totalHash, composer2, totalHash, totalSetHash);
                }
                unnamed.a.c(0, totalContent, td9.a(composer2), composer2, 2058660585);
                String totalLabel = ht2.M1(R.string.total, composer2);
                j9a totalLabelBase = zia.a().a();
                j9a totalLabelStyle = j9a.b(0, 16777214, he1.c(), 0L, 0L, 0L, null, totalLabelBase, null, null, null,
                        null, null);
                r8a.b(totalLabel, fi8.b(rowScope, base, 0.6F), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, totalLabelStyle, composer2, 0, 0, 65532);
                l81 totalOrder = viewModel.getCheckoutOrder();
                mw7 totalPromotion;
                String totalValue;
                String totalAmount;
                // The promoted total comes from the promotion, not the denomination. The text from
                // c() is passed through gs9.N2 with "." and the currency text is taken from d().
                if (totalOrder != null && (totalPromotion = totalOrder.b()) != null
                        && (totalValue = totalPromotion.c()) != null) {
                    totalAmount = gs9.N2(totalValue, ".");
                } else {
                    totalAmount = null;
                }
                l81 totalCurrencyOrder = viewModel.getCheckoutOrder();
                mw7 currencyPromotion;
                String totalCurrency;
                if (totalCurrencyOrder != null && (currencyPromotion = totalCurrencyOrder.b()) != null) {
                    totalCurrency = currencyPromotion.d();
                } else {
                    totalCurrency = null;
                }
                // q7.o receives the promotion currency, " $" and the processed total. Either part
                // is null when the order or promotion is missing.
                String totalText = q7.o(totalCurrency, " $", totalAmount);
                j9a totalBase = zia.a().c();
                j9a totalStyle = j9a.b(0, 16777214, he1.d(), 0L, 0L, 0L, null, totalBase, null, null, null, null,
                        null);
                r8a.b(totalText, a.u(base, hd1.o0(composer2).e(), 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, totalStyle, composer2, 0, 0, 65532);
                composer2.y();
                composer2.x();
                composer2.y();
                composer2.y();
                composer2.y();
            } else {
                // No promotion: total only
                composer2.c0(667821969);
                // Without a promotion, the total is built the same way as the subtotal in the
                // other branch: the denomination's currency and value.intValue(), passed to q7.o
                // with " $".
                Modifier totalModifier = a.u(d.d(base), 0.0F, hd1.o0(composer2).b(), 0.0F, 0.0F, 13);
                ix totalArrangement = px.b();
                composer2.c0(693286680);
                b66 totalPolicy = ei8.a(totalArrangement, rowAlignment, composer2);
                composer2.c0(-1323940314);
                int totalHash = pbb.E(composer2);
                sf7 totalLocals = composer2.E();
                rm1 totalFactory = sm1.a();
                ki1 totalContent = androidx.compose.ui.layout.a.k(totalModifier);
                if (!(composer2.D() instanceof bx)) {
                    pbb.M();
                    throw null;
                }
                composer2.f0();
                if (composer2.H()) {
                    composer2.o(totalFactory);
                } else {
                    composer2.r0();
                }
                rp9.o0(composer2, totalPolicy, sm1.e());
                rp9.o0(composer2, totalLocals, sm1.f());
                qm1 totalSetHash = sm1.b();
                if (composer2.H() || !tsa.s0(composer2.R(), totalHash)) {
                    unnamed.a.d(totalHash, composer2, totalHash, totalSetHash);
                }
                unnamed.a.c(0, totalContent, td9.a(composer2), composer2, 2058660585);
                String totalLabel = ht2.M1(R.string.total, composer2);
                j9a totalLabelBase = zia.a().a();
                j9a totalLabelStyle = j9a.b(0, 16777214, he1.c(), 0L, 0L, 0L, null, totalLabelBase, null, null, null,
                        null, null);
                r8a.b(totalLabel, fi8.b(rowScope, base, 0.6F), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, totalLabelStyle, composer2, 0, 0, 65532);
                l81 currencyOrder = viewModel.getCheckoutOrder();
                Denomination denomination;
                Currency priceCurrency;
                if (currencyOrder != null && (denomination = currencyOrder.a()) != null) {
                    priceCurrency = denomination.priceCurrency;
                } else {
                    priceCurrency = null;
                }
                String currencyText = String.valueOf(priceCurrency);
                l81 valueOrder = viewModel.getCheckoutOrder();
                Denomination valueDenomination;
                BigDecimal value;
                Integer amount;
                if (valueOrder != null && (valueDenomination = valueOrder.a()) != null
                        && (value = valueDenomination.value) != null) {
                    amount = value.intValue();
                } else {
                    amount = null;
                }
                String totalText = q7.o(currencyText, " $", String.valueOf(amount));
                j9a totalBase = zia.a().c();
                j9a totalStyle = j9a.b(0, 16777214, he1.d(), 0L, 0L, 0L, null, totalBase, null, null, null, null,
                        null);
                r8a.b(totalText, a.u(base, hd1.o0(composer2).e(), 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, totalStyle, composer2, 0, 0, 65532);
                composer2.y();
                composer2.x();
                composer2.y();
                composer2.y();
                composer2.y();
            }
            composer2.c0(274331341);
            // The add-promo-code button is shown unless the current promo state value is
            // PromoCodeApplicationSuccess. getValue() reads that value once each time this card
            // body runs. The button uses shape sh8.a(4) and style bz7.q, takes its content from
            // the lambda_1 singleton, and navigates through AddPromoCodeClick.
            if (!(viewModel.getPromoCodeViewState().getValue() instanceof PromoCodeViewState.PromoCodeApplicationSuccess)) {
                rh8 addButtonShape = sh8.a(4);
                Modifier addModifier = a.u(d.d(base), 0.0F, hd1.o0(composer2).b(), 0.0F, 0.0F, 13);
                bz7 addButtonStyle = bz7.q;
                tsa.D(addButtonShape, new AddPromoCodeClick(navController), addModifier, addButtonStyle, true, null,
                        ComposableSingletons$NavGraphPaymentsKt.INSTANCE.getLambda_1$app_release(), composer2, 1597440, 32);
            }
            // These calls close c0(274331341) and then the details column, using the same pattern
            // as the rows.
            composer2.y();
            composer2.y();
            composer2.x();
            composer2.y();
            composer2.y();
        }
    }

    /**
     * Restart callback for CreatePreviewCard. It reruns the card with the saved controller, view
     * model and flags, passing changed | 1 to uy3.o.
     */
    private static final class PreviewCardRestart extends ee5 implements Function2 {
        final rk6 navController;
        final BFPaymentViewModel viewModel;
        final int changed;

        PreviewCardRestart(rk6 navController, BFPaymentViewModel viewModel, int changed) {
            super(2);
            this.navController = navController;
            this.viewModel = viewModel;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return vka.a;
        }

        public final void invoke(Composer composer, int i) {
            NavGraphPaymentsKt.CreatePreviewCard(navController, viewModel, composer, uy3.o(changed | 1));
        }
    }

    /**
     * Stateless click handler, shared through INSTANCE and given to the header's edit button.
     */
    private static final class NoOpEditClick extends ee5 implements cz3 {
        static final NoOpEditClick INSTANCE = new NoOpEditClick();

        NoOpEditClick() {
            super(0);
        }

        @Override
        public Object invoke() {
            invoke2();
            return vka.a;
        }

        public final void invoke2() {
        }
    }

    /**
     * Handler for the Remove button. It first calls removePromoCode on the view model, then works
     * with the controller. The field has type rk6 and is also used through the ak6 type, to which
     * it can be assigned.
     */
    private static final class RemovePromoCodeClick extends ee5 implements cz3 {
        final BFPaymentViewModel viewModel;
        final rk6 navController;

        RemovePromoCodeClick(BFPaymentViewModel viewModel, rk6 navController) {
            super(0);
            this.viewModel = viewModel;
            this.navController = navController;
        }

        @Override
        public Object invoke() {
            invoke2();
            return vka.a;
        }

        public final void invoke2() {
            viewModel.removePromoCode();
            ak6 controller = navController;
            // r() runs before the navigation to "preview_and_pay" through ak6.p with 6. Both steps
            // are skipped when navController is null, but the removal still reaches the view model
            // first.
            if (controller != null) {
                controller.r();
            }
            rk6 rk6Var = navController;
            if (rk6Var != null) {
                ak6.p(rk6Var, "preview_and_pay", null, 6);
            }
        }
    }

    /**
     * Navigates to the "add_promo_code" route through ak6.p. With a null controller, the click has
     * no effect.
     */
    private static final class AddPromoCodeClick extends ee5 implements cz3 {
        final rk6 navController;

        AddPromoCodeClick(rk6 navController) {
            super(0);
            this.navController = navController;
        }

        @Override
        public Object invoke() {
            invoke2();
            return vka.a;
        }

        public final void invoke2() {
            rk6 rk6Var = navController;
            if (rk6Var != null) {
                ak6.p(rk6Var, "add_promo_code", null, 6);
            }
        }
    }

    /**
     * Graph content passed to tsa.a. It holds the same controller and view model it hands to the
     * screens, so the graph and the click handlers inside it act on one controller.
     */
    private static final class PaymentNavGraphBuilder extends ee5 implements Function1 {
        final Function1 setTitle;
        final Function1 setColor;
        final rk6 navController;
        final BFPaymentViewModel viewModel;

        PaymentNavGraphBuilder(Function1 setTitle, Function1 setColor, rk6 navController, BFPaymentViewModel viewModel) {
            super(1);
            this.setTitle = setTitle;
            this.setColor = setColor;
            this.navController = navController;
            this.viewModel = viewModel;
        }

        @Override
        public Object invoke(Object navHost) {
            invoke((lk6) navHost);
            return vka.a;
        }

        /**
         * Registers destinations on the host in this order: PaymentTitleDestination and
         * PreviewAndPayDestination, both under "preview_and_pay", then AddPromoCodeDestination
         * under "add_promo_code". Each destination is wrapped in a ki1 with its own key and true,
         * and each n6b.e0 call receives 126. These routes must match the strings used by the click
         * handlers and the default start destination.
         */
        public final void invoke(lk6 navHost) {
            tsa.D0(navHost, "$this$AnimatedNavHost");
            PaymentTitleDestination titleDestination = new PaymentTitleDestination(setTitle, setColor);
            n6b.e0(navHost, "preview_and_pay", null, new ki1(-495162562, titleDestination, true), 126);
            PreviewAndPayDestination previewDestination = new PreviewAndPayDestination(setTitle, navController, viewModel);
            n6b.e0(navHost, "preview_and_pay", null, new ki1(983967861, previewDestination, true), 126);
            AddPromoCodeDestination promoDestination = new AddPromoCodeDestination(setTitle, viewModel, navController);
            n6b.e0(navHost, "add_promo_code", null, new ki1(1910722614, promoDestination, true), 126);
        }
    }

    /**
     * Destination body that only reports state upward and draws nothing. It sets the toolbar title
     * to toolbar_title_payment and passes setColor an fe1 that wraps fe1.h.
     */
    private static final class PaymentTitleDestination extends ee5 implements iz3 {
        final Function1 setTitle;
        final Function1 setColor;

        PaymentTitleDestination(Function1 setTitle, Function1 setColor) {
            super(4);
            this.setTitle = setTitle;
            this.setColor = setColor;
        }

        @Override
        public Object invoke(Object scope, Object entry, Object composer, Object changed) {
            invoke((tq) scope, (uj6) entry, (Composer) composer, ((Number) changed).intValue());
            return vka.a;
        }

        public final void invoke(tq composable, uj6 it, Composer composer, int i) {
            tsa.D0(composable, "$this$composable");
            tsa.D0(it, "it");
            setTitle.invoke(ht2.M1(R.string.toolbar_title_payment, composer));
            long background = fe1.h;
            setColor.invoke(new fe1(background));
        }
    }

    /**
     * Preview screen. It sets the same payment toolbar title, draws the title_preview_and_pay
     * heading, then places the summary card in a full-width column.
     */
    private static final class PreviewAndPayDestination extends ee5 implements iz3 {
        final Function1 setTitle;
        final rk6 navController;
        final BFPaymentViewModel viewModel;

        PreviewAndPayDestination(Function1 setTitle, rk6 navController, BFPaymentViewModel viewModel) {
            super(4);
            this.setTitle = setTitle;
            this.navController = navController;
            this.viewModel = viewModel;
        }

        @Override
        public Object invoke(Object scope, Object entry, Object composer, Object changed) {
            invoke((tq) scope, (uj6) entry, (Composer) composer, ((Number) changed).intValue());
            return vka.a;
        }

        public final void invoke(tq composable, uj6 it, Composer composer, int i) {
            tsa.D0(composable, "$this$composable");
            tsa.D0(it, "it");
            setTitle.invoke(ht2.M1(R.string.toolbar_title_payment, composer));
            String title = ht2.M1(R.string.title_preview_and_pay, composer);
            pp9 typographyLocal = aja.b;
            en1 composer2 = (en1) composer;
            // The heading style is the c field of the typography read from local aja.b, recoloured
            // with he1.d.
            j9a titleBase = ((yia) composer2.m(typographyLocal)).c;
            j9a titleStyle = j9a.b(0, 16777214, he1.d, 0L, 0L, 0L, null, titleBase, null, null, null, null, null);
            sc6 base = sc6.a;
            // Each of the three reads from local nd9.a has its own c0(1054536091) and v(false)
            // pair. The heading uses the d and h values, and the column below uses n.
            composer2.c0(1054536091);
            pp9 dimensLocal = nd9.a;
            ld9 dimens = (ld9) composer2.m(dimensLocal);
            composer2.v(false);
            float topPadding = dimens.d;
            composer2.c0(1054536091);
            ld9 startDimens = (ld9) composer2.m(dimensLocal);
            composer2.v(false);
            r8a.b(title, a.u(base, startDimens.h, topPadding, 0.0F, 0.0F, 12), 0L, 0L, null, null, null, 0L, null,
                    new f5a(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65020);
            Modifier fillWidth = d.c(base, 1.0F);
            composer2.c0(1054536091);
            ld9 columnDimens = (ld9) composer2.m(dimensLocal);
            composer2.v(false);
            Modifier columnModifier = a.u(fillWidth, 0.0F, columnDimens.n, 0.0F, 0.0F, 13);
            composer2.c0(-483455358);
            // The column uses px.c and qe2.n, like the details column inside the card, and it is
            // built with the same setup sequence as the card's rows. Here it reads the composer's
            // fields P, a and O directly.
            b66 columnPolicy = xe1.a(px.c, qe2.n, composer2);
            composer2.c0(-1323940314);
            int columnHash = composer2.P;
            sf7 columnLocals = composer2.p();
            tm1.O.getClass();
            rm1 columnFactory = sm1.b;
            ki1 columnContent = androidx.compose.ui.layout.a.k(columnModifier);
            if (!(composer2.a instanceof bx)) {
                pbb.M();
                throw null;
            }
            composer2.f0();
            if (composer2.O) {
                composer2.o(columnFactory);
            } else {
                composer2.r0();
            }
            rp9.o0(composer2, columnPolicy, sm1.f);
            rp9.o0(composer2, columnLocals, sm1.e);
            qm1 columnSetHash = sm1.i;
            if (composer2.O || !tsa.s0(composer2.R(), columnHash)) {
                unnamed.a.d(columnHash, composer2, columnHash, columnSetHash);
            }
            unnamed.a.c(0, columnContent, new td9(composer2), composer2, 2058660585);
            // The card receives the constant flags 72, which are not derived from i.
            NavGraphPaymentsKt.CreatePreviewCard(navController, viewModel, composer2, 72);
            unnamed.a.g(composer2, false, true, false, false);
        }
    }

    /**
     * Promo-entry screen. It sets the toolbar_title_add_promo_code title and obtains the
     * promo-code view state through ncb.W. It then passes that state, the hint_add_a_promo_code
     * text, the controller and the view model to PromoCodeViewKt.CreateAddPromoCodeCard.
     */
    private static final class AddPromoCodeDestination extends ee5 implements iz3 {
        final Function1 setTitle;
        final BFPaymentViewModel viewModel;
        final rk6 navController;

        AddPromoCodeDestination(Function1 setTitle, BFPaymentViewModel viewModel, rk6 navController) {
            super(4);
            this.setTitle = setTitle;
            this.viewModel = viewModel;
            this.navController = navController;
        }

        @Override
        public Object invoke(Object scope, Object entry, Object composer, Object changed) {
            invoke((tq) scope, (uj6) entry, (Composer) composer, ((Number) changed).intValue());
            return vka.a;
        }

        public final void invoke(tq composable, uj6 it, Composer composer, int i) {
            tsa.D0(composable, "$this$composable");
            tsa.D0(it, "it");
            setTitle.invoke(ht2.M1(R.string.toolbar_title_add_promo_code, composer));
            // Unlike the preview card, which calls getValue() on the view state directly, this
            // screen reads it through the object returned by ncb.W.
            PromoCodeViewState state = (PromoCodeViewState) ncb.W(viewModel.getPromoCodeViewState(), composer).getValue();
            PromoCodeViewKt.CreateAddPromoCodeCard(ht2.M1(R.string.hint_add_a_promo_code, composer), navController,
                    viewModel, state, composer, 576);
        }
    }

    /**
     * Restart callback for PaymentNavGraph. It stores the resolved modifier, controller and start
     * destination together with the original changed and defaults. Because defaults is passed back
     * unchanged, any parameter whose bit is set is recomputed on the rerun, and the stored value
     * for it is not used.
     */
    private static final class PaymentNavGraphRestart extends ee5 implements Function2 {
        final Modifier modifier;
        final rk6 navController;
        final String startDestination;
        final Function1 setColor;
        final Function1 setTitle;
        final BFPaymentViewModel viewModel;
        final int changed;
        final int defaults;

        PaymentNavGraphRestart(Modifier modifier, rk6 navController, String startDestination, Function1 setColor,
                Function1 setTitle, BFPaymentViewModel viewModel, int changed, int defaults) {
            super(2);
            this.modifier = modifier;
            this.navController = navController;
            this.startDestination = startDestination;
            this.setColor = setColor;
            this.setTitle = setTitle;
            this.viewModel = viewModel;
            this.changed = changed;
            this.defaults = defaults;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return vka.a;
        }

        /**
         * changed | 1 sets the lowest flag bit before uy3.o processes the value. defaults goes
         * through as stored.
         */
        public final void invoke(Composer composer, int i) {
            NavGraphPaymentsKt.PaymentNavGraph(modifier, navController, startDestination, setColor, setTitle, viewModel,
                    composer, uy3.o(changed | 1), defaults);
        }
    }
}
