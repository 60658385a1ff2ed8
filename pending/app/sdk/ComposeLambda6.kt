/*
 * Holds many Compose content bodies behind one two-argument function object. The integer kind
 * given at construction picks the body, and the body reads its inputs from the target and extra
 * fields. Every body receives a composer and a flags number. It skips its whole group when the low
 * two bits of the flags equal 2 and the composer reports it is skipping; otherwise it emits layout
 * nodes, text, images and buttons. Nodes open and close through one fixed sequence of composer
 * calls. Click handlers are cached in remembered slots and rebuilt only when their inputs change.
 */
package app.sdk

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.view.Display
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.ComposeView
import au.com.peltenor.settings.giftreminders.ui.GiftReminderActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.peltenor.consumer.mobile.shared.data.model.MediaDto
import com.peltenor.peltenor.R
import com.peltenor.peltenor.ui.browser.LayerCardSkuFaqDialogFragment
import com.peltenor.peltenor.ui.browser.WalletFlowFragment
import com.peltenor.peltenor.ui.buyingflow.PaymentActivity
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import unnamed.ComposeHelpers

/**
 * One instance carries a fixed kind plus two untyped values. Each body casts target and extra to
 * the types its kind expects, so a kind paired with values of other types fails with a
 * ClassCastException only when the body is composed, not when the object is built. A null target
 * or extra passes construction and fails at the first non-nullable cast.
 */
class ComposeLambda6(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val extra: Any?,
) : TwoArgFunction {

    // The flag only selects this overload; the two values arrive in the opposite order.
    constructor(kind: Int, extra: Any?, target: Any?, swapped: Boolean) : this(kind, target, extra)

    /**
     * Draws a centred details column from the CardScreenState in target, with the dismiss action
     * in extra. Children come in this order: a title or a spacer, the description, a video player
     * when media exists, a fallback image when there is neither media nor a footer, a footer image
     * when the footer is not blank, the details text, and an action button. The method returns the
     * unit value whether it composed or skipped.
     */
    private fun renderCardDetails(p1: Any?, p2: Any?): Any {
        val composer = p1 as UiComposer
        // Only the low two bits of the flags matter here. For flags 2 or 6 the masked value is 2,
        // so the body is skipped if the composer is skipping. For flags 0, 1 or 3 the body always
        // composes. Skipping jumps to the end of the current group, so whatever the previous pass
        // emitted stays in place.
        if (((p2 as Number).toInt() and 3) == 2 && (composer as UiComposerImpl).isSkipping()) {
            (composer as UiComposerImpl).skipToGroupEnd()
        } else {
            val modifier = EmptyModifier.INSTANCE
            val columnModifier = androidx.compose.foundation.layout.a.o(modifier, 0f, 33f, 0f, 11f, 5)
            val alignment = Alignments.centerHorizontally
            // The column stacks its children from the top and centres them horizontally, so every
            // text, image and button below is centred unless its own modifier widens it.
            val policy = ColumnLayout.measurePolicy(Arrangements.top, alignment, composer, 48)
            val impl = composer as UiComposerImpl
            // The key hash, the current local map and the materialized modifier are all taken
            // before the node is started. They are applied to the node right after it exists, in
            // the same order every node in this class uses.
            val keyHash = impl.compoundKeyHash
            val localMap = impl.currentLocalMap()
            val materialized = ModifierMaterializer.materialize(composer, columnModifier)
            val factory = NodeUpdaters.nodeFactory
            // Starts a reusable node group. The composer creates a fresh node while it is
            // inserting, that is, on the first pass at this position, and otherwise reuses the
            // existing node. The two branches must stay exclusive, and the group is closed by the
            // endGroup(true) at the end of this method.
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            // Sends the measure policy and then the local map into the node through their matching
            // updaters. These calls must follow the create-or-use step, because before it there is
            // no node to update.
            ComposeUtils.update(policy, composer, NodeUpdaters.setMeasurePolicy)
            ComposeUtils.update(localMap, composer, NodeUpdaters.setLocalMap)
            val setKeyHash = NodeUpdaters.setKeyHash
            // The key hash is written on insertion, or when the value remembered in this slot no
            // longer equals the current hash. It is not rewritten on every recomposition.
            if (impl.inserting || !Checks.isEqual(impl.rememberedValue(), keyHash)) {
                ComposeHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            // The materialized modifier is applied last, after the policy, the local map and the
            // key hash, the same order as every other node here.
            ComposeUtils.update(materialized, composer, NodeUpdaters.setModifier)
            val card = target as CardScreenState
            val hideTitle = card.hideTitle
            val useAlternateStyle = card.useAlternateStyle
            // Both branches start 70 from the top: the title modifier has a top padding of 70, and
            // the spacer used when hideTitle is true has the same top offset. The description
            // below therefore sits at the same height whether or not the title shows.
            if (!hideTitle) {
                // The title branch and the spacer branch use distinct replace-group keys. When
                // hideTitle flips between passes, the composer swaps the whole branch instead of
                // matching the title's slots against the spacer's.
                impl.startReplaceGroup(415239138)
                val titlePadding = 20f
                val titleModifier = androidx.compose.foundation.layout.a.o(modifier, titlePadding, 70f, titlePadding, 0f, 8)
                val firstName = card.firstName
                // A null firstName turns into an empty string, so a title text element is still
                // emitted, only with no characters.
                val screenTitle = firstName ?: ""
                // The alternate style draws the title with the theme's title style. Otherwise it
                // uses the body style. Both copies are recoloured to the dark palette colour, and
                // the text style comes from the typography local read through the composer.
                val titleStyle = if (useAlternateStyle) {
                    impl.startReplaceGroup(1260331292)
                    val stylesKey = TypographyLocals.styles
                    val style = TextStyleSpec.copy((impl.consume(stylesKey) as TextStyles).title, Palette.dark, 0L, null, null, null, 0L, null, 0, 0L, null, null,
                            16777214)
                    impl.endGroup(false)
                    style
                } else {
                    if (useAlternateStyle) {
                        impl.startReplaceGroup(1260328102)
                        impl.endGroup(false)
                        throw UnexpectedBranchException()
                    }
                    impl.startReplaceGroup(1260336380)
                    val stylesKey = TypographyLocals.styles
                    val style = TextStyleSpec.copy((impl.consume(stylesKey) as TextStyles).body, Palette.dark, 0L, null, null, null, 0L, null, 0, 0L, null, null,
                            16777214)
                    impl.endGroup(false)
                    style
                }
                // Emits the title with the chosen style. The title has horizontal padding of 20 on
                // each side, a top padding of 70, and text alignment value 3.
                TextViews.text(screenTitle, titleModifier, 0L, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                        65020)
                impl.endGroup(false)
            } else {
                impl.startReplaceGroup(415948635)
                Spacers.spacer(composer, androidx.compose.foundation.layout.a.o(modifier, 0f, 70f, 0f, 0f, 13))
                impl.endGroup(false)
            }
            val textPadding = 20f
            val descriptionModifier = androidx.compose.foundation.layout.a.o(modifier, textPadding, AppTheme.dimens(composer).paddingLarge, textPadding, 0f, 8)
            // The choice here is the reverse of the title choice. With the alternate style the
            // description uses the body style; otherwise it uses the headline style. So the
            // default layout pairs a body-styled title with a headline-styled description.
            val descriptionStyle = if (useAlternateStyle) {
                impl.startReplaceGroup(1260361236)
                val stylesKey = TypographyLocals.styles
                val style = TextStyleSpec.copy((impl.consume(stylesKey) as TextStyles).body, Palette.dark, 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214)
                impl.endGroup(false)
                style
            } else {
                if (useAlternateStyle) {
                    impl.startReplaceGroup(1260358058)
                    impl.endGroup(false)
                    throw UnexpectedBranchException()
                }
                impl.startReplaceGroup(1260365844)
                val stylesKey = TypographyLocals.styles
                val style = TextStyleSpec.copy((impl.consume(stylesKey) as TextStyles).headline, Palette.dark, 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214)
                impl.endGroup(false)
                style
            }
            val descriptionAlignment = TextAlignment(3)
            TextViews.text(card.description, descriptionModifier, 0L, 0L, null, null, null, 0L, null, descriptionAlignment, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 65020)
            // This replace group is opened and closed even when media is null. The slot structure
            // after it then stays the same whether or not a player is shown.
            impl.startReplaceGroup(1260375214)
            val media: MediaDto? = card.media
            if (media != null) {
                val playerModifier = androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.a.o(modifier,
                        0f, AppTheme.dimens(composer).paddingLarge, 0f, 0f, 13), 1f), 280f)
                // Missing provider details become empty strings for the account, the policy key
                // and the video id. The player is still composed in that case, with empty
                // identifiers.
                val accountId = media.providerDetails?.accountId ?: ""
                val policyKey = media.providerDetails?.playerPolicyKey ?: ""
                val videoId = media.providerDetails?.videoId ?: ""
                VideoPlayers.player(playerModifier, accountId, policyKey, videoId, Shapes.roundedPercent(0), composer, 0, 0)
            }
            impl.endGroup(false)
            impl.startReplaceGroup(1260397426)
            val footer = card.footer
            // The fallback image appears only when there is no media and the footer is null or
            // blank. For example, media null with footer "  " shows the fallback. Media present
            // with any footer shows no fallback. Media null with footer "x" also shows no
            // fallback, because the footer image below is drawn instead.
            if (media == null && (footer == null || StringChecks.isBlank(footer))) {
                val fallbackModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.c.c(modifier,
                        1f), 300f), 0f, AppTheme.dimens(composer).paddingLarge, 0f, 0f, 13)
                val scale = ContentScales.fit
                // A null fallback address is passed on as an empty string rather than skipping the
                // image call.
                val footerFallback = card.footerFallback
                CommonViews.asyncImage(fallbackModifier, scale, footerFallback ?: "", null, null, composer, 48, 24)
            }
            impl.endGroup(false)
            impl.startReplaceGroup(1260414358)
            // This check does not look at media. A card with both media and a non-blank footer
            // therefore shows the player and the footer image one after the other.
            if (footer != null && !StringChecks.isBlank(footer)) {
                val footerModifier = androidx.compose.foundation.layout.a.o(modifier, 0f, AppTheme.dimens(composer).paddingLarge, 0f, 0f, 13)
                // All four corner sizes of the clip shape come from paddingXSmall, so the footer
                // image gets equal rounding on every corner, cropped to fill its bounds.
                val firstCorner = AppTheme.dimens(composer).paddingXSmall
                val secondCorner = AppTheme.dimens(composer).paddingXSmall
                val fourthCorner = AppTheme.dimens(composer).paddingXSmall
                CommonViews.asyncImage(androidx.compose.foundation.layout.c.o(Clipping.clip(footerModifier, Shapes.roundedCorners(firstCorner, secondCorner, AppTheme.dimens(composer).paddingXSmall, fourthCorner)), 200f), ContentScales.crop, footer, null,
                        null, composer, 48, 24)
            }
            impl.endGroup(false)
            // The details text is padded by paddingLarge on the start, top and end, with no bottom
            // padding. It uses the body style in the dark colour and alignment 3.
            val detailsModifier = androidx.compose.foundation.layout.a.o(modifier, AppTheme.dimens(composer).paddingLarge, AppTheme.dimens(composer).paddingLarge, AppTheme.dimens(composer).paddingLarge, 0f, 8)
            val stylesKey = TypographyLocals.styles
            val detailsStyle = TextStyleSpec.copy((impl.consume(stylesKey) as TextStyles).body, Palette.dark, 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214)
            val detailsAlignment = TextAlignment(3)
            TextViews.text(card.details, detailsModifier, 0L, 0L, null, null, null, 0L, null, detailsAlignment, 0L, 0, false, 0, 0, null, detailsStyle, composer, 0, 0, 65020)
            val buttonShape = Shapes.roundedPercent(10)
            val buttonStyle = ButtonStyles.outlined
            impl.startReplaceGroup(1260472454)
            // When the card has no action label, the button falls back to the okay string
            // resource, read through the composer so it follows the current configuration.
            var actionLabel = card.action
            if (actionLabel == null) {
                actionLabel = StringResources.get(composer, R.string.okay)
            }
            impl.endGroup(false)
            val startPadding = AppTheme.dimens(composer).paddingLarge
            val endPadding = AppTheme.dimens(composer).paddingLarge
            val buttonModifier = androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.a.o(modifier, startPadding, AppTheme.dimens(composer).paddingLarge,
                    endPadding, 0f, 8), 1f)
            // The click handler is cached in a remembered slot. A new ActionLambda is built only
            // when the dismiss action differs from the one compared last time, or when the slot is
            // still empty. Otherwise the same instance is passed to the button on every
            // recomposition.
            impl.startReplaceGroup(1260469108)
            val onDismiss = extra as ClickAction
            val changed = impl.changed(onDismiss)
            var remembered = impl.rememberedValue()
            if (changed || remembered === ComposerValues.EMPTY) {
                remembered = ActionLambda(onDismiss, 11)
                impl.updateRememberedValue(remembered)
            }
            val onClick = remembered as ClickAction
            impl.endGroup(false)
            ComposeWidgets.textButton(buttonShape, onClick, buttonModifier, buttonStyle, null, null, false, actionLabel, false, 0L, null, composer, 0, 0, 1904)
            // Closes the column node opened at the top of the method. This must be the last group
            // call so that the groups opened in between stay balanced.
            impl.endGroup(true)
        }
        return UnitValue.INSTANCE
    }

    /**
     * Draws a clickable column for the GiftCardItem in extra, with the item click handler in
     * target. The column holds the item image and an inner padded column with the title and the
     * denomination range. Clicking anywhere on the outer column runs the cached handler for this
     * item.
     */
    private fun renderClickableCard(p1: Any?, p2: Any?): Any {
        val composer = p1 as UiComposer
        // Same skip rule as the other bodies. When the low two bits of the flags equal 2 and the
        // composer is skipping, nothing below runs and the previous output stays.
        if (((p2 as Number).toInt() and 3) == 2 && (composer as UiComposerImpl).isSkipping()) {
            (composer as UiComposerImpl).skipToGroupEnd()
        } else {
            val modifier = EmptyModifier.INSTANCE
            val impl = composer as UiComposerImpl
            impl.startReplaceGroup(1500422796)
            val onItemClick = target as Function1<*, *>
            val changedClick = impl.changed(onItemClick)
            val item = extra as GiftCardItem
            // The Boolean or here does not short-circuit, so both changed calls run on every pass.
            // This keeps the order of slot comparisons fixed, and the handler is rebuilt when
            // either the click function or the item differs.
            val changed = changedClick or impl.changed(item)
            var remembered = impl.rememberedValue()
            if (changed || remembered === ComposerValues.EMPTY) {
                remembered = ItemClick(4, onItemClick, item)
                impl.updateRememberedValue(remembered)
            }
            val onClick = remembered as ClickAction
            impl.endGroup(false)
            // The clickable modifier is built from the cached handler before the node starts, so
            // the outer column itself receives the clicks.
            val clickableModifier = androidx.compose.foundation.a.e(modifier, false, null, null, onClick, 7)
            val arrangement = Arrangements.top
            val alignment = Alignments.start
            val policy = ColumnLayout.measurePolicy(arrangement, alignment, impl, 0)
            val keyHash = impl.compoundKeyHash
            val localMap = impl.currentLocalMap()
            val materialized = ModifierMaterializer.materialize(impl, clickableModifier)
            val factory = NodeUpdaters.nodeFactory
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            val setMeasurePolicy = NodeUpdaters.setMeasurePolicy
            ComposeUtils.update(policy, impl, setMeasurePolicy)
            val setLocalMap = NodeUpdaters.setLocalMap
            ComposeUtils.update(localMap, impl, setLocalMap)
            val setKeyHash = NodeUpdaters.setKeyHash
            if (impl.inserting || !Checks.isEqual(impl.rememberedValue(), keyHash)) {
                ComposeHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            val setModifier = NodeUpdaters.setModifier
            ComposeUtils.update(materialized, impl, setModifier)
            // The image is the first child of the outer column. Its size comes from
            // CardImageSize's width and height, and its address from the item's imageUrl.
            CommonViews.asyncImage(androidx.compose.foundation.layout.c.l(modifier, CardImageSize.width, CardImageSize.height), null, item.imageUrl, null, null, impl, 6, 26)
            // The spacing local is read twice, each time inside its own replace group with the
            // same key. The first read gives the inner column's padding; the second gives its
            // height.
            impl.startReplaceGroup(1054536091)
            val spacingKey = ThemeLocals.spacing
            val spacing = impl.consume(spacingKey) as Spacing
            impl.endGroup(false)
            val paddedModifier = androidx.compose.foundation.layout.a.k(modifier, spacing.paddingMedium)
            impl.startReplaceGroup(1054536091)
            val heightSpacing = impl.consume(spacingKey) as Spacing
            impl.endGroup(false)
            val textColumnModifier = androidx.compose.foundation.layout.c.f(paddedModifier, heightSpacing.itemHeight)
            // The inner text column reuses the outer arrangement, alignment and node factory. It
            // still captures its own key hash, local map and modifier, because it sits at a
            // different position in the composition.
            val textPolicy = ColumnLayout.measurePolicy(arrangement, alignment, impl, 0)
            val textKeyHash = impl.compoundKeyHash
            val textLocalMap = impl.currentLocalMap()
            val textMaterialized = ModifierMaterializer.materialize(impl, textColumnModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            ComposeUtils.update(textPolicy, impl, setMeasurePolicy)
            ComposeUtils.update(textLocalMap, impl, setLocalMap)
            if (impl.inserting || !Checks.isEqual(impl.rememberedValue(), textKeyHash)) {
                ComposeHelpers.updateKeyHash(textKeyHash, impl, textKeyHash, setKeyHash)
            }
            ComposeUtils.update(textMaterialized, impl, setModifier)
            val stylesKey = TypographyLocals.styles
            val titleStyle = TextStyleSpec.copy((impl.consume(stylesKey) as TextStyles).label, Palette.dark, 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214)
            // The title is drawn in the label style with the dark colour. The range below it is
            // drawn in the small style with the medium colour, and both use the style read through
            // the typography local.
            TextViews.text(item.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, impl, 0, 3120,
                    55294)
            val rangeStyle = TextStyleSpec.copy((impl.consume(stylesKey) as TextStyles).small, Palette.medium, 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214)
            TextViews.text(item.denominationRange, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, rangeStyle, impl, 0, 3120,
                    55294)
            // The first endGroup(true) closes the inner text column and the second closes the
            // outer clickable column. Swapping or dropping either call would leave a node group
            // unbalanced.
            impl.endGroup(true)
            impl.endGroup(true)
        }
        return UnitValue.INSTANCE
    }

    /**
     * Draws a vertically scrolling column padded on all sides. It runs the composable content from
     * extra, then a weighted spacer, and then shows the target string as a caption at the bottom
     * when that string is not empty.
     */
    private fun renderTextLabel(p1: Any?, p2: Any?): Any {
        val composer = p1 as UiComposer
        if (((p2 as Number).toInt() and 3) == 2 && (composer as UiComposerImpl).isSkipping()) {
            (composer as UiComposerImpl).skipToGroupEnd()
        } else {
            val modifier = EmptyModifier.INSTANCE
            // The scroll state is remembered through the composer, so the scroll position carries
            // over across recompositions of this body.
            val scrollModifier = Scrolling.verticalScroll(androidx.compose.foundation.layout.c.c, Scrolling.rememberScrollState(composer))
            val startPadding = AppTheme.dimens(composer).paddingLarge
            val endPadding = AppTheme.dimens(composer).paddingLarge
            // The column gets paddingLarge at the start and end, paddingMedium at the top, and
            // paddingLarge at the bottom, all read from the app theme's dimensions.
            val paddedModifier = androidx.compose.foundation.layout.a.n(scrollModifier, startPadding, AppTheme.dimens(composer).paddingMedium, endPadding, AppTheme.dimens(composer).paddingLarge)
            val policy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
            val impl = composer as UiComposerImpl
            val keyHash = impl.compoundKeyHash
            val localMap = impl.currentLocalMap()
            val materialized = ModifierMaterializer.materialize(composer, paddedModifier)
            val factory = NodeUpdaters.nodeFactory
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            ComposeUtils.update(policy, composer, NodeUpdaters.setMeasurePolicy)
            ComposeUtils.update(localMap, composer, NodeUpdaters.setLocalMap)
            val setKeyHash = NodeUpdaters.setKeyHash
            if (impl.inserting || !Checks.isEqual(impl.rememberedValue(), keyHash)) {
                ComposeHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            ComposeUtils.update(materialized, composer, NodeUpdaters.setModifier)
            (extra as ComposableContent).invoke(composer, 0)
            // The spacer has weight 1 in the column, so it takes the free height between the
            // content and the caption.
            Spacers.spacer(composer, ColumnScopes.weight(modifier, 1f))
            impl.startReplaceGroup(262381638)
            val item = target as String
            // An empty string emits no caption. The replace group around it is still opened and
            // closed so the slot layout stays the same.
            if (item.isNotEmpty()) {
                val labelModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.c.c(modifier, 1f), 0f,
                        0f, 0f, AppTheme.dimens(composer).paddingXLarge, 7)
                // The caption uses the theme's caption style in the muted colour. It is padded
                // only at the bottom, by paddingXLarge, and aligned with value 3.
                val labelStyle = TextStyleSpec.copy(AppTheme.typography(composer).caption, Palette.muted, 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214)
                TextViews.text(item, labelModifier, 0L, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0,
                        65020)
            }
            impl.endGroup(false)
            impl.endGroup(true)
        }
        return UnitValue.INSTANCE
    }

    /**
     * Measures the current window of the fragment's activity and converts the size to dp. It picks
     * a width and a height size class, remembers a navigation controller, and composes the themed
     * WalletContent with the fragment, the ComposeView from extra and the computed window size.
     */
    private fun renderWithWindowSize(p1: Any?, p2: Any?): Any {
        val composer = p1 as UiComposer
        // This is the same skip rule written as its negation. The body runs unless the low two
        // bits of the flags equal 2 and the composer is skipping; in that case only the else
        // branch at the end runs.
        if (((p2 as Number).toInt() and 3) != 2 || !(composer as UiComposerImpl).isSkipping()) {
            val mainFragment = target as WalletFlowFragment
            val activity = mainFragment.requireActivity()
            val contextLocal = AndroidCompositionLocals_androidKt.a
            val impl = composer as UiComposerImpl
            impl.consume(contextLocal)
            // Screen density is read from the composition local. It is used later to convert the
            // pixel window size into dp.
            val density = impl.consume(UiLocals.density) as ScreenDensity
            val sdk = Build.VERSION.SDK_INT
            val windowRect: Rect
            // The branches are checked from the newest API level down, so each device takes
            // exactly one of the four ways to get the window bounds.
            if (sdk >= 30) {
                // Requires API 30+
                windowRect = activity.windowManager.currentWindowMetrics.bounds
            } else if (sdk >= 29) {
                // Requires API 29+
                val config = activity.resources.configuration
                // On API 29 the bounds are read by reflection from the configuration's
                // windowConfiguration field and its getBounds method. The result is copied into a
                // new Rect. Any of the four reflection exceptions falls back to the bounds helper
                // used for API 28.
                windowRect = try {
                    val field: Field = Configuration::class.java.getDeclaredField("windowConfiguration")
                    field.isAccessible = true
                    val windowConfig = field.get(config)
                    val rect = windowConfig.javaClass.getDeclaredMethod("getBounds").invoke(windowConfig) as Rect
                    Rect(rect)
                } catch (e: NoSuchFieldException) {
                    ViewUtils2.getSafeWindowBounds(activity)
                } catch (e: NoSuchMethodException) {
                    ViewUtils2.getSafeWindowBounds(activity)
                } catch (e: IllegalAccessException) {
                    ViewUtils2.getSafeWindowBounds(activity)
                } catch (e: InvocationTargetException) {
                    ViewUtils2.getSafeWindowBounds(activity)
                }
            } else if (sdk >= 28) {
                windowRect = ViewUtils2.getSafeWindowBounds(activity)
            } else {
                // Walk-around for API 27 and lower

                windowRect = Rect()
                // On API 27 and lower, getRectSize fills the rectangle with the display's current
                // size. Outside multi-window mode the code then tries to add the navigation bar
                // back onto whichever edge it was removed from.
                val disp: Display = activity.windowManager.defaultDisplay
                disp.getRectSize(windowRect)
                if (!activity.isInMultiWindowMode) {
                    val realSize = Point()
                    disp.getRealSize(realSize)
                    val resources: Resources = activity.resources
                    val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                    // If the navigation bar height dimension is not found, the identifier is 0 and
                    // the height counts as 0. Both edge checks then only match when the rectangle
                    // already equals the real size.
                    val navigationBarHeight = if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
                    // Worked example: a rectangle bottom of 1794 plus a navigation bar of 126
                    // gives 1920. If the real height is 1920, the bottom is extended to 1920.
                    // Otherwise the same height is tried against the right edge and the real
                    // width, for a bar on the side. If neither sum matches, the rectangle is left
                    // as it was.
                    val insetsVertical = windowRect.bottom + navigationBarHeight
                    if (insetsVertical == realSize.y) {
                        windowRect.bottom = insetsVertical
                    } else {
                        val insetsHorizontal = windowRect.right + navigationBarHeight
                        if (insetsHorizontal == realSize.x) {
                            windowRect.right = insetsHorizontal
                        }
                    }
                }
            }
            val left = windowRect.left
            val top = windowRect.top
            val right = windowRect.right
            val bottom = windowRect.bottom
            // The edges are copied into a new Rect, converted to a compose rectangle, reduced to
            // its size and turned into dp with the density read above.
            val dpSize = density.toDpSize(RectConversions.toComposeRect(Rect(left, top, right, bottom)).size())
            val supportedWidths = WidthSizeClass.supported
            val supportedHeights = HeightSizeClass.supported
            val widthDp = DpSizes.width(dpSize)
            val zero = 0f
            // A negative width in dp throws before any class is chosen. A width of exactly 0
            // passes.
            if (java.lang.Float.compare(widthDp, zero) < 0) {
                throw IllegalArgumentException("Width must not be negative")
            }
            // An empty set of supported width classes throws, because the loop below could
            // otherwise only return the default value 0.
            if (supportedWidths.isEmpty()) {
                throw IllegalArgumentException("Must support at least one size class")
            }
            // Worked example: suppose the ordered classes have minimums 840, 600 and 0, all
            // supported, and the width is 700 dp. The 840 class fails and is remembered; the 600
            // class fits and is chosen. If only the 840 class were supported, the loop would end
            // without a fit and return that class. If no ordered class is supported, the result
            // stays 0.
            val orderedWidths = WidthSizeClass.ordered
            val widthCount = orderedWidths.size
            var widthIndex = 0
            var previousWidthClass = 0
            var widthClass = 0
            // Take the first supported class whose breakpoint fits, else the last supported one seen.
            while (true) {
                if (widthIndex >= widthCount) {
                    widthClass = previousWidthClass
                    break
                }
                widthClass = orderedWidths[widthIndex].value
                if (supportedWidths.contains(WidthSizeClass(widthClass))) {
                    if (java.lang.Float.compare(widthDp, WidthBreakpoints.minWidth(widthClass)) >= 0) {
                        break
                    }
                    previousWidthClass = widthClass
                }
                widthIndex++
            }
            val heightSet = HeightSizeClass.supported
            val heightDp = DpSizes.height(dpSize)
            if (java.lang.Float.compare(heightDp, zero) < 0) {
                throw IllegalArgumentException("Width must not be negative")
            }
            if (supportedHeights.isEmpty()) {
                throw IllegalArgumentException("Must support at least one size class")
            }
            val orderedHeights = HeightSizeClass.ordered
            val heightCount = orderedHeights.size
            // The height class starts at 2. That value survives only if no ordered candidate is in
            // the supported set. Otherwise the loop returns the first supported candidate whose
            // minimum fits, or else the last supported one it checked.
            var heightClass = 2
            for (heightIndex in 0 until heightCount) {
                val candidate = orderedHeights[heightIndex].value
                if (supportedHeights.contains(HeightSizeClass(candidate))) {
                    // A height equal to a candidate's minimum counts as fitting, because the
                    // comparison accepts 0 as well as positive results.
                    if (java.lang.Float.compare(heightDp, ComposeUtils.minHeightDp(candidate)) >= 0) {
                        heightClass = candidate
                        break
                    }
                    heightClass = candidate
                }
            }
            // The chosen width and height classes are combined into the window size that is passed
            // to WalletContent.
            val windowSize = WindowSizeInfo(widthClass, heightClass)
            // The navigation controller is remembered through the composer with an empty array of
            // extra navigator entries. The same controller is therefore kept across
            // recompositions.
            val navController = NavigationMemory.rememberController(emptyArray<NavigatorEntry>(), composer)
            val view = extra as ComposeView
            // Wraps the wallet content in the app theme. The content lambda carries the
            // controller, the fragment, the ComposeView and the window size, so all four are
            // captured at the moment of this composition.
            AppThemeWrapper.themed(false, false, ComposeWidgets.composableLambda(740300410, WalletContent(navController, mainFragment, view, windowSize, 8), composer), composer, 384, 3)
        } else {
            (composer as UiComposerImpl).skipToGroupEnd()
        }
        return UnitValue.INSTANCE
    }

    /**
     * Sends each call to the body for the stored kind. Kinds 0 to 12 are written inline, 13 to 16
     * go to the private methods above, and any other value, including negatives, draws the
     * bottom-sheet header at the end. Every path returns the unit value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // The empty modifier, the empty-slot marker and the unit value are read once here. All
        // inline branches use them for building modifiers, checking remembered slots and
        // returning.
        val modifier = EmptyModifier.INSTANCE
        val empty = ComposerValues.EMPTY
        val unit = UnitValue.INSTANCE
        when (kind) {
            0 -> {
                // Kind 0: an outer column holds a content column with weight 1 that runs the
                // composable in extra. Below it, a card with rounded top corners wraps the
                // optional content in target.
                val composer = p1 as UiComposer
                // The skip check for kind 0 runs before any group is touched. A skipped pass
                // returns at once with the unit value.
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipImpl = composer as UiComposerImpl
                    if (skipImpl.isSkipping()) {
                        skipImpl.skipToGroupEnd()
                        return unit
                    }
                }
                val arrangement = Arrangements.top
                val alignment = Alignments.start
                val policy = ColumnLayout.measurePolicy(arrangement, alignment, composer, 0)
                val impl = composer as UiComposerImpl
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                val factory = NodeUpdaters.nodeFactory
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = NodeUpdaters.setMeasurePolicy
                ComposeUtils.update(policy, composer, setMeasurePolicy)
                val setLocalMap = NodeUpdaters.setLocalMap
                ComposeUtils.update(localMap, composer, setLocalMap)
                val setKeyHash = NodeUpdaters.setKeyHash
                if (impl.inserting || !Checks.isEqual(impl.rememberedValue(), keyHash)) {
                    ComposeHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                val setModifier = NodeUpdaters.setModifier
                ComposeUtils.update(materialized, composer, setModifier)
                // The content column gets weight 1 in the outer column, so it takes all the height
                // the card below does not need.
                val contentModifier = ColumnScopes.weight(modifier, 1f).then(androidx.compose.foundation.layout.c.c)
                val contentPolicy = ColumnLayout.measurePolicy(arrangement, alignment, composer, 0)
                val contentKeyHash = impl.compoundKeyHash
                val contentLocalMap = impl.currentLocalMap()
                val contentMaterialized = ModifierMaterializer.materialize(composer, contentModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeUtils.update(contentPolicy, composer, setMeasurePolicy)
                ComposeUtils.update(contentLocalMap, composer, setLocalMap)
                if (impl.inserting || !Checks.isEqual(impl.rememberedValue(), contentKeyHash)) {
                    ComposeHelpers.updateKeyHash(contentKeyHash, impl, contentKeyHash, setKeyHash)
                }
                ComposeUtils.update(contentMaterialized, composer, setModifier)
                (extra as ComposableContent).invoke(composer, 0)
                // Closes the content column before the card is emitted. The card therefore becomes
                // a sibling below the content column inside the outer column, not a child of the
                // content column.
                impl.endGroup(true)
                impl.startReplaceGroup(1156225318)
                // A null target produces no card, but the replace group is still opened and
                // closed. If the content in target appears or disappears between passes, only this
                // group changes.
                val item = target as TwoArgFunction?
                if (item != null) {
                    impl.startReplaceGroup(1054536091)
                    val spacingKey = ThemeLocals.spacing
                    val spacing = impl.consume(spacingKey) as Spacing
                    impl.endGroup(false)
                    val topStartCorner = spacing.paddingXLarge
                    impl.startReplaceGroup(1054536091)
                    val topEndSpacing = impl.consume(spacingKey) as Spacing
                    impl.endGroup(false)
                    // The top-start and top-end corners both use the theme's paddingXLarge, and
                    // the bottom corners are 0, so only the top of the card is rounded.
                    val shape = Shapes.roundedTop(topStartCorner, topEndSpacing.paddingXLarge, 0f, 12)
                    Cards.card(androidx.compose.foundation.layout.c.c(modifier, 1f), shape, 0L, 0L, null, 10f,
                            ComposeWidgets.composableLambda(39337372, SlotContent(item, 1), composer), composer, 1769478, 28)
                }
                impl.endGroup(false)
                // Closes the outer column opened at the start of kind 0, after the card group has
                // been closed.
                impl.endGroup(true)
                return unit
            }
            // Kind 1: an end-aligned, vertically centred row with two text buttons, the no and yes
            // answers of the delete-card confirmation. Both report through the result function in
            // target; the yes button also carries the card in extra.
            1 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipImpl = composer as UiComposerImpl
                    if (skipImpl.isSkipping()) {
                        skipImpl.skipToGroupEnd()
                        return unit
                    }
                }
                val rowModifier = androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.a.o(modifier, 0f,
                        0f, AppTheme.dimens(composer).paddingLarge, AppTheme.dimens(composer).paddingLarge, 3), 1f)
                val policy = RowLayout.measurePolicy(Arrangements.end, Alignments.centerVertically, composer, 6)
                val impl = composer as UiComposerImpl
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                val factory = NodeUpdaters.nodeFactory
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeUtils.update(policy, composer, NodeUpdaters.setMeasurePolicy)
                ComposeUtils.update(localMap, composer, NodeUpdaters.setLocalMap)
                val setKeyHash = NodeUpdaters.setKeyHash
                if (impl.inserting || !Checks.isEqual(impl.rememberedValue(), keyHash)) {
                    ComposeHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeUtils.update(materialized, composer, NodeUpdaters.setModifier)
                val noLabel = StringResources.get(composer,
                        R.string.classic_android_wallet_flow_wallet_front_screen_delete_card_dialog_confirm_no)
                val buttonStyle = AppTheme.typography(composer).button
                val weight = FontWeightSpec.emphasized
                // The style copy overrides only the font weight, setting it to the emphasized
                // weight. Size and other properties come from the theme's button style, and the
                // same weight is reused for the yes label.
                val noStyle = TextStyleSpec.copy(buttonStyle, 0L, 0L, weight, null, null, 0L, null, 0, 0L, null, null, 16777211)
                val noColor = Palette.neutral
                val noModifier = androidx.compose.foundation.layout.a.o(modifier, 0f, 0f, AppTheme.dimens(composer).paddingLarge, 0f, 11)
                impl.startReplaceGroup(-1799962275)
                val onResult = target as Function1<*, *>
                val changedResult = impl.changed(onResult)
                var rememberedNo = impl.rememberedValue()
                // The no handler is rebuilt only when the result function changes or the slot is
                // empty. It wraps only the result function, not the card.
                if (changedResult || rememberedNo === empty) {
                    rememberedNo = CallbackInvoker(onResult, 15)
                    impl.updateRememberedValue(rememberedNo)
                }
                val onNo = rememberedNo as ClickAction
                impl.endGroup(false)
                TextViews.text(noLabel, androidx.compose.foundation.a.e(noModifier, false, null, null, onNo, 7), noColor, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, noStyle, composer, 0, 0, 65528)
                val yesLabel = StringResources.get(composer,
                        R.string.classic_android_wallet_flow_wallet_front_screen_delete_card_dialog_confirm_yes)
                val yesStyle = TextStyleSpec.copy(AppTheme.typography(composer).button, 0L, 0L, weight, null, null, 0L, null, 0, 0L, null, null, 16777211)
                val yesColor = Palette.accent
                val yesModifier = androidx.compose.foundation.layout.a.o(modifier, 0f, 0f, AppTheme.dimens(composer).paddingLarge, 0f, 11)
                impl.startReplaceGroup(-1799937644)
                val changedCallback = impl.changed(onResult)
                val card = extra as DeletableCard
                // The yes handler is rebuilt when either the result function or the card instance
                // changes. The non-short-circuit or runs both comparisons on every pass.
                val changedAny = changedCallback or impl.changedInstance(card)
                var rememberedYes = impl.rememberedValue()
                if (changedAny || rememberedYes === empty) {
                    rememberedYes = ConfirmDeleteAction(onResult, card)
                    impl.updateRememberedValue(rememberedYes)
                }
                val onYes = rememberedYes as ClickAction
                impl.endGroup(false)
                TextViews.text(yesLabel, androidx.compose.foundation.a.e(yesModifier, false, null, null, onYes, 7), yesColor, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, yesStyle, composer, 0, 0, 65528)
                // Closes the row after both buttons, so the no label stays to the left of the yes
                // label inside the end-aligned row.
                impl.endGroup(true)
                return unit
            }
            // Kind 2: one outlined content button per option in the target list, each marked with
            // its own selected flag. An empty list emits nothing and the body returns directly.
            2 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipImpl = composer as UiComposerImpl
                    if (skipImpl.isSkipping()) {
                        skipImpl.skipToGroupEnd()
                        return unit
                    }
                }
                for (item9 in (target as OptionList).options) {
                    val optionModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c.c(modifier, 1f),
                            20f, 16f)
                    val impl = composer as UiComposerImpl
                    // The spacing is read inside its own replace group once per option. Its corner
                    // value sets the rounded shape of every button.
                    impl.startReplaceGroup(1054536091)
                    val spacing = impl.consume(ThemeLocals.spacing) as Spacing
                    impl.endGroup(false)
                    val shape = Shapes.roundedDp(spacing.corner)
                    val style = ButtonStyles.outlined
                    val selected = item9.selected
                    impl.startReplaceGroup(1742351442)
                    val onSelect = extra as Function1<*, *>
                    // Each option gets its own cached click handler, matched by position in the
                    // loop. The handler for a position is rebuilt when the select function or the
                    // option at that position differs from the previous pass.
                    val changed = impl.changed(onSelect) or impl.changed(item9)
                    var remembered = impl.rememberedValue()
                    if (changed || remembered === empty) {
                        remembered = OptionClick(onSelect, item9, 2)
                        impl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as ClickAction
                    impl.endGroup(false)
                    // The button label is a composable lambda built from the option, so each
                    // button shows content from its own option.
                    ComposeWidgets.contentButton(shape, onClick, optionModifier, style, null, null, selected, ComposeWidgets.composableLambda(893047306, OptionLabel(item9, 2), impl), impl, 12582912, 48)
                }
                return unit
            }
            // Kind 3: the list body is always drawn. The footer with its click handler is added
            // only when the list has at least one item.
            3 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipImpl = composer as UiComposerImpl
                    if (skipImpl.isSkipping()) {
                        skipImpl.skipToGroupEnd()
                        return unit
                    }
                }
                val item10 = target as ListScreen
                ListViews.listBody(item10.list, composer, 0)
                val data = item10.list
                if (!data.items.isEmpty()) {
                    val impl = composer as UiComposerImpl
                    impl.startReplaceGroup(1237054911)
                    // The footer click wraps the list controller from extra. It is rebuilt only
                    // when that controller instance changes or the slot is empty.
                    val internalListener = extra as ListController
                    val changed = impl.changedInstance(internalListener)
                    var remembered = impl.rememberedValue()
                    if (changed || remembered === empty) {
                        remembered = ListAction(internalListener, 1)
                        impl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as ClickAction
                    impl.endGroup(false)
                    ListViews.listFooter(data, onClick, impl, 0)
                }
                return unit
            }
            // Kind 4: a single icon button whose cached click combines the navigation controller
            // in target with the activity in extra. It is rebuilt when either of them changes.
            4 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipImpl = composer as UiComposerImpl
                    if (skipImpl.isSkipping()) {
                        skipImpl.skipToGroupEnd()
                        return unit
                    }
                }
                val impl = composer as UiComposerImpl
                impl.startReplaceGroup(1953607937)
                val navController = target as NavigationController
                val changedNav = impl.changedInstance(navController)
                val item11 = extra as GiftReminderActivity
                val changed = changedNav or impl.changed(item11)
                var remembered = impl.rememberedValue()
                if (changed || remembered === empty) {
                    remembered = PairAction(17, navController, item11)
                    impl.updateRememberedValue(remembered)
                }
                val onClick = remembered as ClickAction
                impl.endGroup(false)
                IconButtons.iconButton(onClick, null, false, null, IconContents.icon, impl, 24576, 14)
                return unit
            }
            // Kind 5: a full-width toggle row padded 20 on both sides and paddingLarge at the top
            // and bottom. Its checked state is read from the ToggleState in target on every
            // composition.
            5 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipImpl = composer as UiComposerImpl
                    if (skipImpl.isSkipping()) {
                        skipImpl.skipToGroupEnd()
                        return unit
                    }
                }
                val fillWidth = androidx.compose.foundation.layout.c.c(modifier, 1f)
                val horizontal = 20f
                val impl = composer as UiComposerImpl
                impl.startReplaceGroup(1054536091)
                val spacingKey = ThemeLocals.spacing
                val spacing = impl.consume(spacingKey) as Spacing
                impl.endGroup(false)
                val topPadding = spacing.paddingLarge
                impl.startReplaceGroup(1054536091)
                val bottomSpacing = impl.consume(spacingKey) as Spacing
                impl.endGroup(false)
                val toggleModifier = androidx.compose.foundation.layout.a.n(fillWidth, horizontal, topPadding, horizontal, bottomSpacing.paddingLarge)
                val fragment = target as ToggleState
                val checked = fragment.isChecked()
                impl.startReplaceGroup(191674368)
                // The change handler is keyed on both the state object and the listener instance.
                // Replacing either one gives the row a new handler on the next pass.
                val changedState = impl.changedInstance(fragment)
                val item12 = extra as ToggleListener
                val changed = changedState or impl.changedInstance(item12)
                var remembered = impl.rememberedValue()
                if (changed || remembered === empty) {
                    remembered = ToggleChange(fragment, item12, 1)
                    impl.updateRememberedValue(remembered)
                }
                val onChange = remembered as ClickAction
                impl.endGroup(false)
                FormViews.toggleRow(null, checked, onChange, toggleModifier, impl, 0, 4)
                return unit
            }
            // Kind 6: a row padded 8 on all sides, with its children spaced between and vertically
            // centred. It holds one full-width filled button.
            6 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipImpl = composer as UiComposerImpl
                    if (skipImpl.isSkipping()) {
                        skipImpl.skipToGroupEnd()
                        return unit
                    }
                }
                val rowModifier = androidx.compose.foundation.layout.a.k(modifier, 8f)
                val policy = RowLayout.measurePolicy(Arrangements.spaceBetween, Alignments.centerVertically, composer, 6)
                val impl = composer as UiComposerImpl
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                val factory = NodeUpdaters.nodeFactory
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeUtils.update(policy, composer, NodeUpdaters.setMeasurePolicy)
                ComposeUtils.update(localMap, composer, NodeUpdaters.setLocalMap)
                val setKeyHash = NodeUpdaters.setKeyHash
                if (impl.inserting || !Checks.isEqual(impl.rememberedValue(), keyHash)) {
                    ComposeHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeUtils.update(materialized, composer, NodeUpdaters.setModifier)
                val buttonModifier = androidx.compose.foundation.layout.c.c(modifier, 1f)
                impl.startReplaceGroup(548605719)
                val fragment = target as MutableValue
                val changed = impl.changed(fragment)
                var remembered = impl.rememberedValue()
                // Only target is compared here. The cached handler keeps the extra value it was
                // built with until target changes or the slot is empty.
                if (changed || remembered === empty) {
                    remembered = ValueUpdate(extra as MutableValue, fragment, 0)
                    impl.updateRememberedValue(remembered)
                }
                val onClick = remembered as ClickAction
                impl.endGroup(false)
                Buttons.filledButton(onClick, buttonModifier, false, null, null, null, null, null, null, ButtonContents.label, composer, 805306416, 508)
                // Closes the row node opened at the start of kind 6, after the button.
                impl.endGroup(true)
                return unit
            }
            // Kind 7: remembers a navigation controller and composes the themed sheet content.
            // That content receives the BottomSheetBehavior from target, the controller and the
            // dialog fragment from extra.
            7 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipImpl = composer as UiComposerImpl
                    if (skipImpl.isSkipping()) {
                        skipImpl.skipToGroupEnd()
                        return unit
                    }
                }
                val navController = NavControllers.rememberController(emptyArray<NavigatorEntry>(), composer)
                AppThemeWrapper.themed(false, false,
                        ComposeWidgets.composableLambda(1758968412,
                        SheetContent(target as BottomSheetBehavior<*>, navController, extra as LayerCardSkuFaqDialogFragment, 7), composer), composer, 384, 3)
                return unit
            }
            // Kind 8: a column with a header image whose address is the string in extra, followed
            // by the composable in target invoked with flags 0.
            8 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipImpl = composer as UiComposerImpl
                    if (skipImpl.isSkipping()) {
                        skipImpl.skipToGroupEnd()
                        return unit
                    }
                }
                val policy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val impl = composer as UiComposerImpl
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                val factory = NodeUpdaters.nodeFactory
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeUtils.update(policy, composer, NodeUpdaters.setMeasurePolicy)
                ComposeUtils.update(localMap, composer, NodeUpdaters.setLocalMap)
                val setKeyHash = NodeUpdaters.setKeyHash
                if (impl.inserting || !Checks.isEqual(impl.rememberedValue(), keyHash)) {
                    ComposeHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeUtils.update(materialized, composer, NodeUpdaters.setModifier)
                // The header image size comes from HeaderImageSize's width and height. The string
                // in extra must be non-null, or the cast fails before the image is drawn.
                CommonViews.asyncImage(androidx.compose.foundation.layout.c.l(modifier, HeaderImageSize.width, HeaderImageSize.height), null, extra as String, null, null, composer, 6,
                        26)
                (target as TwoArgFunction).invoke(composer, 0)
                impl.endGroup(true)
                return unit
            }
            // Kind 9: draws the payment screen for the activity in target. It uses the activity's
            // view model and a cached navigation handler built from the controller in extra and
            // the activity.
            9 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipImpl = composer as UiComposerImpl
                    if (skipImpl.isSkipping()) {
                        skipImpl.skipToGroupEnd()
                        return unit
                    }
                }
                val stableFlag = PaymentActivity.stable
                val mainFragment = target as PaymentActivity
                val viewModel = mainFragment.viewModel()
                val impl = composer as UiComposerImpl
                impl.startReplaceGroup(-512424052)
                val navController = extra as NavigationController
                // The handler is rebuilt when the controller instance or the activity instance
                // changes. Both comparisons run on every pass because or does not short-circuit.
                val changed = impl.changedInstance(navController) or impl.changedInstance(mainFragment)
                var remembered = impl.rememberedValue()
                if (changed || remembered === empty) {
                    remembered = PaymentNavAction(2, navController, mainFragment)
                    impl.updateRememberedValue(remembered)
                }
                val onNavigate = remembered as TwoArgFunction
                impl.endGroup(false)
                AppTheme.paymentScreen(null, onNavigate, extra as NavigationController, viewModel, impl, 4096)
                return unit
            }
            // Kind 10: a scrolling box holding a centred column with a title, a resource image, an
            // optional subtitle and an optional description, all taken from the InfoPage in extra.
            10 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipImpl = composer as UiComposerImpl
                    if (skipImpl.isSkipping()) {
                        skipImpl.skipToGroupEnd()
                        return unit
                    }
                }
                // The scroll state is remembered, so the scroll position is kept when this page
                // recomposes.
                val scrollState = Scrolling.rememberScrollState(composer)
                val scrollModifier = Scrolling.verticalScroll(androidx.compose.foundation.layout.c.c, scrollState)
                val boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false)
                val impl = composer as UiComposerImpl
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, scrollModifier)
                val factory = NodeUpdaters.nodeFactory
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = NodeUpdaters.setMeasurePolicy
                ComposeUtils.update(boxPolicy, composer, setMeasurePolicy)
                val setLocalMap = NodeUpdaters.setLocalMap
                ComposeUtils.update(localMap, composer, setLocalMap)
                val setKeyHash = NodeUpdaters.setKeyHash
                if (impl.inserting || !Checks.isEqual(impl.rememberedValue(), keyHash)) {
                    ComposeHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                val setModifier = NodeUpdaters.setModifier
                ComposeUtils.update(materialized, composer, setModifier)
                val centered = Alignments.centerHorizontally
                val fillWidth = androidx.compose.foundation.layout.c.c(modifier, 1f)
                impl.startReplaceGroup(-830156111)
                var remembered = impl.rememberedValue()
                // This layout callback is created only when the slot is empty and is never
                // rebuilt. If target is later replaced, the callback keeps writing to the
                // MutableValue it captured first.
                if (remembered === empty) {
                    remembered = LayoutCallback(target as MutableValue, 6)
                    impl.updateRememberedValue(remembered)
                }
                val onPositioned = remembered as Function1<*, *>
                impl.endGroup(false)
                // The column reports its layout through the remembered callback, so the
                // MutableValue in target is updated whenever the column is positioned.
                val positionedModifier = androidx.compose.ui.layout.a.d(fillWidth, onPositioned)
                val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, centered, composer, 48)
                val columnKeyHash = impl.compoundKeyHash
                val columnLocalMap = impl.currentLocalMap()
                val columnMaterialized = ModifierMaterializer.materialize(composer, positionedModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeUtils.update(columnPolicy, composer, setMeasurePolicy)
                ComposeUtils.update(columnLocalMap, composer, setLocalMap)
                if (impl.inserting || !Checks.isEqual(impl.rememberedValue(), columnKeyHash)) {
                    ComposeHelpers.updateKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
                }
                ComposeUtils.update(columnMaterialized, composer, setModifier)
                val titleBase = androidx.compose.foundation.layout.c.c(modifier, 1f)
                val topPadding = 60f
                val bottomPadding = topPadding
                // The title has 60 of padding above and below it. It is drawn with the title style
                // at 28 sp and weight 400.
                val titleModifier = androidx.compose.foundation.layout.a.o(titleBase, 0f, topPadding, 0f, bottomPadding, 5)
                val page = extra as InfoPage
                FormViews.styledText(titleModifier, (page.title as TextSource).resolve(composer), 0, 0L, 3,
                        TextStyleSpec.copy(AppTheme.typography(composer).title, 0L, ComposeUtils.sp(28), FontWeightSpec(400), null, null, 0L, null, 0, 0L, null, null,
                        16777209), 0, 0f, composer, 6, 204)
                impl.startReplaceGroup(639191497)
                // The image resource must be an Int. Any other value makes the cast throw before
                // the image is painted.
                val imageRes = page.imageRes as Int
                val imageModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.c.q(androidx.compose.foundation.layout.c.o(modifier,
                        200f), null, false, 3), 0f, 0f, 0f, AppTheme.dimens(composer).paddingXLarge, 7)
                ImageViews.image(Painters.fromResource(imageRes, composer, 0), null, imageModifier, null, ContentScales.fit, 0f, null, composer, 24624, 104)
                impl.endGroup(false)
                impl.startReplaceGroup(639210529)
                // A null subtitle draws nothing. Its replace group is still opened and closed, so
                // the layout of later slots does not depend on whether a subtitle exists.
                val subtitle = page.subtitle as OptionalText?
                if (subtitle != null) {
                    val subtitleText = subtitle.resolve(composer)
                    FormViews.styledText(androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.c(modifier, 1f),
                            AppTheme.dimens(composer).paddingXLarge, 0f, 2), subtitleText, 3, 0L, 3,
                            TextStyleSpec.copy(AppTheme.typography(composer).body, 0L, ComposeUtils.sp(18), null, null, null, 0L, null, 0, 0L, null, null, 16777213),
                            Int.MAX_VALUE, 0f, composer, 1573248, 136)
                }
                impl.endGroup(false)
                val description = page.description()
                impl.startReplaceGroup(639232327)
                // The description follows the same rule as the subtitle. When present it is padded
                // by paddingXLarge horizontally and paddingLarge vertically and drawn in the body
                // style at 18 sp.
                if (description != null) {
                    val descriptionText = description.resolve(composer)
                    FormViews.styledText(androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c.c(modifier, 1f),
                            AppTheme.dimens(composer).paddingXLarge, AppTheme.dimens(composer).paddingLarge), descriptionText, 3, 0L, 3,
                            TextStyleSpec.copy(AppTheme.typography(composer).body, 0L, ComposeUtils.sp(18), null, null, null, 0L, null, 0, 0L, null, null, 16777213),
                            Int.MAX_VALUE, 0f, composer, 1573248, 136)
                }
                // When this call is reached, the description group, the column and the scroll box
                // opened above are all still open. Nothing else in this branch closes them.
                ComposeHelpers.endNodes(impl, false, true, true)
                return unit
            }
            // Kind 11: a column with a full-width outlined button whose content comes from the
            // page in extra, followed by an optional note below it.
            11 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipImpl = composer as UiComposerImpl
                    if (skipImpl.isSkipping()) {
                        skipImpl.skipToGroupEnd()
                        return unit
                    }
                }
                val policy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val impl = composer as UiComposerImpl
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                val factory = NodeUpdaters.nodeFactory
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeUtils.update(policy, composer, NodeUpdaters.setMeasurePolicy)
                ComposeUtils.update(localMap, composer, NodeUpdaters.setLocalMap)
                val setKeyHash = NodeUpdaters.setKeyHash
                if (impl.inserting || !Checks.isEqual(impl.rememberedValue(), keyHash)) {
                    ComposeHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeUtils.update(materialized, composer, NodeUpdaters.setModifier)
                val buttonModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.a.l(modifier,
                        AppTheme.dimens(composer).paddingXLarge, AppTheme.dimens(composer).paddingXSmall), 1f), 0f, AppTheme.dimens(composer).paddingLarge, 0f, 0f, 13)
                val shape = Shapes.roundedDp(AppTheme.dimens(composer).corner)
                val style = ButtonStyles.outlined
                impl.startReplaceGroup(-830054041)
                val onSelect = target as Function1<*, *>
                val changedSelect = impl.changed(onSelect)
                val page = extra as InfoPage
                val changed = changedSelect or impl.changedInstance(page)
                var remembered = impl.rememberedValue()
                // The click handler pairs the select function with the page. It is rebuilt when
                // either changes, with both comparisons run on every pass.
                if (changed || remembered === empty) {
                    remembered = PairAction(27, onSelect, page)
                    impl.updateRememberedValue(remembered)
                }
                val onClick = remembered as ClickAction
                impl.endGroup(false)
                ComposeWidgets.contentButton(shape, onClick, buttonModifier, style, null, null, false, ComposeWidgets.composableLambda(1907317340, PageContent(page, 6), composer), composer, 12582912, 112)
                val note = page.note as OptionalText?
                impl.startReplaceGroup(-830038048)
                // A null note draws nothing, but its replace group is kept, so the slot layout
                // stays the same.
                if (note != null) {
                    FormViews.styledText(androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c.c(modifier, 1f),
                            AppTheme.dimens(composer).paddingXLarge, AppTheme.dimens(composer).paddingLarge), note.resolve(composer), 0, 0L, 3, AppTheme.typography(composer).note, 0, 0f, composer, 0, 204)
                }
                impl.endGroup(false)
                // Closes the column opened at the start of kind 11, after the note group.
                impl.endGroup(true)
                return unit
            }
            // Kind 12: passes the content model in extra, the default typography and the
            // composable in target to the shared styled-content view.
            12 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipImpl = composer as UiComposerImpl
                    if (skipImpl.isSkipping()) {
                        skipImpl.skipToGroupEnd()
                        return unit
                    }
                }
                val styles = DefaultTypography.styles
                val content = target as TwoArgFunction
                CommonViews.styledContent(extra as ContentModel, styles, null, content, composer, 48, 4)
                return unit
            }
            13 -> {
                return this.renderCardDetails(p1, p2)
            }
            14 -> {
                return this.renderClickableCard(p1, p2)
            }
            15 -> {
                return renderTextLabel(p1, p2)
            }
            16 -> {
                return renderWithWindowSize(p1, p2)
            }
            else -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipImpl = composer as UiComposerImpl
                    if (skipImpl.isSkipping()) {
                        skipImpl.skipToGroupEnd()
                        return unit
                    }
                }
                val columnModifier = androidx.compose.foundation.layout.c.c(modifier, 1f)
                val policy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val impl = composer as UiComposerImpl
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, columnModifier)
                val factory = NodeUpdaters.nodeFactory
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = NodeUpdaters.setMeasurePolicy
                ComposeUtils.update(policy, composer, setMeasurePolicy)
                val setLocalMap = NodeUpdaters.setLocalMap
                ComposeUtils.update(localMap, composer, setLocalMap)
                val setKeyHash = NodeUpdaters.setKeyHash
                if (impl.inserting || !Checks.isEqual(impl.rememberedValue(), keyHash)) {
                    ComposeHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                val setModifier = NodeUpdaters.setModifier
                ComposeUtils.update(materialized, composer, setModifier)
                impl.startReplaceGroup(-1439176860)
                val item14 = target as BottomSheetBehavior<*>
                // The drag handle and the close button depend on the same flag with opposite
                // results. For example, a draggable sheet shows the handle and no close button,
                // and a fixed sheet shows the close button and no handle.
                if (item14.isDraggable) {
                    val centered = Alignments.centerHorizontally
                    AppTheme.dragHandle(HorizontalAlignElement(centered), composer, 0)
                }
                impl.endGroup(false)
                val rowPolicy = RowLayout.measurePolicy(Arrangements.start, Alignments.centerVertically, composer, 0)
                val rowKeyHash = impl.compoundKeyHash
                val rowLocalMap = impl.currentLocalMap()
                val rowMaterialized = ModifierMaterializer.materialize(composer, modifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeUtils.update(rowPolicy, composer, setMeasurePolicy)
                ComposeUtils.update(rowLocalMap, composer, setLocalMap)
                if (impl.inserting || !Checks.isEqual(impl.rememberedValue(), rowKeyHash)) {
                    ComposeHelpers.updateKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                ComposeUtils.update(rowMaterialized, composer, setModifier)
                impl.startReplaceGroup(1350380796)
                if (!item14.isDraggable) {
                    val closeModifier = androidx.compose.foundation.layout.a.i(modifier, -6f, 0f, 2)
                    impl.startReplaceGroup(1350389379)
                    val changed = impl.changedInstance(item14)
                    var remembered = impl.rememberedValue()
                    // The close handler wraps the behavior instance. It is rebuilt only when that
                    // instance changes or the slot is empty.
                    if (changed || remembered === empty) {
                        remembered = SheetDismiss(item14, 2)
                        impl.updateRememberedValue(remembered)
                    }
                    val onClose = remembered as ClickAction
                    impl.endGroup(false)
                    CloseButtons.closeButton(closeModifier, onClose, composer, 6)
                }
                impl.endGroup(false)
                impl.startReplaceGroup(1350405921)
                // A null title leaves the row with only the close button, or empty when the sheet
                // is draggable. The replace group is still opened.
                val item2 = extra as String?
                if (item2 != null) {
                    impl.startReplaceGroup(1054536091)
                    val spacingKey = ThemeLocals.spacing
                    val spacing = impl.consume(spacingKey) as Spacing
                    impl.endGroup(false)
                    val startPadding = spacing.paddingLarge
                    impl.startReplaceGroup(1054536091)
                    val topSpacing = impl.consume(spacingKey) as Spacing
                    impl.endGroup(false)
                    // The title is padded by paddingLarge at the start and paddingSmall at the
                    // top. Both values come from two separate reads of the spacing local.
                    val titleModifier = androidx.compose.foundation.layout.a.o(modifier, startPadding, topSpacing.paddingSmall, 0f, 0f, 12)
                    impl.startReplaceGroup(-832289280)
                    val styles = DefaultTypography.styles
                    impl.endGroup(false)
                    TextViews.text(item2, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, styles.title, composer, 0, 0,
                            65532)
                }
                // Reached with the title group, the row and the column still open. No later call
                // in this branch closes them.
                ComposeHelpers.endNodes(impl, false, true, true)
                return unit
            }
        }
    }
}
