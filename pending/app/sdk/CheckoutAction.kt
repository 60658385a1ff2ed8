/*
 * Bundles many small actions into one Function0 whose behaviour is chosen by kind, with first and
 * second cast to whatever that branch needs. Kinds fall into a few groups: forwarding a value to a
 * callback, building log message strings, setting up a Stripe PaymentSheet from a draft order,
 * building serializer descriptors and name maps, and handling up navigation that may rebuild a
 * deep-link task. Kind 11 builds further instances, kind 10 and a LazyHashInitializer, and passes
 * them to Logger2.logError as messages.
 */
package app.sdk

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import au.com.peltenor.settings.giftreminders.ui.GiftReminderActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.peltenor.consumer.mobile.shared.data.model.DraftOrderResponseDto
import com.peltenor.consumer.mobile.shared.data.model.StripeEphemeralKey
import com.peltenor.flowdata.card.data.CardRepository
import com.peltenor.flowdata.payment.braintree.PayPalManager
import com.peltenor.flowdata.payment.model.CheckoutOrder
import com.peltenor.peltenor.ui.browser.LayerCardSkuFaqDialogFragment
import com.peltenor.peltenor.ui.browser.SKUDetailActivity
import com.peltenor.peltenor.ui.buyingflow.PaymentActivity
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import java.math.BigDecimal
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Each kind expects a fixed pair of runtime types for first and second, and a mismatch throws
 * ClassCastException only when invoke runs, not at construction.
 */
class CheckoutAction(val kind: Int, val first: Any?, val second: Any?) : Function0<Any> {
    /**
     * Unit branches are side-effect actions and string branches are message builders; any kind
     * other than 0 to 28, including negatives, falls to the final branch, which dismisses first
     * and then runs second only when it is non-null.
     */
    override fun invoke(): Any = when (kind) {
        // Second runs only when popBackStack returns false, for example when nothing is left to
        // pop.
        0 -> { if (!(first as NavigationController).popBackStack()) (second as LazyHashInitializer).invoke(); Unit }
        1 -> {
            // The callback receives WebViewReleased whether or not a view was supplied; apply
            // returns the non-null view, so the elvis branch runs only for a null WebView.
            val bind1 = WebViewReleased
            (first as WebView?)?.apply { removeAllViews(); destroy(); (second as Function1<WebViewReleased, Unit>).invoke(bind1) } ?: (second as Function1<WebViewReleased, Unit>).invoke(bind1); Unit
        }
        2 -> { (first as Function1<String, Unit>).invoke((second as CardEntry).id); Unit }
        3 -> CardRepository.lookup(first as String, second as CardRepository)
        // Nothing is opened when the link has no url.
        4 -> { (first as LinkInfo).url?.let { (second as LinkOpener).open(it) }; Unit }
        5 -> { (first as Function1<ItemValue, Unit>).invoke((second as ItemValueHolder).value); Unit }
        // Fires only when the state holds a node, and the node's child must be a Node or the cast
        // throws.
        6 -> { (first as NodeState).node?.let { (second as Function1<ChildNodeEvent, Unit>).invoke(ChildNodeEvent(it.child as Node)) }; Unit }
        // SelectionEvent is sent only while the panel content has a selection.
        7 -> { if ((first as PanelState).content.selection != null) (second as Function1<SelectionEvent, Unit>).invoke(SelectionEvent); Unit }
        // When the view model has no draft order, the string template prints the text null as the
        // order number.
        8 -> "Stripe payment failed: ${(first as PaymentSheetResult.Failed).error.message}, orderNumber: ${(second as CheckoutViewModel).draftOrder?.orderNumber}"
        9 -> "Remove promo code successful for skuUid: ${(first as CheckoutOrder).sku.uid} - orderNumber: ${(second as CheckoutViewModel).draftOrder?.orderNumber}"
        10 -> "EphemeralKey is expired for customer: ${(first as StripeEphemeralKey).paymentProcessorCustomerId} - orderNumber: ${(second as CheckoutViewModel).draftOrder?.orderNumber}"
        11 -> {
            val f = second as CheckoutViewModel
            val draftOrder = first as DraftOrderResponseDto
            // The amount is converted to minor units by multiplying by 100 and truncating with
            // longValue, so a total of 12.345 becomes 1234; the payment method types are the
            // values of the draft order's Stripe methods.
            val paymentIntentConfig = PaymentSheet.IntentConfiguration(
                mode = PaymentSheet.IntentConfiguration.Mode.Payment(
                    amount = draftOrder.total.toBigDecimal().multiply(BigDecimal(100)).longValue(),
                    currencyCode = draftOrder.currency,
                ),
                paymentMethodTypes = draftOrder.availablePaymentMethods.stripe.map { it.value },
            )
            // Google Pay uses the production environment and the region's country code from remote
            // config.
            val googlePayConfiguration = PaymentSheet.GooglePayConfiguration(
                environment = PaymentSheet.GooglePayConfiguration.Environment.Production,
                countryCode = f.remoteConfigRepository.getRegionConfig().countryCode,
            )
            // The default billing address carries only that same country code.
            val billingDetails = PaymentSheet.BillingDetails(
                address = PaymentSheet.Address(country = f.remoteConfigRepository.getRegionConfig().countryCode),
            )
            // Full address collection is requested only when the draft order requires a billing
            // address; otherwise it is never collected.
            val collectionMode = if (draftOrder.isBillingAddressRequired) {
                PaymentSheet.BillingDetailsCollectionConfiguration.AddressCollectionMode.Full
            } else {
                PaymentSheet.BillingDetailsCollectionConfiguration.AddressCollectionMode.Never
            }
            val billingDetailsCollectionConfiguration = PaymentSheet.BillingDetailsCollectionConfiguration(
                address = collectionMode,
            )
            val paymentSheetConfig = PaymentSheet.Configuration(
                merchantDisplayName = "Peltenor",
                customer = draftOrder.ephemeralKey?.let { stripeEphemeralKey ->
                    Logger2.log(LogLevel.INFO, "CheckoutViewModel", null, "stripeEphemeralKey is received")
                    // expires is in seconds, so the current milliseconds are divided by 1000; with
                    // expires 1000 and a clock of 1001000 ms, 1001 > 1000 logs the error, and the
                    // key is still passed to the customer configuration.
                    if (stripeEphemeralKey.expires < System.currentTimeMillis() / 1000) {
                        Logger2.logError(tag = "CheckoutViewModel", message = CheckoutAction(10, stripeEphemeralKey, f))
                    }
                    PaymentSheet.CustomerConfiguration(
                        id = stripeEphemeralKey.paymentProcessorCustomerId,
                        ephemeralKeySecret = stripeEphemeralKey.key
                    )
                } ?: run {
                    // With no ephemeral key, the customer configuration is null and the error
                    // message is a LazyHashInitializer of kind 3 built over the view model.
                    Logger2.logError(tag = "CheckoutViewModel", message = LazyHashInitializer(f, 3))
                    null
                },
                googlePay = googlePayConfiguration,
                defaultBillingDetails = billingDetails,
                billingDetailsCollectionConfiguration = billingDetailsCollectionConfiguration,
            )
            // The result holds both the intent configuration and the sheet configuration.
            PaymentSheetSetup(intentConfiguration = paymentIntentConfig, paymentSheetConfig = paymentSheetConfig)
        }
        12 -> PaymentReference(transactionId = first as String, orderNumber = second as String)
        13 -> "Paypal payment create intent error in ${(first as FailureResult2).error.source} - ${(first as FailureResult2).error.description} -orderNumber: ${(second as CheckoutViewModel).draftOrder?.orderNumber}"
        14 -> { (first as Function1<UiAction, Unit>).invoke(second as UiAction); Unit }
        15 -> {
            val first: EnumValuesSerializer = first as EnumValuesSerializer
            // An existing descriptorOverride is returned as it is; only when it is null is a new
            // descriptor built, named by second, with one element per enum constant.
            first.descriptorOverride as EnumValuesDescriptor? ?: run {
                val entries: Array<Enum<*>> = first.values as Array<Enum<*>>
                val descriptor: PluginGeneratedSerialDescriptor = EnumValuesDescriptor(second as String, entries.size)
                // Passing false marks every constant element as not optional.
                for (enum in entries) descriptor.addElement(enum.name, false)
                descriptor
            }
        }
        16 -> "❌ Keep unsuccessful for order: ${(first as String)} | ${(second as Pair<*, *>).first}"
        17 -> {
            val n = first as NavigationController
            // restoredFromDeepLink is true when up was handled by a pop or by starting a new task;
            // a false result lets the activity finish below.
            val restoredFromDeepLink = run navigateUp@{
                // Up is a plain pop unless the back stack holds exactly one entry.
                if (n.backStackCount() != 1) return@navigateUp n.popBackStack()
                val activity: Activity? = n.activity
                // When the launching intent has no deep link id array, a new task is started at
                // the nearest suitable parent graph.
                if (activity?.intent?.extras?.getIntArray("android-support-nav:controller:deepLinkIds") == null) {
                    // Relaunch at the start destination of the first parent graph that the current destination does not start
                    val current = n.currentDestination()!!
                    var destinationId = current.id
                    var parent: NavGraph? = current.parent
                    // Walks parents until one whose start destination differs from the id below
                    // it; if the current destination starts its parent, the grandparent is tried
                    // next, and running past the root returns false.
                    while (true) {
                        if (parent == null) return@navigateUp false
                        if (parent.startDestinationId != destinationId) {
                            val bundle = Bundle()
                            // When the intent has data, the original intent and any arguments
                            // matched from it, with defaults added, are added to the new task's
                            // extras.
                            if (activity?.intent?.data != null) {
                                bundle.putParcelable("android-support-nav:controller:deepLinkIntent", activity.intent)
                                val match = n.navGraph!!.matchDeepLink(DeepLinkRequest(activity.intent))
                                match?.matchingArgs?.let { bundle.putAll(match.destination.addInDefaultArgs(it)) }
                            }
                            val build = DeepLinkBuilder(n)
                            val graphId = parent.id
                            // The builder is cleared so that it holds only the chosen parent
                            // graph.
                            build.destinations.clear()
                            build.destinations.add(DeepLinkDestination(graphId, null))
                            // Destinations are verified only when a graph is set on the builder.
                            if (build.graph != null) build.verifyAllDestinations()
                            build.intent.putExtra("android-support-nav:controller:deepLinkExtras", bundle)
                            // The activity is finished after the new activities start, and break
                            // leads to returning true.
                            build.createTaskStackBuilder().startActivities()
                            activity?.finish()
                            break
                        }
                        destinationId = parent.id
                        parent = parent.parent
                    }
                    return@navigateUp true
                }
                // When deep link ids exist but deepLinkHandled is false, up is reported as
                // unhandled.
                if (!n.deepLinkHandled) return@navigateUp false
                // Opened from an explicit deep link: rebuild its back stack without the last destination
                val intent = activity!!.intent
                val extras = intent.extras!!
                val deepLinkIds: IntArray = extras.getIntArray("android-support-nav:controller:deepLinkIds")!!
                val mDeepLinks = ArrayList<Int>(deepLinkIds.size)
                for (id in deepLinkIds) mDeepLinks.add(id)
                val deepLinkArgs: ArrayList<Bundle>? = extras.getParcelableArrayList<Bundle>("android-support-nav:controller:deepLinkArgs")
                // Removes the last id and its arguments; ids [A, B, C] leave [A, B] with
                // destinationId C.
                var destinationId = mDeepLinks.removeLast()
                deepLinkArgs?.removeLast()
                // A deep link with a single id leaves nothing to rebuild, so the result is false.
                if (mDeepLinks.isNotEmpty()) {
                    val deepLink2 = NavigationController.findDestination(n.requireGraph(), destinationId)
                    // A graph id is replaced by its start destination before it is compared with
                    // the current destination.
                    if (deepLink2 is NavGraph) destinationId = NavGraphs.findStartDestination(deepLink2).id
                    val currentDestination = n.currentDestination()
                    // The task is rebuilt only when that id equals the current destination's id;
                    // any other case ends in false.
                    if (currentDestination != null && destinationId == currentDestination.id) {
                        val build = DeepLinkBuilder(n)
                        // The original intent plus any stored deep link extras become the extras
                        // of the rebuilt task.
                        val globalArgs = Bundles.bundleOf(Pair("android-support-nav:controller:deepLinkIntent", intent))
                        val deepLinkExtras = extras.getBundle("android-support-nav:controller:deepLinkExtras")
                        if (deepLinkExtras != null) globalArgs.putAll(deepLinkExtras)
                        build.intent.putExtra("android-support-nav:controller:deepLinkExtras", globalArgs)
                        // Each remaining id takes the arguments at the same index, so the ids and
                        // the argument list must stay aligned.
                        mDeepLinks.forEachIndexed { index2, navDestinationId ->
                            build.destinations.add(DeepLinkDestination(navDestinationId, deepLinkArgs?.get(index2)))
                            if (build.graph != null) build.verifyAllDestinations()
                        }
                        build.createTaskStackBuilder().startActivities()
                        activity.finish()
                        return@navigateUp true
                    }
                }
                false
            }
            // The activity finishes only when neither a pop nor a rebuilt task handled up.
            if (!restoredFromDeepLink) (second as GiftReminderActivity).finish()
            Unit
        }
        18 -> { (first as Function1<ItemAction, Unit>).invoke(second as ItemAction); Unit }
        // The flag is set to true before navigating to giftUnwrappingContent.
        19 -> { (second as MutableState<Boolean>).value = true; (first as NavigationController).navigate("giftUnwrappingContent"); Unit }
        20 -> {
            val descriptor1 = first as SerialDescriptor
            // Maps accepted JSON names to element indices; with ignoreCase, an element Color with
            // alias colour maps both colour and color to its index, and LinkedHashMap keeps that
            // insertion order.
            val obj1: MutableMap<String, Int> = LinkedHashMap()
            val json = second as JsonFormat
            // Names are lowercased only when the configuration ignores case and the descriptor's
            // kind equals KindMarker.kind.
            val isIgnoreCase = json.configuration.ignoreCase && descriptor1.kind == KindMarker.kind
            // An empty map is replaced by emptyMap() after the loop.
            run {
                NameMapHelper.checkDescriptor(descriptor1, json)

                val elementsCount = descriptor1.elementsCount
                for (i in 0 until elementsCount) {
                    // singleOrNull gives null for zero or several AlternativeNames annotations, so
                    // aliases are skipped in both cases.
                    val names: Array<out String>? = descriptor1.getElementAnnotations(i)
                        .filterIsInstance<AlternativeNames>().singleOrNull()?.names
                    if (names != null) {
                        for (name in names) {
                            // Locale.ROOT keeps lowercasing independent of the device's locale.
                            val value: String = if (isIgnoreCase) name.lowercase(Locale.ROOT) else name
                            NameMapHelper.putName(obj1, descriptor1, value, i)
                        }
                    }
                    // Plain element names are added only in case-insensitive mode; otherwise the
                    // map holds aliases alone.
                    val name: String? = if (isIgnoreCase) descriptor1.getElementName(i).lowercase(Locale.ROOT) else null
                    if (name != null) {
                        NameMapHelper.putName(obj1, descriptor1, name, i)
                    }
                }
                obj1 as Map<String, Int>
            }.ifEmpty { emptyMap() }
        }
        21 -> {
            val first: LayerCardSkuFaqDialogFragment = first as LayerCardSkuFaqDialogFragment
            // SKU details open only when a sku id is given, while the bottom sheet is hidden in
            // every case; the dialog cast throws if it is not a BottomSheetDialog.
            val skuId: String? = second as String?
            skuId?.let { first.requireContext().let {
                ctx -> Intent(ctx, SKUDetailActivity::class.java)
                .apply { putExtra("INTENT_EXTRA_SKUID", skuId); first.startActivity(this) }
            } }
            (first.dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_HIDDEN
            Unit
        }
        22 -> {
            val b = second as AmountViewModel
            val kd = AmountOption.KEEP_LOWER_AMOUNT
            // KEEP_LOWER_AMOUNT dispatches the current details' label, or an empty string when
            // details or the label is null; any other option dispatches AmountCleared.
            if (first as AmountOption == kd) b.dispatch(AmountSelected((b.stateHolder.state.value as AmountState).details?.label ?: "")) else b.dispatch(
                AmountCleared
            )
            Unit
        }
        // The result is an enum-kind descriptor named by first with no child descriptors, given a
        // DispatchFunction1 of kind 0 over the serializer.
        23 -> DescriptorFactory.build(
            (first as String),
            EnumKind.instance,
            emptyArray<SerialDescriptor>(),
            DispatchFunction1(second as EnumValuesSerializer, 0)
        )
        // The result is the value of the launch, made with BaseContext, the given scope, a
        // ResultTask over second, and the argument 2.
        24 -> CoroutineRunner.launchWith(
            BaseContext,
            (first as TaskScope),
            ResultTask(second as ResultSource, null),
            2
        ).value
        // OpenInvoice is sent only when the order has an invoice URL.
        25 -> {
            (first as InvoiceState).order.invoiceUrl?.let { (second as EventChannel).send(OpenInvoice(it)) }; Unit
        }
        26 -> "PayPal payment failed: ${(first as PayPalManager.PayPalCallback.Failure).error().message}, orderNumber: ${(second as PaymentActivity).checkoutViewModel().draftOrder?.orderNumber}"
        // The holder's node must be a Node, or the cast throws.
        27 -> { (first as Function1<NodeEvent, Unit>).invoke(NodeEvent((second as NodeHolder).node as Node)); Unit }
        // CloseEvent is emitted before the flag is set to false.
        28 -> { (first as EventQueue).emit(CloseEvent); (second as MutableState<Boolean>).value = false; Unit }
        else -> { (first as Dismissible).dismiss(); (second as Function0<Unit>?)?.invoke(); Unit }
    }
}
