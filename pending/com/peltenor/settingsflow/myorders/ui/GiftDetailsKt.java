/*
 * Renders a gift-details card with Jetpack Compose. It shows a heading, a greeting-card heading,
 * an optional theme thumbnail, an optional video block and an optional personalised message.
 * GiftDetailsSection reads a GiftDetailsUiModel and, inside the lambda handed to rB.a, emits text
 * through f52.b, the thumbnail through GiftThemeImage and the message through
 * TitleAndContentGroup_cf5BqRc, whose body is another lambda. Each composable folds its $changed
 * and $default flags into a bit set and skips its body when that set shows settled inputs and B()
 * returns true. It then stores a restart object built from its resolved arguments on the gw1
 * returned by t(), and the restart* methods call the composable again with bit 0 of the flags set.
 */
package com.peltenor.settingsflow.myorders.ui;

import com.peltenor.peltenor.R;

import app.sdk.A52;
import app.sdk.Bo0;
import app.sdk.ColorPalette;
import app.sdk.DP;
import app.sdk.Dimensions;
import app.sdk.DimensionsKt;
import app.sdk.Dv0;
import app.sdk.GU;
import app.sdk.KH1;
import app.sdk.Lo2;
import app.sdk.QB1;
import app.sdk.RemoteImageKt;
import app.sdk.ThemeKt;
import app.sdk.VideoPlayerKt;
import app.sdk.WI;
import app.sdk.YV1;
import app.sdk.a7;
import app.sdk.ai1;
import app.sdk.ba2;
import app.sdk.bb2;
import app.sdk.f52;
import app.sdk.fv;
import app.sdk.ga2;
import app.sdk.gw1;
import app.sdk.hH0;
import app.sdk.iL;
import app.sdk.jL;
import app.sdk.jk1;
import app.sdk.lG1;
import app.sdk.nZ;
import app.sdk.oL;
import app.sdk.oa0;
import app.sdk.og;
import app.sdk.p21;
import app.sdk.rB;
import app.sdk.rI;
import app.sdk.s21;
import app.sdk.sI;
import app.sdk.t2;
import app.sdk.vL;
import app.sdk.z8;

import unnamed.ComposeHelpers;

/**
 * Holds only static composables and their forwarders; no state is kept between calls, and every
 * input arrives as a parameter or is read through k().
 */
public final class GiftDetailsKt {

    /**
     * Shows GiftDetailsSection filled with fixed sample data inside ThemeKt.AppTheme. The body is
     * skipped with O() only when $changed is 0 and B() is true, so any nonzero $changed, such as
     * the value with bit 0 set on the restart path, forces the body to run.
     */
    public static final void GiftDetailsPreview(@org.jetbrains.annotations.Nullable oL $composer, int $changed) {

        vL $composer2 = (vL) $composer;
        // W here is matched by t() at the end; both branches fall through to t(), so the pair
        // stays matched whether the body runs or is skipped.
        $composer2.W(1181727514);
        if ($changed == 0 && $composer2.B()) {
            $composer2.O();
        } else {

            // The sample carries a thumbnail URL and a long block of filler text, and its third
            // constructor argument is null.
            GiftDetailsUiModel mockData = new GiftDetailsUiModel(
                    "https://files.example/media/gift_theme/thumb/sweetheart_thumbnail.png",
                    "Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the industry's standard dummy text ever since the 1500s, when an unknown printer took a galley of type and " +
                            "scrambled it to make a type specimen book. It has survived not only five centuries, but also the leap into electronic typesetting, remaining essentially unchanged. It was " +
                            "popularised in the 1960s with the release of Letraset sheets containing Lorem Ipsum passages, and more recently with desktop publishing software like Aldus PageMaker including versions of" +
                            " Lorem Ipsum.", null);
            ThemeKt.AppTheme(false, false, ai1.h0(186474095, new Bo0() {
                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((oL) o1, ((Number) o2).intValue());
                    return bb2.a;
                }

                // Passing 6 as $changed marks the modifier slot as known, so GiftDetailsSection
                // never asks f() about it. With $default 0 only f(details) decides: the result is
                // 6|16 = 22 or 6|32 = 38, and only 22 & 19 = 18 allows the skip.
                public final void invoke(@org.jetbrains.annotations.Nullable oL $composer3, int $changed3) {
                    if (($changed3 & 3) != 2 || !((vL) $composer3).B()) {
                        GiftDetailsSection(androidx.compose.foundation.layout.c.c(p21.a, 1F), mockData, $composer3, 6, 0);
                    } else {
                        ((vL) $composer3).O();
                    }
                }
            }, $composer2), $composer2, 384, 3);
        }

        gw1 endRestartGroup = $composer2.t();
        if (endRestartGroup != null) {
            // The oa0 receives the caller's original $changed together with the tag 4.
            endRestartGroup.d = new oa0($changed, 4);
        }
    }

    /**
     * Re-enters the preview with bit 0 of $changed set, which makes $changed nonzero and so
     * bypasses the skip test at the top.
     */
    private static final bb2 GiftDetailsPreview$lambda$0(int $changed, oL $composer, int it) {
        GiftDetailsPreview($composer, WI.k0($changed | 1));
        return bb2.a;
    }

    /**
     * Lays out the gift card. Bit 0 of $default means no modifier was given and p21.a is used,
     * while bit 1 sets 48 outright for details. For each slot whose $changed bits are still zero,
     * f() decides: 4 or 2 for the modifier, 32 or 16 for details. The body is skipped only when
     * the result masked by 19 equals 18 and B() is true.
     */
    public static final void GiftDetailsSection(
            final s21 modifier,
            @org.jetbrains.annotations.NotNull final GiftDetailsUiModel details,
            @org.jetbrains.annotations.Nullable oL composer,
            final int $changed,
            final int $default
    ) {
        hH0.y(details, "details");
        vL $composer2 = (vL) composer;
        $composer2.W(950689671);
        // Example: with $changed 0, $default 0, f(modifier) false and f(details) true, the result
        // is 0|2|32 = 34. Since 34 & 19 = 2, not 18, the card is recomposed even when B() is true.
        int stableIndex = $changed;
        if (($default & 1) != 0) {
            stableIndex = stableIndex | 6;
        } else if (($changed & 6) == 0) {
            stableIndex = stableIndex | (($composer2).f(modifier) ? 4 : 2);
        }

        if (($default & 2) != 0) {
            stableIndex = stableIndex | 48;
        } else if (($changed & 48) == 0) {
            stableIndex = stableIndex | (($composer2).f(details) ? 32 : 16);
        }

        s21 composeModifier = modifier;
        // The mask 19 covers bits 0, 1 and 4, so equality with 18 needs bit 0 clear and both
        // parameters resolved to their 2 and 16 values.
        if ((stableIndex & 19) != 18 || !(($composer2).B())) {

            // The default is applied only inside the running branch. On a defaulted call
            // composeModifier, which the restart object captures at the end, therefore becomes
            // p21.a.
            if (($default & 1) != 0) {
                composeModifier = p21.a;
            }

            // dividerOffsetDp goes into the sixth argument of rB.a. dividerModifier, the incoming
            // modifier passed through c.c with 1F, is the one that receives the screen padding.
            float dividerOffsetDp = (float) 10;
            s21 dividerModifier = androidx.compose.foundation.layout.c.c(composeModifier, 1F);

            ($composer2).U(1054536091);
            YV1 var50 = DimensionsKt.LocalDimensions;
            Dimensions paddingProperties = (Dimensions) ($composer2).k(var50);
            ($composer2).p(false);
            float var7 = paddingProperties.screenPadding;
            ($composer2).U(1054536091);
            paddingProperties = (Dimensions) ($composer2).k(var50);
            ($composer2).p(false);
            float var8 = paddingProperties.screenPadding;
            ($composer2).U(1054536091);
            paddingProperties = (Dimensions) ($composer2).k(var50);
            ($composer2).p(false);

            // Elevated container holding the gift details
            rB.a(
                    androidx.compose.foundation.layout.a.o(dividerModifier, var7, (float) 0, var8, paddingProperties.screenPadding, 2),
                    null, 0L, 0L, null, dividerOffsetDp,
                    ai1.h0(717361797, new Bo0() {
                        @Override
                        public Object invoke(Object o1, Object o2) {
                            invoke((oL) o1, ((Number) o2).intValue());
                            return bb2.a;
                        }

                        // Builds the card body as one node. Y() opens it, l(factory) runs when O
                        // is true and h0() otherwise, and then lG1.q stores the measure policy,
                        // the local map and the materialized modifier through the iL setters. The
                        // closing p(true) at the end of this branch must stay matched with Y().
                        public final void invoke(@org.jetbrains.annotations.Nullable oL marker18, int it) {

                            if ((it & 3) != 2 || !(((vL) marker18).B())) {

                                s21 titleModifier = androidx.compose.foundation.layout.a.n(p21.a, 20.0F, 20.0F, 20.0F, 24.0F);
                                // rI.a builds the row policy from og.c and t2.n; titleModifier
                                // carries three 20F values and one 24F before it is materialized.
                                sI rowMeasurePolicy = rI.a(og.c, t2.n, marker18, 48);
                                vL $composer2 = (vL) marker18;
                                int compoundKeyHash = $composer2.P;
                                jk1 localMap = $composer2.m();
                                s21 materialized = Lo2.a0(marker18, titleModifier);
                                jL.Q.getClass();
                                Dv0 factory = iL.b;
                                a7 applier = $composer2.a;
                                $composer2.Y();
                                if ($composer2.O) {
                                    $composer2.l(factory);
                                } else {
                                    $composer2.h0();
                                }

                                lG1.q(rowMeasurePolicy, marker18, iL.g);
                                lG1.q(localMap, marker18, iL.f);
                                z8 setCompositeKeyHash = iL.j;
                                // The key hash is written only when O is true or the stored K()
                                // value differs from compoundKeyHash, so an unchanged hash causes
                                // no write.
                                if ($composer2.O || !hH0.n($composer2.K(), compoundKeyHash)) {
                                    ComposeHelpers.updateCompositeKeyHash(compoundKeyHash, $composer2, compoundKeyHash, setCompositeKeyHash);
                                }
                                lG1.q(materialized, marker18, iL.d);
                                String rowScope1 = KH1.j(marker18, R.string.my_account_gift_details);
                                YV1 compositionLocalKey = ga2.b;
                                A52 compositionLocalKey2 = ((ba2) $composer2.k(compositionLocalKey)).e;

                                // The heading style copies the theme's e entry with
                                // ColorPalette.primaryText, and the heading text is placed with
                                // smallSpacing in the second a.o value.
                                A52 var23 = A52.a(
                                        compositionLocalKey2, ColorPalette.primaryText, 0L, null, null,
                                        null, 0L, null, 0, 0L, null, null, 16777214);
                                String var80 = rowScope1;

                                $composer2.U(1054536091);
                                YV1 var47 = DimensionsKt.LocalDimensions;
                                Dimensions var24 = (Dimensions) $composer2.k(var47);
                                $composer2.p(false);
                                f52.b(
                                        var80,
                                        androidx.compose.foundation.layout.a.o(p21.a, 0F, var24.smallSpacing, 0F, 0F, 13),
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
                                        var23,
                                        marker18,
                                        0,
                                        0, 65532);
                                // The greeting-card heading takes the theme's i entry with
                                // ColorPalette.secondaryText, and a fixed 14 stands where the
                                // title used smallSpacing. contentColor is kept for the video
                                // heading further down.
                                var80 = KH1.j(marker18, R.string.my_account_gift_details_greeting_card);
                                compositionLocalKey2 =
                                        ((ba2) $composer2.k(compositionLocalKey)).i;
                                long contentColor = ColorPalette.secondaryText;

                                var23 = A52.a(compositionLocalKey2, contentColor, 0L, null, null,
                                        null, 0L, null, 0, 0L, null, null, 16777214);
                                f52.b(
                                        var80,
                                        androidx.compose.foundation.layout.a.o(p21.a, 0F, 14, 0F, 0F, 13),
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
                                        var23,
                                        marker18,
                                        48,
                                        0, 65532);
                                // var80 is reused for the thumbnail URL, and GiftThemeImage runs
                                // only when that URL is non-null, spaced by sectionSpacing and
                                // 24F.
                                var80 = details.getThumbImage();
                                // U(-843548609) sits outside the null check and its p(false) sits
                                // after it, so the group opens and closes even when there is no
                                // thumbnail. The media and message blocks follow the same pattern,
                                // and moving either call into its if would unbalance the groups.
                                $composer2.U(-843548609);
                                if (var80 != null) {

                                    $composer2.U(1054536091);
                                    var24 = (Dimensions) $composer2.k(var47);
                                    $composer2.p(false);
                                    GiftThemeImage(
                                            androidx.compose.foundation.layout.a.o(p21.a, 0F, var24.sectionSpacing, 0F, 24F, 5),
                                            var80, marker18, 0, 0);
                                }

                                $composer2.p(false);
                                // getMediaDetails() gates both the video heading and VideoPlayer,
                                // and the player takes its account, player-policy and video ids
                                // from that same object.
                                GiftMediaDetailsUiModel var25 = details.getMediaDetails();
                                $composer2.U(-843539475);
                                if (var25 != null) {
                                    var80 = KH1.j(marker18, R.string.my_account_gift_details_video_message);

                                    compositionLocalKey2 = ((ba2) $composer2.k(compositionLocalKey)).i;
                                    var23 = A52.a(compositionLocalKey2, contentColor, 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214);
                                    f52.b(var80, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, var23, marker18, 0, 0, 65534);

                                    $composer2.U(1054536091);
                                    var24 = (Dimensions) $composer2.k(var47);
                                    $composer2.p(false);
                                    VideoPlayerKt.VideoPlayer(androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.a.o(p21.a, 0F, var24.sectionSpacing, 0F, 48, 5), 1F), 280),
                                            var25.getAccountId(),
                                            var25.getPlayerPolicyId(),
                                            var25.getVideoId(), null, marker18, 0,
                                            16);
                                }

                                $composer2.p(false);
                                // message is captured by the content lambda below, so the text it
                                // renders comes from this single read; when it is null, only the
                                // group pair is emitted.
                                String message = details.getMessage();
                                $composer2.U(-843515340);
                                if (message != null) {
                                    String var27 = KH1.j(marker18, R.string.my_account_gift_details_personalised_message);

                                    // The call passes a null modifier and a 0L colour with
                                    // $default 5 (bits 0 and 2), so both are replaced by p21.a and
                                    // ColorPalette.secondaryText. The 3072 in $changed marks the
                                    // content slot as known, so h() is not asked about it.
                                    TitleAndContentGroup_cf5BqRc(null, var27,

                                            0L, ai1.h0(-173556609, new Bo0() {
                                                @Override
                                                public Object invoke(Object o1, Object o2) {
                                                    invoke((oL) o1, ((Number) o2).intValue());
                                                    return bb2.a;
                                                }

                                                // Renders the message under the title using the
                                                // theme's i entry, ColorPalette.primaryText and
                                                // lG1.g(48) in the tenth A52.a argument. Like the
                                                // other lambdas, it falls back to O() when the low
                                                // two bits of it equal 2 and B() is true.
                                                public final void invoke(@org.jetbrains.annotations.Nullable oL marker18_1, int it) {

                                                    if ((it & 3) != 2 || !(((vL) marker18_1).B())) {
                                                        YV1 compositionLocalKey3 = ga2.b;
                                                        vL $composer2_2 = (vL) marker18_1;
                                                        A52 compositionLocalKey4 = ((ba2) $composer2_2.k(compositionLocalKey3)).i;
                                                        A52 var81 = A52.a(
                                                                compositionLocalKey4,
                                                                ColorPalette.primaryText, 0L, null, null, null, 0L, null,
                                                                0, lG1.g(48), null, null, 16646142);

                                                        p21 composable = p21.a;

                                                        $composer2_2.U(1054536091);
                                                        YV1 compositionLocalKey6 = DimensionsKt.LocalDimensions;
                                                        Dimensions padding = (Dimensions) $composer2_2.k(compositionLocalKey6);
                                                        $composer2_2.p(false);
                                                        f52.b(message,
                                                                androidx.compose.foundation.layout.a.o(composable, 0f, padding.sectionSpacing, 0f, 0f, 13), 0L, 0L, null,
                                                                null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                                                null, var81, marker18_1, 0, 0, 65532);
                                                    } else {
                                                        ((vL) marker18_1).O();
                                                    }
                                                }
                                            },
                                                    marker18), marker18,

                                            3072, 5);
                                }

                                $composer2.p(false);

                                // Closes the node opened by Y(), after all three optional groups
                                // have closed.
                                $composer2.p(true);
                            } else {
                                ((vL) marker18).O();
                            }
                        }
                    }, $composer2), $composer2, 1769472, 30);

        } else {
            // On the skipped path nothing is emitted and composeModifier keeps the value passed
            // in.
            $composer2.O();
        }

        gw1 endRestartGroup = $composer2.t();
        if (endRestartGroup != null) {
            // GU receives the resolved modifier and details, the original $changed and $default,
            // and the tag 1; GiftThemeImage uses the same class with tag 2.
            endRestartGroup.d = new GU(composeModifier, details, $changed, $default, 1);
        }
    }

    /**
     * Calls GiftDetailsSection again with bit 0 of $changed set and $default unchanged, so
     * defaults are still applied when the body runs.
     */
    private static final bb2 GiftDetailsSection$lambda$2(s21 $modifier, GiftDetailsUiModel $details, int $changed, int $default, oL $composer, int it) {
        GiftDetailsSection($modifier, $details, $composer, WI.k0($changed | 1), $default);
        return bb2.a;
    }

    /**
     * Draws the theme thumbnail from imageUrl, clipped to a QB1 shape. changed1 bit 0 defaults the
     * modifier and bit 1 sets 48 for the URL; otherwise f() picks 4 or 2 and 32 or 16. With both
     * flags 0 and f() false for both slots, effectiveValue is 2|16 = 18, and the image is skipped
     * if B() is true.
     */
    public static final void GiftThemeImage(final s21 modifier,
                                      @org.jetbrains.annotations.NotNull final String imageUrl,
                                      @org.jetbrains.annotations.Nullable oL composer,
                                      final int changed,
                                      final int changed1
    ) {
        hH0.y(imageUrl, "imageUrl");

        vL $composer = (vL) composer;
        $composer.W(-881966204);
        int effectiveValue =
                (changed1 & 1) != 0
                        ? changed | 6
                        : (changed & 6) == 0
                        ? changed | ((($composer).f(modifier)) ? 4 : 2)
                        : changed;
        if ((changed1 & 2) != 0) {
            effectiveValue |= 48;
        } else if ((changed & 48) == 0) {
            effectiveValue |= ((($composer).f(imageUrl)) ? 32 : 16);
        }

        s21 imageModifier;
        // Skip when the inputs are unchanged
        if ((effectiveValue & 19) == 18 && $composer.B()) {
            $composer.O();
            imageModifier = modifier;
        } else {
            // Build the image modifier, defaulting to Modifier if (changed1 & 1) != 0
            imageModifier = ((changed1 & 1) != 0) ? p21.a : modifier;

            s21 modifierWithDimensions = androidx.compose.foundation.layout.c.l(imageModifier, 170, 126);

            // The flags for RemoteImage are derived from effectiveValue. Shifting left by 3 and
            // masking with 896 moves the URL's bits 4–6 into bits 7–9, the slot of RemoteImage's
            // third argument, and 48 fills the second argument's slot for the constant DP.a. For
            // example, a URL value of 32 becomes 256.
            $composer.U(1054536091);
            Dimensions $composer5 = (Dimensions) $composer.k(DimensionsKt.LocalDimensions);
            $composer.p(false);
            // Corner radius derived from spacing
            float imageRoundedCornerdp = $composer5.smallSpacing;

            // Clip to a rounded shape
            s21 roundedImageModifier = nZ.z(modifierWithDimensions, QB1.a(imageRoundedCornerdp));

            // Composable: Image
            RemoteImageKt.RemoteImage(
                    roundedImageModifier,
                    DP.a,
                    imageUrl,
                    null,
                    null,
                    ($composer),
                    ((effectiveValue << 3) & 896) | 48,

                    24
            );
        }

        // The restart object captures imageModifier: p21.a after a defaulted call that ran, and
        // the passed modifier otherwise.
        gw1 roundedImageModifierInternal = $composer.t();
        if (roundedImageModifierInternal != null) {
            roundedImageModifierInternal.d = new GU(imageModifier, imageUrl, changed, changed1, 2);
        }
    }

    /**
     * Forwards with bit 0 of changed set; the $default argument passes through as changed1.
     */
    private static final bb2 GiftThemeImage$lambda$1(s21 $modifier, String $imageUrl, int $changed, int $default, oL $composer, int it) {
        GiftThemeImage($modifier, $imageUrl, $composer, WI.k0($changed | 1), $default);
        return bb2.a;
    }

    /**
     * Draws title in titleColor using the theme's i style, then invokes content with the same
     * composer so it emits right after the title. The changed1 bits mark defaults: bit 0 for the
     * modifier, bit 1 for the title, bit 2 for the colour and bit 3 for the content. Skipping
     * needs mloc & 1171 == 1170, that is, bit 0 clear and bits 1, 4, 7 and 10 set.
     */
    public static final void TitleAndContentGroup_cf5BqRc(@org.jetbrains.annotations.Nullable s21 modifier,
                                                    @org.jetbrains.annotations.NotNull final String title,
                                                    long titleColor,
                                                    @org.jetbrains.annotations.NotNull final Bo0 content,
                                                    @org.jetbrains.annotations.Nullable oL composer,
                                                    final int changed,
                                                    final int changed1
    ) {
        hH0.y(title, "title");
        hH0.y(content, "content");

        vL var8 = (vL) composer;
        var8.W(-890239811);
        int mloc = changed;
        if ((changed1 & 1) != 0) {
            mloc |= 6;
        } else if ((changed & 6) == 0) {
            mloc |= ((var8.f(modifier)) ? 4 : 2);
        }

        if ((changed1 & 2) != 0) {
            mloc |= 48;
        } else if ((changed & 48) == 0) {
            mloc |= ((var8.f(title)) ? 32 : 16);
        }

        s21 var9;
        if ((changed & 384) == 0) {
            // The colour slot gets 128 when the colour is defaulted or e(titleColor) returns
            // false, and 256 otherwise.
            mloc |= ((changed1 & 4) != 0 || !var8.e(titleColor) ? 128 : 256);
            var9 = modifier;
        } else {
            var9 = modifier;
        }

        if ((changed1 & 8) != 0) {
            mloc |= 3072;
        } else if ((changed & 3072) == 0) {
            mloc |= ((var8.h(content)) ? 2048 : 1024);
        }

        if ((mloc & 1171) == 1170 && var8.B()) {
            var8.O();
        } else {
            // Q() and q() bracket the default-resolution step. When bit 0 of changed is set and
            // z() is false, O() is called and the defaults are not reapplied, so the incoming
            // modifier and colour stand.
            var8.Q();
            if ((changed & 1) != 0 && !var8.z()) {
                var8.O();
                if ((changed1 & 4) != 0) {
                    // -897 clears bits 7 to 9 (896 = 128+256+512), dropping the colour slot's
                    // state whenever the colour was defaulted.
                    mloc &= -897;
                }
            } else {
                if ((changed1 & 1) != 0) {
                    var9 = p21.a;
                }
                if ((changed1 & 4) != 0) {
                    titleColor = ColorPalette.secondaryText;
                    mloc &= -897;
                }
            }
            var8.q();

            // f52.b takes title first and var9 second, so their flags are swapped to match. mloc
            // >> 3 & 14 moves the title's bits 4–6 to bits 1–3, and mloc << 3 & 112 moves the
            // modifier's bits 1–3 to bits 4–6; with mloc 18, title 16 becomes 2 and modifier 2
            // becomes 16.
            A52 var14 = ((ba2) var8.k(ga2.b)).i;
            f52.b(
                    title,
                    var9,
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
                            var14, titleColor,
                            0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214),
                    var8,
                    mloc >> 3 & 14 | mloc << 3 & 112,
                    0,
                    65532);
            // mloc >> 9 & 14 brings the content slot's bits 10–12 down to bits 1–3, so 1024
            // becomes 2 and 2048 becomes 4.
            content.invoke(var8, Integer.valueOf(mloc >> 9 & 14));
        }

        gw1 var16 = var8.t();
        if (var16 != null) {
            // fv is built from the post-default var9 and titleColor together with the caller's
            // changed and changed1.
            var16.d = new fv(var9, title, titleColor, content, changed, changed1);
        }

    }

    /**
     * Re-runs with bit 0 of changed set, which leads the body to the z() test, where the defaults
     * may be left as stored.
     */
    private static final bb2 TitleAndContentGroup_cf5BqRc$lambda$3(s21 $modifier, String $title, long $titleColor, Bo0 $content, int $changed, int $changed1, oL $composer, int it) {
        TitleAndContentGroup_cf5BqRc(
                $modifier,
                $title,
                $titleColor,
                $content,
                $composer,
                WI.k0($changed | 1), $changed1);
        return bb2.a;
    }

    // Entry points used by the recompose scope callbacks
    public static bb2 restartGiftThemeImage(s21 modifier, String imageUrl, int changed, int defaults, oL composer, int it) {
        // Each forwarder keeps its target's parameter order and returns the target's bb2.a; every
        // target ignores the trailing it argument.
        return GiftThemeImage$lambda$1(modifier, imageUrl, changed, defaults, composer, it);
    }

    public static bb2 restartGiftDetailsPreview(int changed, oL composer, int it) {
        return GiftDetailsPreview$lambda$0(changed, composer, it);
    }

    public static bb2 restartGiftDetailsSection(s21 modifier, GiftDetailsUiModel details, int changed, int defaults, oL composer, int it) {
        return GiftDetailsSection$lambda$2(modifier, details, changed, defaults, composer, it);
    }

    public static bb2 restartTitleAndContentGroup(s21 modifier, String title, long titleColor, Bo0 content, int changed, int defaults, oL composer, int it) {
        return TitleAndContentGroup_cf5BqRc$lambda$3(modifier, title, titleColor, content, changed, defaults, composer, it);
    }
}
