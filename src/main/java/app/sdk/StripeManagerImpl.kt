package app.sdk

import android.content.Context
import com.peltenor.appconfig.remote.RemoteConfigRepository

/**
 * Stripe for the checkout: the context and the region's config (its publishable key), which
 * CheckoutViewModel hands to Stripe's PaymentConfiguration. Paying itself runs in Stripe's
 * payment sheet and the backend decides whether an order is paid.
 */
class StripeManagerImpl(
    val context: Context,
    val configRepository: RemoteConfigRepository,
) : StripeManager
