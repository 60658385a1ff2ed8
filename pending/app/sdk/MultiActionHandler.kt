/*
 * Routes a two-argument call to one of sixteen unrelated actions, chosen by the integer kind (0 to
 * 14, plus a fallback); each action casts the stored target and both arguments to the types it
 * expects. The actions handle card clicks, account-deletion navigation, dialog flags, dependency
 * factories, HTTP header copying, a flow-context check, saved-card deletion and page-load events.
 * Most branches return Unit, but kinds 3, 5 and 6 return built objects and kind 8 returns an Int.
 * Kind 12 calls back into another handler held as its target, and that handler must accept a
 * String name and a String value.
 */
package app.sdk

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.Toast

import au.com.peltenor.ui.authenticator.AuthenticatorActivity

import com.peltenor.flowdata.inventory.model.Mapper
import com.peltenor.peltenor.PeltenorApplication
import com.peltenor.peltenor.R
import com.peltenor.peltenor.ui.browser.MainActivity
import com.peltenor.peltenor.ui.browser.WalletFlowFragment

import java.util.Objects

import okhttp3.Request

/** Two-argument callback whose behaviour is picked by [kind]; [target] is the object it works on. */
class MultiActionHandler(private val target: Any?, private val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * Each branch uses hard casts, so a target or argument of the wrong type throws
     * ClassCastException instead of being skipped; any kind outside 0 to 14 reaches the else
     * branch.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? = when (kind) {
        0 -> {
            val a = arg1 as UiModel
            val b = arg2 as View
            val self = target as SkuCardClickHandler
            // The click is not handled here: it is wrapped with the model, handler and view and
            // passed to the guard under the "onClickSKUCardView" key.
            self.clickGuard.execute("onClickSKUCardView", ItemClickAction(a, self, b, 2))
            Unit
        }

        1 -> run {
            val a = arg1 as SupportAction?
            val b = arg2 as Map<*, *>?
            Objects.toString(a)
            Objects.toString(b)
            val fragment = target as DeleteAccountFragment
            // The contact form opens only when the activity is a BaseActivity, but the activity is
            // finished in either case.
            if (a == ContactSupport) {
                val activity = fragment.requireActivity()
                (activity as? BaseActivity)?.zendeskContactForm()
                fragment.requireActivity().finish()
            } else if (a != GoBack && a != Cancel) {
                if (a == OpenWallet) {
                    val intent = MainActivity.createWalletRefreshIntent(
                        fragment.requireContext(),
                        SyncMode.MANUAL
                    )
                    fragment.startActivity(intent)
                } else if (a == SessionEnded) {
                    // The session is cleared on the application before SessionCleared is sent, so
                    // the view model sees it already gone.
                    val application =
                        fragment.requireContext().applicationContext as PeltenorApplication
                    application.clearSession()
                    (fragment.viewModel.value as DeleteAccountViewModel).onEvent(SessionCleared)
                } else if (a is GotoAuthenticatorScreen) {
                    val context = fragment.requireActivity()

                    val extra = Bundle()

                    // Title, content and button text are resolved to strings against the activity,
                    // so the authenticator screen gets plain text extras.
                    extra.putString(
                        "INTENT_EXTRA_DEACTIVATION_NOTICE_TITLE",
                        a.deactivationMessage.title.resolve(context)
                    )
                    val notice = a.deactivationMessage
                    extra.putString(
                        "INTENT_EXTRA_DEACTIVATION_NOTICE_CONTENT",
                        notice.content.resolve(context)
                    )
                    extra.putString(
                        "INTENT_EXTRA_DEACTIVATION_NOTICE_POSITIVE_BUTTON_TEXT",
                        notice.positiveButtonText.resolve(context)
                    )

                    val intent = AuthenticatorActivity.createIntentWithBundle(context, extra)

                    // These flags start a new task and clear the existing one, so after finish()
                    // the authenticator is the only screen left.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    context.startActivity(intent)
                    context.finish()
                }
            } else {
                fragment.activity?.onBackPressed()
            }
            Unit
        }

        2 -> run {
            val a = arg1 as Boolean
            val b = arg2 as Boolean
            val self = target as DialogStateHolder
            self.first.value = a
            self.second.value = b
            Unit
        }

        3 -> run {
            // The instance is resolved from the provider with the scope alone; the parameters are
            // cast but not read.
            val a = arg1 as DiScope
            arg2 as DiParameters
            (target as ScopedProvider).invoke(a) as ScopedInstance
        }

        4 -> run {
            val a = arg1 as String
            val b = arg2 as String
            HeaderNames.names
            // Every header except Content-Length is added; addHeader appends, so a repeated name
            // keeps each value as a separate header.
            if (a != "Content-Length") {
                (target as Request.Builder).addHeader(a, b)
            }
            Unit
        }

        5 -> run {
            arg1 as DiScope
            arg2 as DiParameters
            Service.defaults
            // Builds a Service whose handler wraps a Pool sized 10 and a dispatch function over
            // the provider; each call creates a new Service.
            val cls = ServiceBuilder()
            val kV2 = Pool(10)
            val provider = target as ScopedProvider
            cls.handler =
                DispatchLambda(
                    19,
                    kV2,
                    DispatchFunction1(provider, 8)
                )
            Service(cls)
        }

        6 -> run {
            arg1 as DiScope
            arg2 as DiParameters
            // Each call creates a new DeviceManager over the application.
            DeviceManager(target as PeltenorApplication)
        }

        7 -> run {
            val a = arg1 as FeatureItem
            val b = arg2 as Boolean
            (target as ExperimentsViewModel).handle(
                ToggleExperiment(a, b)
            )
            Unit
        }

        8 -> run {
            // Runs as a fold over context elements, with count as the running total returned for
            // each element.
            var count = arg1 as Int
            val b = arg2 as ContextElement
            val self5New = b.key
            val self5Old =
                (target as CheckedFlowCollector).collectContext.get(self5New)
            // For the job element, parents are walked while they are ResumableFrame until the old
            // job or a non-frame is reached; landing anywhere other than the old job throws.
            if (self5New === SharedKeys.jobKey) {
                val i = self5Old as Listener?
                var a = b as Listener?
                var self7: Listener? = null
                while (a != null) {
                    if (a === i || a !is ResumableFrame) {
                        self7 = a
                        break
                    }
                    val aVOB3 =
                        JobSupportFields.parentHandle.get(a) as FrameState?
                    a = aVOB3?.parent
                }
                if (self7 !== i) {
                    throw IllegalStateException(
                        ("Flow invariant is violated:\n" +
                                "\t\tEmission from another coroutine is detected.\n" +
                                "\t\tChild of " + self7 + ", expected child of " + i + ".\n" +
                                "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                                ).toString()
                    )
                }
                if (i != null) {
                    count++
                }
            } else if (b !== self5Old) {
                // A mismatched element drives the total to Int.MIN_VALUE, so it stays negative
                // afterwards: starting from 0, a match, a mismatch and then a match give 1, then
                // MIN_VALUE, then MIN_VALUE + 1.
                count = Int.MIN_VALUE
            } else {
                count++
            }
            count
        }

        9 -> run {
            arg1 as DialogInterface
            arg2 as Int
            val self = target as SavedCardEditFragment
            Toast.makeText(
                self.context,
                self.getString(R.string.my_account_edit_card_card_deleted),
                Toast.LENGTH_LONG
            ).show()
            // The toast shows in all cases; the state becomes CardDeleting and DeleteCardTask is
            // launched on the background dispatcher only when a saved card is present.
            val vm = self.getViewModel()
            val card = vm.savedCard
            if (card != null) {
                vm.state.value = CardDeleting
                CoroutineLaunchers.launch(
                    CoroutineLaunchers.scopeOf(vm),
                    vm.dispatchers.background,
                    null,
                    DeleteCardTask(vm, card, null),
                    2
                )
            }
            Unit
        }

        10 -> run {
            val a = arg1 as String
            val b = arg2 as List<*>
            (target as HeaderValuesBuilder).appendAll(a, b)
            Unit
        }

        11 -> run {
            val a = arg1 as String
            val b = arg2 as List<*>
            (target as RequestSpec).headers.appendAll(a, b)
            Unit
        }

        12 -> run {
            val a = arg1 as String
            val b = arg2 as List<*>
            HeaderNames.names
            // Content-Length and Content-Type are skipped. Per-value headers are passed once per
            // value; any other header is joined into one string, so ["a","b"] becomes "a; b" for
            // Cookie and "a,b" otherwise.
            if ("Content-Length" != a && "Content-Type" != a) {
                val contains = SpecialHeaders.perValueHeaders.contains(a)
                val handler = target as MultiActionHandler
                if (contains) {
                    for (value in b) {
                        // Each list element is cast to String, so a non-string value throws here.
                        handler.invoke(a, value as String)
                    }
                } else {
                    val separator = if ("Cookie" == a) "; " else ","
                    handler.invoke(a, b.joinToString(separator))
                }
            }
            Unit
        }

        13 -> run {
            val a = arg1 as UiModel
            arg2 as View
            // Models that are not Braze cards, and cards without a skuDto, are ignored.
            val card = a as? BrazeCardUiModel
            if (card != null) {
                val skuDto = card.skuDto
                if (skuDto != null) {
                    val sku = Mapper.toSku(skuDto)
                    val self = target as SkuCardSelectionHandler
                    self.clickGuard.execute("onClickSKUCardView", SkuClickAction(19, sku, self))
                }
            }
            Unit
        }

        14 -> run {
            val a = arg1 as String
            val b = arg2 as CardIntention
            // The third argument is true only when the intention equals OpenCardIntention; the
            // intention itself is passed as well.
            WalletFlowFragment.handleCardIntention(target as WalletFlowFragment, a, b == OpenCardIntention, b)
            Unit
        }

        else -> {
            arg1 as WebView?
            arg2 as String?
            (target as (Any?) -> Any?).invoke(PageLoadEvent)
            Unit
        }
    }
}
