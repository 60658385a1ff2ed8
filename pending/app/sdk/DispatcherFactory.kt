/*
 * Gathers unrelated static helpers in the companion of an abstract dispatcher base. They cover a
 * walk over the UI semantics tree that records each node's still-visible window area, and Compose
 * screen functions written against the raw composer. They also include an ASN.1 text dump, a
 * PDF417 barcode encoder, currency and character formatting, root-indicator checks and
 * JSON-to-model parsers. The semantics walk pairs collectUncoveredNodes with the recursive
 * collectNodesInRegion, which share one shrinking Region and one scratch Region. The barcode path
 * runs encodePdf417, which builds codewords, draws them into a BarcodeGrid and finishes through
 * transpose and renderMatrix. The only mutable field is bitFlags, filled by detectRootIndicators.
 */
package app.sdk

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.Region
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.peltenor.consumer.mobile.shared.data.model.GiftCardDto
import com.peltenor.peltenor.ui.gift.ReceivedGiftActivity
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.math.BigDecimal
import java.math.BigInteger
import java.nio.charset.Charset
import java.text.NumberFormat
import java.util.Arrays
import java.util.Currency
import java.util.Locale
import java.util.Properties
import unnamed.CompositeKeyUpdater

/**
 * Subclasses must implement matches and evaluate for a DispatchRequest, plus the event, state,
 * error and restore callbacks. The gift-screen, event and selection hooks have empty bodies, so
 * overriding them is optional.
 */
abstract class DispatcherFactory {
    abstract fun matches(request: DispatchRequest): Boolean
    abstract fun evaluate(request: DispatchRequest): Any?

    open fun onGiftScreenShown(activity: ReceivedGiftActivity) {}
    open fun onGiftCardBound(activity: ReceivedGiftActivity, giftCard: GiftCardDto) {}
    open fun onGiftActionStarted(activity: ReceivedGiftActivity) {}
    open fun onGiftScreenHidden(activity: ReceivedGiftActivity) {}
    open fun onEventReceived(event: DispatchEvent) {}
    open fun onGiftCardSelected(dto: GiftCardDto) {}

    abstract fun handleEvent(event: DispatchEvent)
    abstract fun onStateChanged(state: DispatchState)
    abstract fun onError(th: Throwable)
    abstract fun restoreState(state: String)


    companion object {

        // Cached results of the root checks, filled on the first call of detectRootIndicators.
        @JvmField
        var bitFlags: Array<Boolean?>? = null

        @JvmField
        val sizeTable: IntArray = intArrayOf(
            0, 0, 0, 0, 0, 4096, 9216, 21504, 35840, 44032, 53248, 63488, 74752, 87040, 93696,
            100864, 104704, 106752, 108928, 113536, 115968, 118528, 119872, 121280, 122016
        )

        @JvmField
        val bitWidthTable: IntArray =
            intArrayOf(0, 0, 0, 0, 10, 10, 11, 11, 10, 10, 10, 10, 10, 9, 9, 8, 7, 7, 8, 7, 7, 6, 6, 5, 5)

        @JvmField
        val emptyStackTrace: Array<StackTraceElement> = arrayOf()

        // Fallback window bounds, a 10 by 10 box at the origin, recorded for a fake node whose
        // parent is missing or not attached.
        @JvmField
        val defaultBounds = BoundsRect(0.0f, 0.0f, 10.0f, 10.0f)

        // The walk starts only when the root's layout node is attached and placed; otherwise the
        // returned map is empty. The root's window bounds, rounded to whole pixels, seed the
        // region that later nodes subtract from. A fresh Region is passed as the scratch area
        // reused at every level of the recursion.
        @JvmStatic
        fun collectUncoveredNodes(owner: SemanticsTreeOwner): IntKeyedMap {
            val root = owner.rootNode()
            val result = IntKeyedMap()
            val layoutNode = root.layoutNode
            if (layoutNode.isAttached() && layoutNode.isPlaced()) {
                val bounds = root.boundsInWindow()
                collectNodesInRegion(
                    Region(
                        Math.round(bounds.left),
                        Math.round(bounds.top),
                        Math.round(bounds.right),
                        Math.round(bounds.bottom)
                    ),
                    root,
                    result,
                    root,
                    Region()
                )
            }
            return result
        }

        // Records, per semantics id, the part of node's bounds still inside recaptureRegion, then
        // visits the children. Afterwards it carves this node's rectangle out of the region when
        // the node has important semantics. Because the last child is visited first and each
        // important node removes its area, nodes visited later only see what earlier ones left
        // uncovered. tempRegion is one scratch Region shared across the whole recursion, so its
        // contents are valid only until the next recursive call.
        @JvmStatic
        fun collectNodesInRegion(
            recaptureRegion: Region,
            rootNode: UiSemanticsNode,
            semanticsOwner: IntKeyedMap,
            node: UiSemanticsNode,
            tempRegion: Region
        ) {
            val layoutNode = node.layoutNode
            val notPlaced = !(layoutNode.isAttached() && layoutNode.isPlaced())
            val notEmpty = recaptureRegion.isEmpty

            val id = rootNode.id
            val virtualNodeId = node.id

            // Once the remaining region is empty, only the root is still processed. A node whose
            // layout is detached or unplaced is dropped unless it is fake, because fake nodes take
            // their bounds from their parent further down.
            if ((notEmpty && virtualNodeId != id) || (notPlaced && !node.isFake)) {
                return
            }
            val holder = node.config
            var semanticsNode: Any? = node.outerNode
            // A node that merges descendants takes its bounds from the merging modifier node of
            // its layout node when one exists, instead of from its own outer node.
            if (holder.mergesDescendants) {
                val merging = SemanticsLookup.mergingNodeOf(layoutNode)
                if (merging != null) {
                    semanticsNode = merging
                }
            }
            val overrideDescendants1 = (semanticsNode as ModifierNode).node

            // When the unclipped-bounds key is set, the bounds come from the touch-padded
            // rectangle clipped parent by parent; otherwise the bounding box in root coordinates
            // is used. A detached node keeps ZERO bounds.
            val overrideDescendants2 = holder.values[SemanticsKeys.unclippedBoundsKey] != null
            var tempBounds: BoundsRect = BoundsRect.ZERO
            if (overrideDescendants1.node.isAttached) {
                if (!overrideDescendants2) {
                    val coordinator = NodeLookup.requireCoordinator(overrideDescendants1, 8)
                    tempBounds = LayoutUtils.rootCoordinates(coordinator).boundingBoxOf(coordinator, true)
                } else {
                    var current = NodeLookup.requireCoordinator(overrideDescendants1, 8)
                    if (current.tailNode().isAttached) {
                        val root = LayoutUtils.rootCoordinates(current)
                        var rect = current.rectCache
                        if (rect == null) {
                            rect = EditableRect()
                            rect.left = 0f
                            rect.top = 0f
                            rect.right = 0f
                            rect.bottom = 0f
                            current.rectCache = rect
                        }
                        // The rectangle is widened on every side by the amounts from touchPadding.
                        // With amounts of 4 by 6 and a measured size of 20 by 10, it becomes left
                        // -4, top -6, right 24, bottom 16.
                        val pathBounds = current.touchPadding(current.touchTargetSize())
                        rect.left = -PackedSizes.width(pathBounds)
                        rect.top = -PackedSizes.height(pathBounds)
                        rect.right = PackedSizes.width(pathBounds) + current.measuredWidth()
                        rect.bottom = PackedSizes.height(pathBounds) + current.measuredHeight()
                        // Walk up to the root, clipping the bounds by every parent layer.
                        while (true) {
                            if (current === root) {
                                tempBounds = BoundsRect(rect.left, rect.top, rect.right, rect.bottom)
                                break
                            }
                            current.rectInParent(rect, false, true)
                            // If clipping leaves nothing, the loop stops with tempBounds still
                            // ZERO, so the intersection below fails for this node.
                            if (rect.isEmpty()) {
                                break
                            }
                            // Every coordinator below the root is expected to have a parent,
                            // because the identity check against root ends the walk first.
                            current = current.parent!!
                        }
                    }
                }
            }
            val left = Math.round(tempBounds.left)
            val top = Math.round(tempBounds.top)
            val right = Math.round(tempBounds.right)
            val bottom = Math.round(tempBounds.bottom)
            tempRegion.set(left, top, right, bottom)
            // The root is stored under key -1 instead of its own id.
            val nodeIdOrInvalid = if (virtualNodeId == id) -1 else virtualNodeId
            // Region.op returns true when the intersection is non-empty and leaves the
            // intersection in tempRegion. Its bounds are stored before the recursion overwrites
            // tempRegion. Example: a 0,0,100,50 node checked against a 0,0,100,100 window where
            // 0,0,100,20 was already carved out stores 0,20,100,50.
            if (tempRegion.op(recaptureRegion, Region.Op.INTERSECT)) {
                semanticsOwner.put(nodeIdOrInvalid, NodeWithBounds(node, tempRegion.bounds))

                val allChildren = UiSemanticsNode.childrenOf(node, true, 4)

                // Children are walked from last to first, so later children claim their area
                // before earlier siblings.
                val reversedChildren = allChildren.reversed()
                for (i in reversedChildren) {
                    collectNodesInRegion(recaptureRegion, rootNode, semanticsOwner, i as UiSemanticsNode, tempRegion)
                }
                // The subtraction uses the node's own rounded rect rather than tempRegion, which
                // the children have overwritten by now. Nodes without important semantics leave
                // the region untouched, so their area stays available to nodes visited later.
                if (hasImportantSemantics(node)) {
                    recaptureRegion.op(
                        left,
                        top,
                        right,
                        bottom,
                        Region.Op.DIFFERENCE
                    )
                }
            } else {
                // A fake node that misses the region still gets an entry. It uses its parent's
                // window bounds when that parent's layout is attached, and defaultBounds
                // otherwise.
                if (node.isFake) {
                    val nodeAnchor = node.parentNode()
                    val anchorLayout = nodeAnchor?.layoutNode
                    val b1 = if (nodeAnchor != null && anchorLayout != null && anchorLayout.isAttached()) {
                        nodeAnchor.boundsInWindow()
                    } else {
                        defaultBounds
                    }
                    semanticsOwner.put(
                        nodeIdOrInvalid,
                        NodeWithBounds(
                            node,
                            Rect(
                                Math.round(b1.left),
                                Math.round(b1.top),
                                Math.round(b1.right),
                                Math.round(b1.bottom)
                            )
                        )
                    )
                } else if (nodeIdOrInvalid == -1) {
                    // The root gets an entry even when it misses the region, carrying the empty
                    // bounds left by the failed intersection.
                    semanticsOwner.put(
                        nodeIdOrInvalid,
                        NodeWithBounds(
                            node,
                            tempRegion.bounds
                        )
                    )
                }
            }
        }

        @JvmStatic
        fun requestOf(response: ApiResponse): ApiRequest {
            return response.call().request()
        }

        // Runs the text-layout semantics action with an empty list as its output argument. When
        // the action returns true, the first element it added is taken as the result. Returns null
        // when the key is absent, the action is null or the action returns false.
        @JvmStatic
        fun textLayoutResultOf(config: SemanticsProps): TextLayoutInfo? {
            val list = ArrayList<Any?>()
            val action = config.values[SemanticsKeys.textLayoutKey] as SemanticsAction?
            var result: TextLayoutInfo? = null
            if (action != null) {
                @Suppress("UNCHECKED_CAST")
                val block = action.action as ((Any?) -> Any?)?
                if (block != null && block.invoke(list) as Boolean) {
                    result = list[0] as TextLayoutInfo
                }
            }
            return result
        }

        // Bit 2 of mask replaces count with 1; without that bit, count is kept. The third
        // constructor argument is fixed at 0.
        @JvmStatic
        fun withCount(source: FlowSource, count: Int, mask: Int): CountedFlowSource {
            val resolvedCount = if ((mask and 2) != 0) 1 else count
            return CountedFlowSource(source, resolvedCount, 0)
        }

        // A node counts as important when it merges descendants or when any of its configuration
        // keys has the important flag. A non-merging node with no keys yields false.
        @JvmStatic
        fun hasImportantSemantics(k1: UiSemanticsNode): Boolean {
            val td1 = k1.config
            return if (!td1.mergesDescendants) {
                td1.values.keys.any { (it as SemanticsKey).important }
            } else {
                true
            }
        }

        // Accepts characters matched by either Character.isWhitespace or Character.isSpaceChar, so
        // non-breaking spaces, which isWhitespace rejects, also count as blank.
        @JvmStatic
        fun isBlankChar(value: Char): Boolean {
            return Character.isWhitespace(value) || Character.isSpaceChar(value)
        }

        // Builds a ChildJob around the job held in context, or around null when context holds
        // none. The scope joins the main immediate dispatcher, context and that child job. The
        // runner is stored in the handle before the handle is returned, with l passed through
        // unchanged.
        @JvmStatic
        fun createChannel(context: TaskContext, l: Long, bo0: SuspendBlock): ChannelHandle {
            val br = ChannelHandle()
            val bo0Var = context.get(JobKeys.JOB) as ParentJob?
            val context2 = ChildJob(bo0Var)
            val createCoroutineScope =
                UiEntryPoints.scopeOf(MainDispatchers.main.immediate.plus(context).plus(context2))
            br.runner = ChannelRunner(br, bo0, l, createCoroutineScope, ChannelCallback(br, 22))
            return br
        }

        // Prints an application-specific ASN.1 object with str as indent and str2 as a label such
        // as "BER" or empty. A constructed object is reparsed as a sequence and each element is
        // printed one indent deeper; an IOException during this is appended as text instead of
        // failing. A primitive object prints its tag and content bytes as hex on a single line
        // ending in str3.
        @JvmStatic
        fun describeApplicationSpecific(str2: String, str: String, x: AsnPrimitive, str3: String): String {
            val customTaggedObject = AsnApplicationSpecific.getInstance(x)
            val sb = StringBuffer()
            val isConstructed = customTaggedObject.constructed
            val i = customTaggedObject.tag
            if (isConstructed) {
                try {
                    val aSN1Sequence = AsnSequence.getInstance(customTaggedObject.contentObject())
                    sb.append("$str$str2 ApplicationSpecific[$i]$str3")
                    val u = aSN1Sequence.elements()
                    while (u.hasMoreElements()) {
                        appendAsn1Node("$str    ", u.nextElement() as AsnPrimitive, sb)
                    }
                } catch (e: IOException) {
                    sb.append(e)
                }
                return sb.toString()
            } else {
                val l = ArrayCopies.copy(customTaggedObject.contents)
                val destHexString = ByteStrings.fromBytes(HexCodec.encode(0, l.size, l))
                return "$str$str2 ApplicationSpecific[$i] (" + destHexString + ")" + str3
            }
        }

        // Turns the matrix a quarter turn clockwise: row i, column j moves to row j, column
        // height-1-i. Example: rows [a b c] and [d e f] become [d a], [e b], [f c]. Every row is
        // assumed to be as long as the first, and an empty outer array throws on matrix[0].
        @JvmStatic
        fun transpose(matrix: Array<ByteArray>): Array<ByteArray> {
            val width = matrix[0].size
            val height = matrix.size
            val result = Array(width) { ByteArray(height) }
            for (i in matrix.indices) {
                for (j in 0 until matrix[0].size) {
                    result[j][matrix.size - i - 1] = matrix[i][j]
                }
            }
            return result
        }

        // Scans the view's layout-node-to-holder map in its iteration order. Returns the holder of
        // the first layout node whose semanticsId equals i, or null when none matches.
        @JvmStatic
        fun findHolderById(view: ComposeHostView, i: Int): EmbeddedViewHolder? {
            val map = view.layoutNodeToHolder
            var holder: EmbeddedViewHolder? = null
            for (entry in map.entries) {
                if ((entry.key as LayoutTreeNode).semanticsId == i) {
                    holder = entry.value as EmbeddedViewHolder
                    break
                }
            }
            return holder
        }

        // Bit 2 of i replaces stiffness with 1500, and bit 4 replaces the visibility threshold
        // with null. The first SpringConfig argument is fixed at 1.0f. Example: i = 6 ignores both
        // passed values.
        @JvmStatic
        fun createDefaultSpring(stiffness: Float, visibilityThreshold: Any?, i: Int): SpringConfig {
            var mStiffness: Float = stiffness
            var mMinimumVisibleChange: Any? = visibilityThreshold
            if ((i and 2) != 0) {
                mStiffness = 1500.0f
            }
            if ((4 and i) != 0) {
                mMinimumVisibleChange = null
            }
            return SpringConfig(1.0f, mStiffness, mMinimumVisibleChange)
        }

        @JvmStatic
        fun capitalizeChar(c: Char, locale: Locale): String {
            var next = c.toString().uppercase(locale)
            if (next.length > 1) {
                if (c != '\u0149') {
                    val substring = next.substring(1)
                    next = next[0] + substring.lowercase(Locale.ROOT)
                }
                return next
            }
            val upperCase2 = c.toString().uppercase(Locale.ROOT)
            if (next == upperCase2) {
                return Character.toTitleCase(c).toString()
            }
            return next
        }

        // Uses the locale's currency style with the given currency. A whole amount drops its
        // decimals: 5.00 strips to 5 with scale 0, fraction digits are allowed from 0 to 2, and it
        // prints without decimals. By contrast 5.50 strips to 5.5, keeps the format's own fraction
        // setting and prints its decimals. Zero is mapped straight to scale 0 instead of being
        // stripped. The unstripped value is what gets formatted.
        @JvmStatic
        fun formatCurrency(bigDecimal: BigDecimal, locale: Locale, currency: Currency): String {
            val numberFormat: NumberFormat = NumberFormat.getCurrencyInstance(locale)
            val format: NumberFormat = numberFormat.also { it.currency = currency }
            val subtract: BigDecimal =
                if (bigDecimal.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else bigDecimal.stripTrailingZeros()
            if (subtract.scale() <= 0) {
                format.minimumFractionDigits = 0
                format.maximumFractionDigits = 2
            }
            return format.format(bigDecimal)
        }

        // Takes the first locale of the system configuration rather than the app's. Falls back to
        // Locale.getDefault when that list yields none.
        @JvmStatic
        fun formatCurrencyForSystemLocale(decimal: BigDecimal, currency: Currency): String {
            var locale: Locale? =
                AppLocaleList.from(ConfigLocales.localesOf(Resources.getSystem().configuration)).localeAt(0)
            if (locale == null) {
                locale = Locale.getDefault()
            }
            return formatCurrency(decimal, locale!!, currency)
        }

        // Maps a role value, through RoleChecks.matches against role indexes 0, 1, 3, 5 and 6 in
        // that order, to an Android widget class name. A role matching none of them yields null.
        @JvmStatic
        fun getWidgetClassName(i: Int): String? {
            var str: String? = null
            if (RoleChecks.matches(i, 0)) {
                str = "android.widget.Button"
            } else if (RoleChecks.matches(i, 1)) {
                str = "android.widget.CheckBox"
            } else if (RoleChecks.matches(i, 3)) {
                str = "android.widget.RadioButton"
            } else if (RoleChecks.matches(i, 5)) {
                str = "android.widget.ImageView"
            } else if (RoleChecks.matches(i, 6)) {
                str = "android.widget.Spinner"
            }
            return str
        }

        // Entry screen written against the raw composer API. It remembers three states: a text
        // value starting empty, a value seeded from the view model's initial value, and a boolean
        // that drives the animated overlay. It then launches a remembered effect keyed on the view
        // model and renders the scaffold with top bar and content lambdas. i carries the caller's
        // change bits and default flags. The numeric group keys must stay the same between
        // compositions for the remembered slots to line up.
        @JvmStatic
        fun EntryScreen(
            s: UiModifier?,
            c: EntryViewModel,
            o: AppNavController?,
            externalNavigation: SuspendBlock,
            l: UiComposer,
            i: Int
        ) {
            val l1 = l as UiComposerImpl
            l1.startRestartGroup(-107787148)
            // Bits the caller left unset are filled from the composer's own checks: 32 or 16 for
            // the view model, 2048 or 1024 for externalNavigation, and a fixed 0x80 for the nav
            // controller slot.
            var i1 = i or 6
            if ((i and 0x30) == 0) {
                i1 = i1 or (if (l1.changedInstance(c)) 32 else 16)
            }
            if ((i and 0x180) == 0) {
                i1 = i1 or 0x80
            }
            if ((i and 0xc00) == 0) {
                i1 = i1 or (if (l1.changedInstance(externalNavigation)) 2048 else 1024)
            }
            val s1: UiModifier?
            val o1: AppNavController?
            if ((i1 and 0x493) == 1170 && l1.skipping()) {
                l1.skipToGroupEnd()
                s1 = s
                o1 = o
            } else {
                l1.startDefaults()
                val i2: Int
                // With bit 1 of i set and defaults still valid, the passed modifier and controller
                // are kept. Otherwise the modifier defaults to EmptyModifier and a nav controller
                // is remembered. Both branches clear the controller's bits 0x380.
                if ((i and 1) != 0 && !l1.defaultsInvalid()) {
                    l1.skipToGroupEnd()
                    i2 = i1 and 0x380.inv()
                    s1 = s
                    o1 = o
                } else {
                    val modifier = EmptyModifier.INSTANCE
                    o1 = NavUtils.rememberController(arrayOf<AppNavigator>(), l1)
                    i2 = i1 and 0x380.inv()
                    s1 = modifier
                }
                l1.endDefaults()
                l1.startReplaceGroup(-161340285)
                var o2 = l1.rememberedValue()
                val empty = ComposerSentinels.EMPTY
                val policy = EqualityPolicies.STRUCTURAL
                // ComposerSentinels.EMPTY marks a slot never written, so each state is created
                // once and read back on later compositions.
                if (o2 === empty) {
                    o2 = MutableStates.create("", policy)
                    l1.updateRememberedValue(o2)
                }
                val s2 = o2 as MutableValue
                l1.end(false)
                val s3 = s2.component1() as String
                val function = s2.component2()
                l1.startReplaceGroup(-161338331)
                var o3 = l1.rememberedValue()
                if (o3 === empty) {
                    // The state is seeded once from the view model's initial value. Later changes
                    // to that value do not reset it, because the slot is no longer EMPTY.
                    o3 = MutableStates.create(
                        ((c.state.source as StateHolder).value as EntryState).initialValue.toString(),
                        policy
                    )
                    l1.updateRememberedValue(o3)
                }
                val s4 = o3 as MutableValue
                // Closes the previous replace group and opens the one holding the overlay flag.
                var o4 = ComposeHelpers.endAndStart(l1, false, -161335066)
                if (o4 === empty) {
                    o4 = MutableStates.create(false, policy)
                    l1.updateRememberedValue(o4)
                }
                val s5 = o4 as MutableValue
                l1.end(false)
                // Collects the view model's state so the content lambda sees each new value.
                val s6 = MutableStates.collect(c.state, l1, 0)
                l1.startReplaceGroup(-161329158)
                // The effect block is rebuilt when externalNavigation's slot reads 2048, or when
                // the view model or nav controller instance changed. The block receives s4 and s5
                // together with the view model and navigation.
                val z = ((i2 and 0x1c00) == 2048) or (l1.changedInstance(c) or l1.changedInstance(o1))
                var o5 = l1.rememberedValue()
                if (z || o5 === empty) {
                    val v = EntryEffect(c, o1, externalNavigation, s4, s5, null)
                    l1.updateRememberedValue(v)
                    o5 = v
                }
                val bo = o5 as SuspendBlock
                l1.end(false)
                // Launched with the view model as its key.
                Effects.launch(c, l1, bo)
                ScreenScaffold.render(
                    null, null,
                    ComposableLambdas.remember(96360015, EntryTopBar(s3, o1, externalNavigation, 0), l1),
                    null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                    ComposableLambdas.remember(-1860581514, EntryContent(s1, o1, function, s6, c, s4), l1),
                    l1, 384, 12582912, 131067
                )
                // Shows SharedComposables.overlayContent, animated by the boolean state s5.
                androidx.compose.animation.a.c(
                    s5.value as Boolean, null, null, null, null, SharedComposables.overlayContent, l1, 196608, 30
                )
            }
            // The restart block reruns this function alone with the resolved modifier and
            // controller and the original bits i.
            val gw = l1.endRestartGroup()
            if (gw != null) {
                gw.block = ScreenRestartBlock(s1, c, o1, externalNavigation, i, 3)
            }
        }

        // Swaps the two 32-bit halves' roles: the high half becomes the first value, the low half the second.
        @JvmStatic
        fun convertPacked(l: Long): Long {
            // Example: 0x0000000500000007 splits into 5 and 7, which are passed to
            // IntPairPacker.pack in that order.
            return IntPairPacker.pack((l shr 32).toInt(), (l and 0xffffffffL).toInt())
        }

        // Hosts the create page screen in settings mode inside a box filled with the palette
        // background, padded by the screen spacing. When the caller relies on the default view
        // model, it is loaded from the current ViewModelStoreOwner, using that owner's default
        // creation extras when it provides them. A missing owner throws IllegalStateException. The
        // dismiss callback is wrapped once and rewrapped only when its change bits report a
        // change.
        @JvmStatic
        fun CreatePageOverlay(
            vt: CreatePageViewModel?,
            onClickDismissCreatePage: (Any?) -> Unit,
            l: UiComposer,
            i: Int
        ) {
            var viewModel = vt
            val l1 = l as UiComposerImpl
            l1.startRestartGroup(-1494488210)
            var i1: Int = if ((i and 6) == 0) {
                i or 2
            } else {
                i
            }
            if ((i and 0x30) == 0) {
                i1 = i1 or (if (l1.changedInstance(onClickDismissCreatePage)) 32 else 16)
            }
            if ((i1 and 0x13) == 18 && l1.skipping()) {
                l1.skipToGroupEnd()
            } else {
                l1.startDefaults()
                if ((i and 1) != 0 && !l1.defaultsInvalid()) {
                    l1.skipToGroupEnd()
                } else {
                    l1.startReplaceableGroup(1890788296)
                    val owner = ViewModelOwners.current(l1)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = NavUtils.viewModelFactory(owner, l1)
                    l1.startReplaceableGroup(1729797275)
                    val extras = if (owner is DefaultExtrasOwner) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        EmptyExtras.INSTANCE
                    }
                    val loaded = ViewModelLoader.load(CreatePageViewModel::class.java, owner, null, factory, extras, l1)
                    l1.end(false)
                    l1.end(false)
                    viewModel = loaded as CreatePageViewModel
                }
                val i2 = i1 and 0xe.inv()
                l1.endDefaults()
                val modifier = EmptyModifier.INSTANCE
                val background =
                    androidx.compose.foundation.a.b(modifier, Palette.background, CommonUtils.rectangleShape)
                val measureRule = BoxRules.boxRule(Alignments.TOP_START, false)
                val keyHash = l1.compoundKeyHash
                val locals = l1.currentLocals()
                val materialized = SharedUtils.materialize(l1, background)
                val nodeFactory = NodeSetters.factory
                // The box node is created only while inserting; otherwise the existing node is
                // reused. Its measure rule, locals and modifier are set each time. The key hash is
                // rewritten only when inserting or when it differs from the remembered one.
                l1.startReusableNode()
                if (l1.inserting) {
                    l1.createNode(nodeFactory)
                } else {
                    l1.useNode()
                }
                NodeUpdater.set(measureRule, l1, NodeSetters.setMeasureRule)
                NodeUpdater.set(locals, l1, NodeSetters.setLocals)
                val keyHashSetter = NodeSetters.setKeyHash
                if (l1.inserting || l1.rememberedValue() != keyHash) {
                    CompositeKeyUpdater.apply(keyHash, l1, keyHash, keyHashSetter)
                }
                NodeUpdater.set(materialized, l1, NodeSetters.setModifier)
                val padded = ComposeFunctions.padded(modifier, Spacing.screen)
                val mode = PageMode.SETTINGS_MODE
                l1.startReplaceGroup(-828089359)
                // A slot value of 32 for onClickDismissCreatePage forces a new DismissCallback;
                // otherwise the remembered one is reused.
                val changed = (i2 and 0x70) == 32
                var o = l1.rememberedValue()
                if (changed || o === ComposerSentinels.EMPTY) {
                    o = DismissCallback(onClickDismissCreatePage, 29)
                    l1.updateRememberedValue(o)
                }
                val callback = o as SimpleCallback
                l1.end(false)
                UiEntryPoints.createPageScreen(padded, mode, viewModel, "", null, callback, l1, 27696, 0)
                l1.end(true)
            }
            val gw = l1.endRestartGroup()
            if (gw != null) {
                // The restart block captures viewModel after loading, so a rerun passes the
                // resolved view model.
                gw.block = PairRestartBlock(viewModel, onClickDismissCreatePage, i, 6)
            }
        }

        // Bit 1 of mask selects 300 ms, bit 2 selects zero delay, and bit 4 selects the default
        // easing. Without bit 4, a null easing throws at the non-null assertion.
        @JvmStatic
        fun createTween(durationMillis: Int, delayMillis: Int, easing: EasingCurve?, mask: Int): TweenConfig {
            val duration = if ((mask and 1) != 0) 300 else durationMillis
            val delay = if ((mask and 2) != 0) 0 else delayMillis
            val curve = if ((mask and 4) != 0) EasingCurves.DEFAULT else easing
            return TweenConfig(duration, delay, curve!!)
        }

        // Packs two ints into one long: the first in the high 32 bits, the second in the low 32 bits.
        @JvmStatic
        fun packInts(i: Int, i1: Int): Long {
            // Example: packInts(1, -1) gives 0x00000001FFFFFFFF. Masking the second int keeps its
            // sign-extended bits from overwriting the high half.
            return (i1.toLong() and 0xffffffffL) or (i.toLong() shl 32)
        }

        // Reads the state registry from the composition local and remembers a SaveableHolder
        // through rememberSaveable with a HolderSaver tied to that registry. It then provides that
        // holder under the same local while content runs. The holder factory is recreated whenever
        // the registry instance changes.
        @JvmStatic
        fun ProvideSaveableHolder(content: HolderContent?, l: UiComposer, i: Int) {
            val l1 = l as UiComposerImpl
            l1.startRestartGroup(674185128)
            val flags = if ((i and 6) == 0) (if (l1.changedInstance(content)) 4 else 2) or i else i
            // Skips when content's bits equal 2 and the composer allows skipping.
            if ((flags and 3) == 2 && l1.skipping()) {
                l1.skipToGroupEnd()
            } else {
                val local = SaveableLocals.registry
                val registry = l1.consume(local) as StateRegistry?
                val inputs = arrayOf<Any?>(registry)
                val saver = HolderSaver(26, HolderSaveLambda.INSTANCE, RegistryRestorer(registry, 1))
                val changed = l1.changedInstance(registry)
                var factory = l1.rememberedValue()
                if (changed || factory === ComposerSentinels.EMPTY) {
                    factory = HolderFactory(registry, 18)
                    l1.updateRememberedValue(factory)
                }
                val holder =
                    ComposeFunctions.rememberSaveable(inputs, saver, factory as SimpleCallback, l1, 0, 4) as SaveableHolder
                LocalProviders.provide(
                    local.provides(holder),
                    ComposableLambdas.remember(1863926504, HolderScopeContent(11, holder, content), l1),
                    l1,
                    56
                )
            }
            val gw = l1.endRestartGroup()
            if (gw != null) {
                gw.block = SingleRestartBlock(content, i, 0)
            }
        }

        // Wraps ThemedContent, built from spec and s, in AppThemes.wrap. When the caller supplied
        // no bits, s is compared with changed and spec with changedInstance.
        @JvmStatic
        fun ThemedSection(s: String?, spec: ThemeSpec?, l: UiComposer, i: Int) {
            val l1 = l as UiComposerImpl
            l1.startRestartGroup(1519807851)
            val i1: Int = if ((i and 6) == 0) {
                (if (l1.changed(s)) 4 else 2) or i
            } else {
                i
            }
            val flags = if ((i and 0x30) == 0) i1 or (if (l1.changedInstance(spec)) 32 else 16) else i1
            if ((flags and 0x13) == 18 && l1.skipping()) {
                l1.skipToGroupEnd()
            } else {
                AppThemes.wrap(false, false, ComposableLambdas.remember(533229376, ThemedContent(spec, s), l1), l1, 384, 3)
            }
            val gw = l1.endRestartGroup()
            if (gw != null) {
                gw.block = PairRestartBlock(s, spec, i, 16)
            }
        }

        // Appends an indented text dump of an ASN.1 primitive, adding four spaces per nesting
        // level. Sequences, sets, tagged objects and external values recurse into their parts.
        // Octet and bit strings show only sizes, while text and time types show their content.
        // Anything unrecognised falls back to toString. Lines end with ByteStrings.lineSeparator.
        @JvmStatic
        fun appendAsn1Node(s: String, x: AsnPrimitive, buffer: StringBuffer) {
            val newLine = ByteStrings.lineSeparator
            if (x is AsnSequence) {
                val enumeration = x.elements()
                val s1 = "$s    "
                buffer.append(s)
                buffer.append(if (x is BerSequence) "BER Sequence" else if (x is DerSequence) "DER Sequence" else "Sequence")
                buffer.append(newLine)
                while (enumeration.hasMoreElements()) {
                    val o = enumeration.nextElement()
                    // Null entries and DER NULL print as "NULL". Non-primitive encodables are
                    // converted with toPrimitive before recursing.
                    if (o == null || o == DerNull.INSTANCE) {
                        buffer.append(s1)
                        buffer.append("NULL")
                        buffer.append(newLine)
                        continue
                    }
                    appendAsn1Node(s1, if (o is AsnPrimitive) o else (o as AsnEncodable).toPrimitive(), buffer)
                }
                return
            }
            if (x is AsnTaggedObject) {
                val s1 = "$s    "
                buffer.append(s)
                buffer.append(if (x is BerTaggedObject) "BER Tagged [" else "Tagged [")
                buffer.append(Integer.toString(x.tagNo))
                buffer.append(']')
                // Implicit tagging is marked after the tag number, as in "Tagged [0] IMPLICIT ".
                if (!x.explicit) {
                    buffer.append(" IMPLICIT ")
                }
                buffer.append(newLine)
                appendAsn1Node(s1, x.obj.toPrimitive(), buffer)
                return
            }
            if (x is AsnSet) {
                val s1 = "$s    "
                buffer.append(s)
                buffer.append(if (x is BerSet) "BER Set" else if (x is DerSet) "DER Set" else "Set")
                buffer.append(newLine)
                for (element in x.elements) {
                    if (element == null) {
                        buffer.append(s1)
                        buffer.append("NULL")
                        buffer.append(newLine)
                    } else {
                        appendAsn1Node(s1, if (element is AsnPrimitive) element else element.toPrimitive(), buffer)
                    }
                }
                return
            }
            // Only the octet count is printed, not the bytes: a 16-byte DER value shows as "DER
            // Octet String[16] ".
            if (x is AsnOctetString) {
                val builder = if (x is BerOctetString) {
                    TextBuilders.builderOf(s, "BER Constructed Octet String[")
                } else {
                    TextBuilders.builderOf(s, "DER Octet String[")
                }
                buffer.append(builder.append(x.octets.size).append("] ").toString())
                buffer.append(newLine)
                return
            }
            if (x is AsnObjectId) {
                buffer.append(TextBuilders.builderOf(s, "ObjectIdentifier(").append(x.id).append(")").append(newLine).toString())
                return
            }
            if (x is AsnBoolean) {
                buffer.append(TextBuilders.builderOf(s, "Boolean(").append(x.isTrue()).append(")").append(newLine).toString())
                return
            }
            if (x is AsnInteger) {
                buffer.append(TextBuilders.builderOf(s, "Integer(").append(x.value()).append(")").append(newLine).toString())
                return
            }
            // Shows the byte length and the pad bit count, as in "DER Bit String[3, 4] ".
            if (x is DerBitString) {
                val bitString: AsnBitString = x
                val builder = TextBuilders.builderOf(s, "DER Bit String[")
                builder.append(bitString.bytes().size)
                builder.append(", ")
                buffer.append(builder.append(bitString.padBits).append("] ").toString())
                buffer.append(newLine)
                return
            }
            val builder1: StringBuilder
            val s2: String?
            if (x is DerIA5String) {
                builder1 = TextBuilders.builderOf(s, "IA5String(")
                s2 = ByteStrings.fromBytes(x.data)
            } else if (x is DerUtf8String) {
                builder1 = TextBuilders.builderOf(s, "UTF8String(")
                s2 = x.string()
            } else if (x is DerPrintableString) {
                builder1 = TextBuilders.builderOf(s, "PrintableString(")
                s2 = ByteStrings.fromBytes(x.data)
            } else if (x is DerVisibleString) {
                builder1 = TextBuilders.builderOf(s, "VisibleString(")
                s2 = ByteStrings.fromBytes(x.data)
            } else if (x is DerBmpString) {
                builder1 = TextBuilders.builderOf(s, "BMPString(")
                s2 = x.string()
            } else if (x is DerT61String) {
                builder1 = TextBuilders.builderOf(s, "T61String(")
                s2 = ByteStrings.fromBytes(x.data)
            } else if (x is DerGraphicString) {
                builder1 = TextBuilders.builderOf(s, "GraphicString(")
                s2 = ByteStrings.fromBytes(x.data)
            } else if (x is DerVideotexString) {
                builder1 = TextBuilders.builderOf(s, "VideotexString(")
                s2 = ByteStrings.fromBytes(x.data)
            } else if (x is AsnUtcTime) {
                builder1 = TextBuilders.builderOf(s, "UTCTime(")
                s2 = x.timeString()
            } else if (x is AsnGeneralizedTime) {
                builder1 = TextBuilders.builderOf(s, "GeneralizedTime(")
                s2 = x.timeString()
            } else {
                // Application-specific objects are delegated, with a "BER" label for the BER form
                // and an empty label for the DER form.
                if (x is BerApplicationSpecific) {
                    buffer.append(describeApplicationSpecific("BER", s, x, newLine))
                    return
                }
                if (x is DerApplicationSpecific) {
                    buffer.append(describeApplicationSpecific("", s, x, newLine))
                    return
                }
                if (x is AsnEnumerated) {
                    // Enumerated values print as a BigInteger built from their content bytes, read
                    // as signed big-endian.
                    buffer.append(s + "DER Enumerated(" + BigInteger(x.bytes) + ")" + newLine)
                    return
                }
                // Prints the external value's direct reference, indirect reference and data value
                // descriptor only when each is present. It then always prints the encoding and
                // recurses into the content.
                if (x is DerExternal) {
                    buffer.append(s + "External " + newLine)
                    val s4 = "$s    "
                    val directReference = x.directReference
                    if (directReference != null) {
                        buffer.append(
                            TextBuilders.builderOf(s4, "Direct Reference: ").append(directReference.id).append(newLine)
                                .toString()
                        )
                    }
                    val indirectReference = x.indirectReference
                    if (indirectReference != null) {
                        buffer.append(
                            TextBuilders.builderOf(s4, "Indirect Reference: ").append(indirectReference.toString())
                                .append(newLine).toString()
                        )
                    }
                    val descriptor = x.dataValueDescriptor
                    if (descriptor != null) {
                        appendAsn1Node(s4, descriptor, buffer)
                    }
                    buffer.append(TextBuilders.builderOf(s4, "Encoding: ").append(x.encoding).append(newLine).toString())
                    appendAsn1Node(s4, x.externalContent, buffer)
                    return
                }
                buffer.append(TextUtils.builderOf(s).append(x.toString()).append(newLine).toString())
                return
            }
            builder1.append(s2)
            builder1.append(") ")
            buffer.append(builder1.append(newLine).toString())
        }

        // Runs the root checks once and returns them in encoded form.
        @JvmStatic
        fun detectRootIndicators(context: Context): String? {
            // The cache is assigned before it is filled, so each later call goes straight to
            // encoding the stored seven results. Each loop index picks a check type from 2 to 8.
            // RootCheckOrder.mapping turns that type's ordinal into the check to run.
            if (bitFlags == null) {
                val flags = arrayOfNulls<Boolean>(7)
                bitFlags = flags
                for (i in 0 until 7) {
                    val checkType = when (i) {
                        0 -> 2
                        1 -> 3
                        2 -> 4
                        3 -> 5
                        4 -> 6
                        5 -> 7
                        6 -> 8
                        else -> 0
                    }
                    if (checkType == 0) {
                        return null
                    }
                    val paths = RootIndicator.SU_PATHS
                    // The checks are: build tags containing "test-keys"; presence of the file
                    // paths read from the embedded properties; any known root package installed;
                    // and su, busybox or magisk found on the listed paths. A file check that
                    // throws is logged and counts as false, as does an unmapped value.
                    val z: Boolean = when (RootCheckOrder.mapping[EnumSupport.ordinal(checkType)]) {
                        1 -> {
                            val tags = Build.TAGS
                            tags != null && tags.contains("test-keys")
                        }
                        2 -> try {
                            File(readRootProperty("suFileName")).exists()
                        } catch (e: Exception) {
                            ErrorLog.log(DispatcherFactory::class.java, e)
                            false
                        }
                        3 -> try {
                            File(readRootProperty("superUserApk")).exists()
                        } catch (e: Exception) {
                            ErrorLog.log(DispatcherFactory::class.java, e)
                            false
                        }
                        4 -> PackageChecks.anyInstalled(
                            context,
                            ArrayList(Arrays.asList(*RootIndicator.KNOWN_ROOT_APPS_PACKAGES.values))
                        )
                        5 -> BinaryChecks.existsIn("su", paths.values)
                        6 -> BinaryChecks.existsIn("busybox", paths.values)
                        7 -> BinaryChecks.existsIn("magisk", paths.values)
                        else -> false
                    }
                    flags[i] = z
                }
            }
            // The same cached array is encoded on every call.
            return SharedUtils.encodeFlags(bitFlags!!)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readRootProperty(s: String): String? {
            // Loads a fixed properties text held in this method and returns the value for key s,
            // or null for a key it lacks. A load error is logged and leaves the properties empty.
            // A null result makes the File constructor in detectRootIndicators throw, which its
            // catch turns into false.
            val properties = Properties()
            val stream: InputStream = ByteArrayInputStream(
                "suFileName=/system/xbin/su\nsuperUserApk=/system/app/Superuser.apk\nemptyIp=0.0.0.0"
                    .toByteArray(Charsets.UTF_8)
            )
            try {
                properties.load(stream)
            } catch (e: Exception) {
                ErrorLog.log(DispatcherFactory::class.java, e)
            } finally {
                stream.close()
            }
            return properties.getProperty(s)
        }

        // Copies the module matrix into a bit grid with the given margin on every side, flipped vertically.
        @JvmStatic
        fun renderMatrix(bs: Array<ByteArray>, i: Int): BitGrid {
            // Margin i adds 2i to both dimensions. A set module at column x goes into bit (x+i)
            // mod 32 of word (x+i)/32 in its row. Rows count down from height-i-1, so the first
            // input row lands nearest the bottom margin. Example: margin 30 and x = 7 give column
            // 37, word 1, bit 5. Only byte value 1 counts as set.
            val i1 = i * 2
            val grid = BitGrid(bs[0].size + i1, bs.size + i1)
            val bits = grid.bits
            // Every word is cleared first, so only set modules are written afterwards.
            for (index in bits.indices) {
                bits[index] = 0
            }
            var row = grid.height - i - 1
            var y = 0
            while (y < bs.size) {
                for (x in 0 until bs[0].size) {
                    if (bs[y][x].toInt() == 1) {
                        val column = x + i
                        val offset = column / 32 + grid.rowSize * row
                        bits[offset] = (1 shl (column and 0x1f)) or bits[offset]
                    }
                }
                y++
                row--
            }
            return grid
        }

        @JvmStatic
        suspend fun readBodyText(response: ApiResponse, charset: Charset): Any? {
            // Uses the charset named in the response's content type when there is one, and the
            // given charset otherwise. The body is requested as a ByteSource. If resolving its
            // type reference throws, the request proceeds with the class alone and a null type.
            val contentType = SharedUtils.contentTypeOf(response)
            val charset1: Charset? = if (contentType != null) {
                ContentTypes.charsetOf(contentType)
            } else {
                null
            }
            val decoder = (charset1 ?: charset).newDecoder()
            val call = response.call()
            val kClass = TypeRefs.classOf(ByteSource::class.java)
            var kType: TypeRef? = null
            try {
                kType = TypeRefs.typeOf(ByteSource::class.java)
            } catch (e: Throwable) {
            }
            val source = call.body(BodyTypeInfo(kClass, kType)) as ByteSource
            return CodecUtils.decode(decoder, source, Int.MAX_VALUE)
        }

        @JvmStatic
        fun checkRadix(i: Int) {
            // Accepts radixes 2 through 36 inclusive. Any other value, such as 1 or 37, throws
            // IllegalArgumentException naming the valid range.
            if (2 > i || i >= 37) {
                throw IllegalArgumentException(
                    TextBuilders.builderWithInt(i, "radix ", " was not in valid range ").append(IntSpan(2, 36, 1))
                        .toString()
                )
            }
        }

        @JvmStatic
        fun collectPressedState(source: InteractionStream?, l: UiComposer, i: Int): MutableValue {
            // Returns a remembered boolean state that starts false and is updated by a
            // PressCollector launched against the source. The collector is rebuilt when the
            // caller's bits mark source as changed, or when the composer detects a new source
            // while those bits are uncertain; otherwise the remembered collector is reused.
            val l1 = l as UiComposerImpl
            var o = l1.rememberedValue()
            val empty = ComposerSentinels.EMPTY
            if (o === empty) {
                o = MutableStates.create(false, EqualityPolicies.STRUCTURAL)
                l1.updateRememberedValue(o)
            }
            val s = o as MutableValue
            val changed = ((i and 0xe) xor 6) > 4 && l1.changed(source) || (i and 6) == 4
            var o1 = l1.rememberedValue()
            if (changed || o1 === empty) {
                o1 = PressCollector(source, s, null)
                l1.updateRememberedValue(o1)
            }
            Effects.launch(source, l1, o1 as SuspendBlock)
            return s
        }

        @JvmStatic
        fun roundAwayNegated(f: Float): Int {
            // Rounds away from zero, then flips the sign: 2.3 gives -3, -2.3 gives 3, and 2.0
            // gives -2.
            return (if (f >= 0.0f) Math.ceil(f.toDouble()) else Math.floor(f.toDouble())).toFloat().toInt() * -1
        }

        @JvmStatic
        @Throws(IOException::class)
        fun copyStream(stream: InputStream, out: OutputStream) {
            // Copies through an 8 KB buffer until read returns a negative count; a zero-length
            // read just loops again. Neither stream is closed or flushed here.
            val bs = ByteArray(8192)
            var read = stream.read(bs)
            while (read >= 0) {
                out.write(bs, 0, read)
                read = stream.read(bs)
            }
        }

        @JvmStatic
        fun createStateHandle(bundle: Bundle?, bundle1: Bundle?): StateHandle {
            // Without restored state, the defaults bundle is copied key by key into a HashMap, or
            // an empty handle is made when there are no defaults. A restored bundle must hold
            // parallel "keys" and "values" lists of equal length. A missing list or a length
            // mismatch throws IllegalStateException.
            if (bundle == null) {
                val handle: StateHandle
                if (bundle1 == null) {
                    handle = StateHandle()
                } else {
                    val map = HashMap<String, Any?>()
                    for (s in bundle1.keySet()) {
                        map[s] = bundle1.get(s)
                    }
                    handle = StateHandle(map)
                }
                return handle
            }
            // The class loader is set before reading, so Parcelable values of this app's classes
            // can be unmarshalled.
            val classLoader = StateHandle::class.java.classLoader!!
            bundle.classLoader = classLoader
            val keys = bundle.getParcelableArrayList<Parcelable>("keys")
            val values = bundle.getParcelableArrayList<Parcelable>("values")
            if (keys == null || values == null || keys.size != values.size) {
                throw IllegalStateException("Invalid bundle passed as restored state")
            }
            // A LinkedHashMap keeps entries in their saved order. Each key is cast to String and
            // paired with the value at the same index.
            val map = LinkedHashMap<String, Any?>()
            val size = keys.size
            for (i in 0 until size) {
                map[keys[i] as String] = values[i]
            }
            return StateHandle(map)
        }

        @JvmStatic
        fun dumpAsString(i: AsnEncodable?): String {
            val buffer = StringBuffer()
            val x: AsnPrimitive
            // Null input returns "unknown object type null" instead of a dump. Other encodables
            // are converted with toPrimitive and printed from zero indent.
            if (i is AsnPrimitive) {
                x = i
            } else {
                if (i == null) {
                    return "unknown object type $i"
                }
                x = i.toPrimitive()
            }
            appendAsn1Node("", x, buffer)
            return buffer.toString()
        }

        // Encodes the text as a PDF417 barcode, honouring the compaction, margin,
        // error correction and character set hints.
        @JvmStatic
        @Throws(EncodeFailure::class)
        fun encodePdf417(s: String, map: HashMap<EncodeHint, Any?>): BitGrid {
            val pb = EncodeHint.PDF417_COMPACT
            // Hints are read through toString. Compact uses Boolean.valueOf, so any text other
            // than true, ignoring case, means false.
            val compact = if (map.containsKey(pb)) java.lang.Boolean.valueOf(map[pb]!!.toString()) else false
            val pb1 = EncodeHint.PDF417_COMPACTION
            val compaction: Int
            if (map.containsKey(pb1)) {
                val s1 = map[pb1]!!.toString()
                // Compaction names AUTO, TEXT, BYTE and NUMERIC map to 1 through 4; any other name
                // throws IllegalArgumentException. Without the hint, automatic compaction is used.
                compaction = when (s1) {
                    "AUTO" -> 1
                    "TEXT" -> 2
                    "BYTE" -> 3
                    "NUMERIC" -> 4
                    else -> throw IllegalArgumentException(
                        "No enum constant com.google.zxing.pdf417.encoder.Compaction.".plus(s1)
                    )
                }
            } else {
                compaction = 1
            }
            val pb2 = EncodeHint.PDF417_DIMENSIONS
            if (map.containsKey(pb2)) {
                map[pb2]!!.javaClass
                throw ClassCastException()
            }
            val pb3 = EncodeHint.MARGIN
            // Margin defaults to 30 modules and error correction level to 2. Both hints must parse
            // as integers, or NumberFormatException escapes.
            val margin: Int = if (map.containsKey(pb3)) {
                Integer.parseInt(map[pb3]!!.toString())
            } else {
                30
            }
            val pb4 = EncodeHint.ERROR_CORRECTION
            val ecLevel: Int = if (map.containsKey(pb4)) {
                Integer.parseInt(map[pb4]!!.toString())
            } else {
                2
            }
            val pb5 = EncodeHint.CHARACTER_SET
            var dimensions: IntArray? = null
            // An unknown charset name makes Charset.forName throw before any encoding starts.
            var charset: Charset? = if (map.containsKey(pb5)) {
                Charset.forName(map[pb5]!!.toString())
            } else {
                null
            }
            if (ecLevel < 0 || ecLevel > 8) {
                throw IllegalArgumentException("Error correction level must be between 0 and 8!")
            }
            // Error correction uses 2^(level+1) codewords: level 2 gives 8, level 8 gives 512.
            val ecCount = 1 shl (ecLevel + 1)
            val builder = StringBuilder(s.length)
            val defaultCharset = HighLevelEncoder.defaultCharset
            // Without a charset hint, the encoder's default is used and no ECI is written. A
            // different charset known to CharsetEci is announced at the start of the codewords.
            if (charset == null) {
                charset = defaultCharset
            } else if (defaultCharset != charset) {
                val eci = CharsetEci.byName[charset.name()] as CharsetEci?
                if (eci != null) {
                    // The ECI number takes one of three forms. Below 900 it is a marker plus one
                    // codeword. Below 810900 it is another marker plus two codewords, the quotient
                    // by 900 minus one and the remainder, so 1000 becomes 0 and 100. Larger
                    // numbers use a third marker, and from 811800 up encoding fails.
                    val value = eci.values[0]
                    if (value >= 0 && value < 900) {
                        builder.append('\u039f')
                        builder.append(value.toChar())
                    } else if (value < 810900) {
                        builder.append('\u039e')
                        builder.append((value / 900 - 1).toChar())
                        builder.append((value % 900).toChar())
                    } else {
                        if (value >= 811800) {
                            throw EncodeFailure(
                                EnumSupport.withInt(value, "ECI number not in valid range from 0..811799, but was "),
                                19,
                                false
                            )
                        }
                        builder.append('\u039d')
                        builder.append((810900 - value).toChar())
                    }
                }
            }
            val encodeCharset: Charset = charset!!
            val length = s.length
            // Forced modes encode the whole string one way: TEXT through encodeText, BYTE as the
            // charset's bytes, and NUMERIC after the numeric latch marker.
            if (compaction == 2) {
                HighLevelEncoder.encodeText(s, 0, length, builder, 0)
            } else if (compaction == 3) {
                val bytes = s.toByteArray(encodeCharset)
                HighLevelEncoder.encodeBinary(bytes, bytes.size, 1, builder)
            } else if (compaction == 4) {
                builder.append('\u0386')
                HighLevelEncoder.encodeNumeric(0, length, s, builder)
            } else {
                // Automatic compaction walks the string and picks a mode per run. mode holds the
                // current compaction (0 text, 1 byte, 2 numeric), and textSubMode carries the text
                // submode between text runs.
                var mode = 0
                var position = 0
                var textSubMode = 0
                while (position < length) {
                    val length1 = s.length
                    var digitCount: Int
                    if (position < length1) {
                        var charAt = s[position]
                        digitCount = 0
                        var index = position
                        // Counts the run of consecutive digits starting at position.
                        while (charAt >= '0' && charAt <= '9' && index < length1) {
                            digitCount++
                            if (++index < length1) {
                                charAt = s[index]
                            }
                        }
                    } else {
                        digitCount = 0
                    }
                    // Runs of 13 or more digits go to numeric compaction: in "12345678901234abc"
                    // the first 14 digits are sent as numeric, and text continues at 'a'.
                    if (digitCount >= 13) {
                        builder.append('\u0386')
                        HighLevelEncoder.encodeNumeric(position, digitCount, s, builder)
                        position += digitCount
                        mode = 2
                        textSubMode = 0
                        continue
                    }
                    // Count the characters that text compaction can take from here.
                    val length2 = s.length
                    var index = position
                    var textCount = 0
                    while (true) {
                        if (index < length2) {
                            var charAt = s[index]
                            var digits = 0
                            while (digits < 13 && charAt >= '0' && charAt <= '9' && index < length2) {
                                digits++
                                if (++index < length2) {
                                    charAt = s[index]
                                }
                            }
                            // A run of 13 digits ends the text run just before it, so textCount
                            // excludes those digits. Shorter digit runs are absorbed into the
                            // text.
                            if (digits >= 13) {
                                textCount = index - position - digits
                                break
                            }
                            if (digits > 0) {
                                continue
                            }
                            val charAt1 = s[index]
                            // Tab, line feed, carriage return and printable ASCII from space to
                            // tilde stay in text; any other character ends the run.
                            if (charAt1 == '\t' || charAt1 == '\n' || charAt1 == '\r' || charAt1 >= ' ' && charAt1 <= '~') {
                                index++
                                continue
                            }
                        }
                        textCount = index - position
                        break
                    }
                    // Fewer than 5 text-compactable characters switch to byte compaction, unless
                    // the current digit run covers the whole string. "é-abc" has no text prefix,
                    // so all of it is sent as bytes.
                    if (textCount < 5 && digitCount != length) {
                        val encoder = encodeCharset.newEncoder()
                        val length3 = s.length
                        var end = position
                        // The byte run extends to the next run of 13 digits or the end of the
                        // string. A character the charset cannot encode throws EncodeFailure.
                        while (end < length3) {
                            var charAt = s[end]
                            var digits = 0
                            while (digits < 13 && charAt >= '0' && charAt <= '9') {
                                digits++
                                val next = end + digits
                                if (next >= length3) {
                                    break
                                }
                                charAt = s[next]
                            }
                            if (digits >= 13) {
                                break
                            }
                            val charAt1 = s[end]
                            if (!encoder.canEncode(charAt1)) {
                                throw EncodeFailure(
                                    "Non-encodable character detected: " + charAt1 + " (Unicode: " + charAt1.code + ")",
                                    19,
                                    false
                                )
                            }
                            end++
                        }
                        var byteCount = end - position
                        // At least one character is taken, so position advances on every pass.
                        if (byteCount == 0) {
                            byteCount = 1
                        }
                        val next = position + byteCount
                        val bytes = s.substring(position, next).toByteArray(encodeCharset)
                        // A single byte while in text mode is sent with mode 0 and leaves mode
                        // unchanged, so text resumes without a new latch. Longer runs latch to
                        // byte mode and reset the text submode.
                        if (bytes.size == 1 && mode == 0) {
                            HighLevelEncoder.encodeBinary(bytes, 1, 0, builder)
                        } else {
                            HighLevelEncoder.encodeBinary(bytes, bytes.size, mode, builder)
                            mode = 1
                            textSubMode = 0
                        }
                        position = next
                    } else {
                        // Returning to text from byte or numeric mode first appends the text latch
                        // marker, which is also the padding codeword below, and restarts the
                        // submode.
                        if (mode != 0) {
                            builder.append('\u0384')
                            mode = 0
                            textSubMode = 0
                        }
                        textSubMode = HighLevelEncoder.encodeText(s, position, textCount, builder, textSubMode)
                        position += textCount
                    }
                }
            }
            val s1 = builder.toString()
            val length1 = s1.length
            var ratio = 0.0f
            // Picks the column count from 2 to 30 whose aspect is closest to 3.0, with ties going
            // to more columns. Rows are the ceiling of total over columns, where total is data
            // plus the length codeword plus error correction; the loop stops when rows drop below
            // 2, and over 30 rows is skipped. Example: 20 data codewords at level 2 give total 29.
            // 3 columns need 10 rows (aspect about 2.14), 4 need 8 (about 3.06), 5 need 6 (about
            // 4.58), so 4 by 8 wins.
            for (columns in 2..30) {
                val total = length1 + 1 + ecCount
                var rows = total / columns
                val moreRows = rows + 1
                if (columns * moreRows < total + columns) {
                    rows = moreRows
                }
                if (rows < 2) {
                    break
                }
                if (rows <= 30) {
                    val f1 = (columns * 17 + 69) * 0.357f / (rows * 2.0f)
                    if (dimensions == null || !(Math.abs(f1 - 3.0f) > Math.abs(ratio - 3.0f))) {
                        dimensions = intArrayOf(columns, rows)
                        ratio = f1
                    }
                }
            }
            // When no layout was chosen, 2 by 2 is used only if two columns would need fewer than
            // two rows; otherwise EncodeFailure is thrown.
            if (dimensions == null) {
                val total = length1 + 1 + ecCount
                val rows = total / 2
                val moreRows = rows + 1
                if ((if (2 * moreRows < total + 2) moreRows else rows) < 2) {
                    dimensions = intArrayOf(2, 2)
                }
            }
            if (dimensions == null) {
                throw EncodeFailure("Unable to fit message in columns", 19, false)
            }
            val columns = dimensions[0]
            val rows = dimensions[1]
            // Unused capacity is filled with pad codewords. In the 4 by 8 example, capacity is 32
            // - 8 = 24 and data plus length is 21, so 3 pads are added.
            val capacity = columns * rows - ecCount
            val padCount: Int = if (capacity > length1 + 1) {
                capacity - length1 - 1
            } else {
                0
            }
            // More than 929 codewords in total fails whatever layout was found.
            if (length1 + ecCount + 1 > 929) {
                throw EncodeFailure(
                    "Encoded message contains too many code words, message too big (" + s.length + " bytes)",
                    19,
                    false
                )
            }
            val dataLength = length1 + padCount + 1
            val builder1 = StringBuilder(dataLength)
            // The first codeword counts the data codewords, including itself and the padding: 24
            // in the example.
            builder1.append(dataLength.toChar())
            builder1.append(s1)
            for (index in 0 until padCount) {
                builder1.append('\u0384')
            }
            val s2 = builder1.toString()
            if (ecLevel < 0 || ecLevel > 8) {
                throw IllegalArgumentException("Error correction level must be between 0 and 8!")
            }
            // Reed-Solomon error correction codewords.
            val cs = CharArray(ecCount)
            val length2 = s2.length
            // Each codeword feeds a shift register of ecCount values modulo 929. t1 adds the
            // codeword to the top register. Each other register then takes the one below it plus
            // the negated product of t1 and its coefficient for this level. The bottom register
            // takes only the negated product.
            for (index in 0 until length2) {
                val charAt = s2[index]
                var j = ecCount - 1
                val t1 = (charAt.code + cs[j].code) % 929
                var coefficients: Array<IntArray>
                while (true) {
                    coefficients = ErrorCorrection.coefficients
                    if (j <= 0) {
                        break
                    }
                    val t2 = 929 - coefficients[ecLevel][j] * t1 % 929
                    cs[j] = ((cs[j - 1].code + t2) % 929).toChar()
                    j--
                }
                cs[0] = ((929 - t1 * coefficients[ecLevel][0] % 929) % 929).toChar()
            }
            val builder4 = StringBuilder(ecCount)
            // The registers are read from the top down, and each nonzero value is replaced by 929
            // minus it. This produces the codewords appended after the data.
            for (index in ecCount - 1 downTo 0) {
                val c = cs[index]
                if (c != '\u0000') {
                    cs[index] = (929 - c.code).toChar()
                }
                builder4.append(cs[index])
            }
            val s3 = builder4.toString()
            val grid = BarcodeGrid(rows, columns)
            val s4 = EnumSupport.concat(s2, s3)
            var index = 0
            // Each row draws a fixed leading pattern, a left row indicator, one data codeword per
            // column from the cluster table for row mod 3, then a right indicator and a closing
            // pattern. Compact mode drops the right indicator and draws only a one-module closing
            // pattern.
            for (row in 0 until rows) {
                val cluster = row % 3
                grid.currentRow++
                CodecUtils.encodeChar(130728, 17, grid.row())
                val left: Int
                val right: Int
                // Row indicators add 30 times the row group (row / 3) to one of three terms: the
                // row term (rows-1)/3, the column term columns-1, or the level term ecLevel*3 +
                // (rows-1)%3. Which terms appear on the left and right rotates with the cluster.
                if (cluster == 0) {
                    val base = row / 3 * 30
                    left = (rows - 1) / 3 + base
                    right = columns - 1 + base
                } else if (cluster != 1) {
                    val base = row / 3 * 30
                    left = columns - 1 + base
                    right = ecLevel * 3 + base + (rows - 1) % 3
                } else {
                    val base = row / 3 * 30
                    val lastRow = rows - 1
                    left = ecLevel * 3 + base + lastRow % 3
                    right = lastRow / 3 + base
                }
                val codewords = CodecUtils.codewords
                CodecUtils.encodeChar(codewords[cluster][left], 17, grid.row())
                for (column in 0 until columns) {
                    CodecUtils.encodeChar(codewords[cluster][s4[index].code], 17, grid.row())
                    index++
                }
                if (compact) {
                    CodecUtils.encodeChar(260649, 1, grid.row())
                } else {
                    CodecUtils.encodeChar(codewords[cluster][right], 17, grid.row())
                    CodecUtils.encodeChar(260649, 18, grid.row())
                }
            }
            // The grid is first scaled by 1 horizontally and 4 vertically. A result taller than
            // wide is turned a quarter turn so the symbol lies horizontally.
            var bs = grid.scaled(1, 4)
            val rotated: Boolean
            if (bs[0].size < bs.size) {
                bs = transpose(bs)
                rotated = true
            } else {
                rotated = false
            }
            // The integer scale is the smaller of 600 over the width and 450 over the height. For
            // example, width 100 and height 40 give 6. Above 1 the grid is redrawn at that scale,
            // and turned again if it was turned before. renderMatrix adds the margin last.
            var scale = 600 / bs[0].size
            val heightScale = 450 / bs.size
            if (scale >= heightScale) {
                scale = heightScale
            }
            val result: BitGrid
            if (scale > 1) {
                val bs1 = grid.scaled(scale, scale shl 2)
                result = renderMatrix(if (rotated) transpose(bs1) else bs1, margin)
            } else {
                result = renderMatrix(bs, margin)
            }
            return result
        }

        @JvmStatic
        fun charEquals(c: Char, c1: Char, ignoreCase: Boolean): Boolean {
            // The case-insensitive path checks the upper-case forms and then the lower case of
            // those forms. This catches characters whose upper-case forms differ but share a
            // lower-case form.
            if (c == c1) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            val upper = Character.toUpperCase(c)
            val upper1 = Character.toUpperCase(c1)
            return upper == upper1 || Character.toLowerCase(upper) == Character.toLowerCase(upper1)
        }

        @JvmStatic
        fun valuesEqual(i: Int, i1: Int): Boolean {
            return i == i1
        }

        @JvmStatic
        fun idsEqual(i: Int, i1: Int): Boolean {
            return i == i1
        }

        @JvmStatic
        fun parsePosition(jsonObject: JsonObjectNode): TouchPosition {
            // Reads the required x and y as longs. IllegalStateException, NumberFormatException
            // and NullPointerException raised while reading are rethrown as JsonParseFailure with
            // the original as cause.
            try {
                val x = jsonObject.get("x").asLong()
                val y = jsonObject.get("y").asLong()
                return TouchPosition(x, y)
            } catch (e: IllegalStateException) {
                throw JsonParseFailure("Unable to parse json into type Position", e)
            } catch (e: NumberFormatException) {
                throw JsonParseFailure("Unable to parse json into type Position", e)
            } catch (e: NullPointerException) {
                throw JsonParseFailure("Unable to parse json into type Position", e)
            }
        }

        @JvmStatic
        fun parseResource(jsonObject: JsonObjectNode): ResourceInfo {
            // The method string must equal TextUtils.methodName of one of EnumSupport.values(9).
            // The status code, url and optional provider are read only after a match. No match
            // throws NoSuchElementException, which is not among the wrapped types and reaches the
            // caller unwrapped.
            try {
                val method = jsonObject.get("method").asString()
                for (i in EnumSupport.values(9)) {
                    if (TextUtils.methodName(i) == method) {
                        val statusCode = jsonObject.get("status_code").asLong()
                        val url = jsonObject.get("url").asString()
                        val providerElement = jsonObject.get("provider")
                        val provider = if (providerElement != null) {
                            SharedUtils.parseProvider(providerElement.asObject())
                        } else {
                            null
                        }
                        return ResourceInfo(i, statusCode, url, provider)
                    }
                }
                throw NoSuchElementException("Array contains no element matching the predicate.")
            } catch (e: IllegalStateException) {
                throw JsonParseFailure("Unable to parse json into type Resource", e)
            } catch (e: NumberFormatException) {
                throw JsonParseFailure("Unable to parse json into type Resource", e)
            } catch (e: NullPointerException) {
                throw JsonParseFailure("Unable to parse json into type Resource", e)
            }
        }

        @JvmStatic
        fun parseContext(jsonObject: JsonObjectNode): EventContext {
            // Copies every member, in iteration order, into a LinkedHashMap without converting the
            // values.
            try {
                val map = LinkedHashMap<String, Any?>()
                for (entry in jsonObject.members.entries) {
                    map[entry.key] = entry.value
                }
                return EventContext(map)
            } catch (e: IllegalStateException) {
                throw JsonParseFailure("Unable to parse json into type Context", e)
            } catch (e: NumberFormatException) {
                throw JsonParseFailure("Unable to parse json into type Context", e)
            } catch (e: NullPointerException) {
                throw JsonParseFailure("Unable to parse json into type Context", e)
            }
        }

        @JvmStatic
        fun parseOs(jsonObject: JsonObjectNode): OsInfo {
            // name, version and version_major are required strings; build is optional and becomes
            // null when absent.
            try {
                val name = jsonObject.get("name").asString()
                val version = jsonObject.get("version").asString()
                val buildElement = jsonObject.get("build")
                val build = buildElement?.asString()
                val versionMajor = jsonObject.get("version_major").asString()
                return OsInfo(name, version, build, versionMajor)
            } catch (e: IllegalStateException) {
                throw JsonParseFailure("Unable to parse json into type Os", e)
            } catch (e: NumberFormatException) {
                throw JsonParseFailure("Unable to parse json into type Os", e)
            } catch (e: NullPointerException) {
                throw JsonParseFailure("Unable to parse json into type Os", e)
            }
        }
    }
}
