package app.sdk

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.peltenor.consumer.mobile.shared.data.model.OrderStatus
import com.google.android.gms.wallet.PaymentsClient

/*
 * The checkout's MVI contract (CheckoutViewModel): its state, the events the screen sends, the
 * effects it answers with and how a payment ends. Written from the view model's uses; the first
 * commit holds none of these.
 */

/** The checkout screen's state: the order's model, once the draft order is loaded, and the payment progress. */
data class CheckoutState(
    val model: CheckoutUiModel?,
    val defaults: StateDefaults,
    val error: LocalizedString?,
    val isLoading: Boolean = true,
    val availablePaymentTypes: List<PaymentChoice> = emptyList(),
    val selectedPaymentType: PaymentChoice? = null,
    val paymentButtonModel: PaymentButtonModel? = null,
    val promoLoading: LoadStatus = LoadStatus.INITIAL,
    val paymentIntentLoading: LoadStatus = LoadStatus.INITIAL,
    val checkoutResult: CheckoutResult? = null,
    val orderStatus: OrderStatus? = null,
) {
    /** Back to the start of a payment: the order's model stays, progress, error and result go. */
    fun reset(): CheckoutState = CheckoutState(model, defaults, null, isLoading = false,
        availablePaymentTypes = availablePaymentTypes, selectedPaymentType = selectedPaymentType,
        paymentButtonModel = paymentButtonModel)
}

/** What the checkout starts from before any order is loaded. */
enum class StateDefaults { EMPTY }

/**
 * The checkout tracks promo codes and payment intents each with its own LoadStatus, so one can
 * load while the other is idle.
 */
enum class LoadStatus { INITIAL, IDLE, LOADING }

/** The ways to pay the checkout offers. */
enum class PaymentType { CREDIT_CARD, PAYPAL }
/**
 * PaymentChoice is only another name for PaymentType; changing the enum changes both.
 */
typealias PaymentChoice = PaymentType

/** The pay button: its text, an optional logo and its colours. */
open class PaymentButton(
    @DrawableRes val icon: Int?,
    val text: LocalizedString,
    val buttonColors: ButtonColors = ButtonColors(),
) {
    /**
     * A button built from text alone has no logo and the default primary colour.
     */
    constructor(text: LocalizedString) : this(null, text)

    companion object {
        /** Card first, then PayPal. */
        val availablePaymentTypes: List<PaymentChoice> = listOf(PaymentChoice.CREDIT_CARD, PaymentChoice.PAYPAL)
    }
}
/**
 * PaymentButtonModel and PaymentButton are the same type.
 */
typealias PaymentButtonModel = PaymentButton

/**
 * With no colour given, the background is the primary button colour.
 */
data class ButtonColors(val backgroundColor: Long = ColorPalette.primaryButton)

/** The checkout's own colours (ARGB). */
object ColorPalette {
    /**
     * ARGB values whose top byte is FF, fully opaque. They are Long because 0xFF5B2D90 is above
     * Int's maximum, so Kotlin types the literal as Long.
     */
    const val primaryButton: Long = 0xFF5B2D90
    const val paypalBackground: Long = 0xFFFFC439
}

/** A text shown to the user: the server's own words, or a string resource with its arguments. */
sealed class LocalizedString {
    data class Raw(val text: String) : LocalizedString()
    /**
     * Resource is not a data class: two with the same id and arguments are not equal, and the
     * arguments are held as an array.
     */
    class Resource(@StringRes val id: Int, vararg val args: Any) : LocalizedString()
}

/** How a payment ended. */
sealed class CheckoutResult {
    /**
     * canRetry is a NavResult, not a flag: it says which error screen a retry leads through.
     */
    data class FailedState(val error: LocalizedString, val canRetry: NavResult) : CheckoutResult()
    data class PendingState(val message: LocalizedString) : CheckoutResult()
    /**
     * A finished payment ends in one of three ways: a default order, an immediate gift or a
     * scheduled gift.
     */
    object CompletedDefault : CheckoutResult()
    object CompletedImmediateGift : CheckoutResult()
    object CompletedScheduledGift : CheckoutResult()
}

/** Where a failed payment leads when the user retries. */
sealed class NavResult
/**
 * DefaultError is a class, so each instance is distinct; match it with is, not equality.
 */
class DefaultError : NavResult()
object NetworkErrorResult : NavResult()
object GenericErrorResult : NavResult()

// --- events the screen sends -----------------------------------------------------------------
typealias CheckoutEvent = FailureBase

/**
 * Events without data are singletons; events with data are data classes compared by value.
 */
object StartEvent : FailureBase()
object StopEvent : FailureBase()
object ResetEvent : FailureBase()
object PauseEvent : FailureBase()
object RequestPayment : FailureBase()
data class ApplyPromoEvent(val promoCode: String) : FailureBase()
/**
 * nonce and deviceData are nullable, so a PayPal result may arrive with either missing.
 */
data class PayPalEvent(val nonce: String?, val deviceData: String?) : FailureBase()
data class PayPalErrorEvent(val exception: Exception?) : FailureBase()
data class PaymentButtonState(val type: PaymentChoice) : FailureBase()
/**
 * This carries the type as a string, unlike PaymentButtonState's enum value.
 */
data class PaymentTypeChanged(val type: String) : FailureBase()
data class VisibilityState(val shouldShow: Boolean) : FailureBase()
data class NavigationResult(val result: NavResult) : FailureBase()
data class GiftEvent(val info: Any?) : FailureBase()
data class ServiceError(val error: ProblemDetails) : FailureBase()

/** The user closed PayPal's page without paying. */
class PayPalCancelException : Exception("PayPal was cancelled")

// --- effects the screen answers to ------------------------------------------------------------
abstract class CheckoutEffect
object ShowLoading : CheckoutEffect()
object HideLoading : CheckoutEffect()
object ResetCheckoutState : CheckoutEffect()
object ShowNetworkError : CheckoutEffect()
object ShowGenericError : CheckoutEffect()
object ShowDefaultError : CheckoutEffect()
object CheckoutFailureResult : CheckoutEffect()
/**
 * Shown once a gift has gone out, with the recipient's name and the order number.
 */
data class ShowGiftSent(val recipientName: String, val orderNumber: String) : CheckoutEffect()
data class TrackPayment(val data: TrackingData) : CheckoutEffect()
/** Stripe's payment sheet opens for the order's client secret. */
data class PresentPaymentSheet(val clientSecret: String?, val currency: String, val total: String) : CheckoutEffect()
/** PayPal's page opens for the draft order. */
data class StartPayPal(val orderUrl: String, val total: String, val currency: String) : CheckoutEffect()

/**
 * errorMessage and orderResponse default to null when a tracked payment has neither.
 */
data class TrackingData(
    val paymentMethod: TrackedPaymentMethod,
    val errorMessage: String? = null,
    val orderResponse: String? = null,
)

/**
 * A separate enum from PaymentType with the same names, so tracking and payment choice can change
 * apart.
 */
enum class TrackedPaymentMethod { CREDIT_CARD, PAYPAL }

enum class BuyFor { GIFT, MYSELF }

/** How the backend's problem is handled. */
enum class ErrorKind { ServiceClientError, ServiceServerError, DeferredPayment, NetworkError }

/** Google Pay's client for the region. */
fun interface GooglePayClientProvider {
    /**
     * A fun interface, so a lambda returning the client can stand in for an implementation.
     */
    fun get(): PaymentsClient
}

/** Which environment (production or test) the app runs against. */
interface EnvironmentUtils {
    /**
     * Read to pick between production and test settings.
     */
    val isProduction: Boolean
}

/** Stripe for the checkout: the SDK's configuration for the region. */
interface StripeManager
