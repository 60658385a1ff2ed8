/*
 * Packs many unrelated callbacks into one function object: the caseId fixed at construction picks
 * a branch in invoke, and the two captured values supply the objects that branch works on, each
 * cast to the type the branch expects. Branches fall into a few groups: state reducers that take a
 * state and return a modified copy (cart, wallet, checkout, account deletion, card swap), list
 * builders that append items to a lazy scope, listeners that forward an event, and setup steps
 * (dependency registration, HTTP client configuration, GIF keyboard creation). The larger branches
 * are moved into private helpers that read the same two captures. Each caseId must be paired with
 * captures and an input of the types its branch casts to, and a mismatch only surfaces as a
 * ClassCastException when invoke runs. Any caseId outside 0 to 27 falls through to a Boolean
 * matching predicate.
 */
package app.sdk

import android.app.Service
import android.content.Context
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

import au.com.peltenor.ui.paymentMethods.SavedCreditCardActivity

import com.giphy.sdk.core.models.enums.RatingType
import com.peltenor.flowcore.common.model.Subtype
import com.peltenor.flowdata.common.model.BalanceCheckUrlAutoCompleteDto
import com.peltenor.flowdata.inventory.model.InventoryResponseDto
import com.peltenor.flowdata.payment.promocode.model.PromoCodeDto
import com.peltenor.flowdata.payment.promocode.model.toPromoCode
import com.peltenor.flowdata.settings.accountdetails.deleteaccount.model.DeleteAccountDto
import com.peltenor.flowdata.settings.accountdetails.deleteaccount.model.DeleteAccountStatusEnumDto
import com.peltenor.flowdata.settings.accountdetails.deleteaccount.model.DeleteAccountTypeEnumDto
import com.peltenor.flowdata.settings.myorder.order.model.GiftDeliveryStatus
import com.peltenor.peltenor.PeltenorApplication
import com.peltenor.peltenor.R
import com.peltenor.peltenor.ui.browser.LayerCardSkuFaqDialogFragment
import com.peltenor.settingsflow.myorders.ui.ResendingState
import com.peltenor.settingsflow.myorders.ui.emailPreviewEffect

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Date
import java.util.Locale

import okhttp3.OkHttpClient

/**
 * Shared function object; [caseId] selects which of the bundled behaviours [invoke] runs.
 */
class DispatchLambda(
    @JvmField val caseId: Int,

    @JvmField val firstCapture: Any?,

    @JvmField val secondCapture: Any?
) : (Any?) -> Any? {

    /**
     * Fixes caseId at 10, so invoke builds the GIF keyboard; onMediaSelected becomes firstCapture
     * and onKeyboardEvent becomes secondCapture, and only the three primary properties carry
     * state.
     */
    constructor(
        onMediaSelected: (Any?) -> Any?,

        onKeyboardEvent: ClickCallback
    ) : this(10, onMediaSelected, onKeyboardEvent) {
        val mediaType = KeyboardMediaType.GIF
        val orientation = KeyboardDirection.VERTICAL
    }

    /**
     * Case 15 reducer: expects a ViewState2 input, a PartialSwapViewModel as firstCapture and a
     * SwapCardRequested as secondCapture, and rebuilds the swap screen state from the cached gift
     * whose id the request names.
     */
    private fun buildSwapState(input: Any?): Any? {
        val state = input as ViewState2
        val giftId = (secondCapture as SwapCardRequested).giftId
        val viewModel = firstCapture as PartialSwapViewModel
        val repository = viewModel.walletRepository
        // The gift comes from the in-memory gift cache only; when no gift has that id, skuState is
        // null and the returned state carries a null sku, because skuState?.copy yields null.
        val group = repository.giftCache.findGift(giftId)
        val skuState = if (group != null) {
            val locale = viewModel.locale
            val display = group.display
            val value = group.value
            val flags = group.flags
            val layerInfo = flags?.layerInfo
            // A missing value or amount becomes zero rather than failing, so a gift without a
            // value still renders with a zero amount.
            val amount = value?.amount?.let { BigDecimal(it) } ?: BigDecimal.ZERO
            // Currency.getInstance only accepts upper-case ISO codes, so a lower-case code such as
            // nzd is normalised to NZD first; a missing code falls back to AUD, while an unknown
            // code still throws IllegalArgumentException.
            val currency = Currency.getInstance(value?.currencyCode?.uppercase() ?: "AUD")
            // The same amount and currency are derived again here and handed to MoneyFormatter
            // together with the view model locale, producing the display string that goes into the
            // last SkuState slot.
            val formattedAmount = value?.amount?.let { BigDecimal(it) } ?: BigDecimal.ZERO
            val formattedCurrency = Currency.getInstance(value?.currencyCode?.uppercase() ?: "AUD")
            // Arguments are positional, so their order must match the SkuState constructor;
            // missing strings become empty, isSwappable is true only when the flag is explicitly
            // true, and the three null slots are left unset.
            SkuState(
                group.id ?: "",
                display?.image ?: "",
                layerInfo?.footnote,
                display?.title ?: "",
                group.merchant?.brandId ?: "",
                amount,
                currency,
                display?.description ?: "",
                flags?.isSwappable == true,
                layerInfo?.cardType,
                layerInfo?.detailsUrl ?: "",
                display?.giftCardFrom ?: "",
                null,
                null,
                null,
                MoneyFormatter.format(formattedAmount, locale, formattedCurrency)
            )
        } else {
            null
        }
        // Only the title is overridden from remote config. The arguments after it are string
        // resources for the Peltenor Plus phase-two swap screens, passed in the order the copy
        // expects.
        return state.copy(
            skuState?.copy(title = viewModel.remoteConfig.getString("layer_conversion_agreement_title")),
            R.string.classic_android_layer_card_swap_feature_card_swap_option_title_peltenor_plus_phase_two,
            R.string.classic_android_layer_card_swap_feature_card_swap_option_subtitle_peltenor_plus_phase_two,
            R.string.classic_android_layer_card_swap_feature_confirmation_swap_title_peltenor_plus_phase_two,
            R.string.classic_android_layer_card_swap_feature_confirmation_swap_confirm_button_title_peltenor_plus_phase_two,
            R.string.classic_android_layer_card_swap_feature_card_swap_option_shop_button_title_peltenor_plus_phase_two,
            R.string.classic_android_layer_card_swap_feature_card_swap_option_swap_button_title_peltenor_plus_phase_two,
            R.string.classic_android_layer_card_swap_feature_confirmation_swap_confirm_amount
        )
    }

    /**
     * Case 20 list builder: appends order detail sections to the lazy scope in display order, and
     * the order of the addItem calls is the order the sections appear on screen.
     */
    private fun buildOrderDetailsList(input: Any?): Any? {
        val lazyScope = input as LazyItemsScope
        val uiState = firstCapture as OrderDetailsLoaded
        val order = uiState.order
        // The first section is told to show its page for every delivery status except PENDING.
        val shouldShowPage = order.giftDeliveryStatus != GiftDeliveryStatus.PENDING
        val resendingState = uiState.resendingState
        // Only an InProgress resending state switches to the in-progress colour; a null or any
        // other resending state uses the default colour.
        val progressColor =
            if (resendingState is ResendingState.InProgress) AppColors.inProgressColor else AppColors.defaultColor
        val onPageAction = secondCapture as OrderDetailsViewModel
        // This section is added unconditionally, so every order detail list starts with it
        // whatever the purchase type or delivery status.
        LazyItemsScope.addItem(
            lazyScope,
            ComposableBlock(466101193, OrderSectionContent(shouldShowPage, uiState, onPageAction), true)
        )
        // An order bought for oneself gets only the extras section (variant 4) and skips both the
        // delivery status blocks and the gift details below.
        if (order.isBuyForYourself) {
            LazyItemsScope.addItem(
                lazyScope,
                ComposableBlock(-2044120498, OrderExtrasContent(onPageAction, 4), true)
            )
        } else {
            // Each gift delivery status adds its own block; statuses not listed add nothing here
            // but still fall through to the gift details step.
            when (order.giftDeliveryStatus) {
                // PENDING, SCHEDULED and DELIVERED share DeliveryStatusContent and differ only by
                // the variant number 0, 1 or 2.
                GiftDeliveryStatus.PENDING -> {
                    LazyItemsScope.addItem(
                        lazyScope,
                        ComposableBlock(-855280979, DeliveryStatusContent(uiState, 0), true)
                    )
                }
                GiftDeliveryStatus.SCHEDULED -> {
                    LazyItemsScope.addItem(
                        lazyScope,
                        ComposableBlock(-2097412380, DeliveryStatusContent(uiState, 1), true)
                    )
                }
                GiftDeliveryStatus.DELIVERED -> {
                    LazyItemsScope.addItem(
                        lazyScope,
                        ComposableBlock(-879132763, DeliveryStatusContent(uiState, 2), true)
                    )
                }
                GiftDeliveryStatus.OPENED -> {
                    // A null resending state is treated as no progress to show.
                    val showResendingProgress = resendingState?.showResendingProgress ?: false
                    LazyItemsScope.addItem(
                        lazyScope,
                        ComposableBlock(339146854, OrderSectionContent(uiState, showResendingProgress, onPageAction), true)
                    )
                }
                // The resend card section appears for FAILED and BOUNCED every time, but for
                // RESENDING only when the resending state asks for it; for example RESENDING with
                // showResendCardSection false adds just the progress block below.
                GiftDeliveryStatus.RESENDING, GiftDeliveryStatus.FAILED, GiftDeliveryStatus.BOUNCED -> {
                    val isResendCardSectionAvailable =
                        if (order.giftDeliveryStatus == GiftDeliveryStatus.RESENDING) {
                            resendingState?.showResendCardSection ?: false
                        } else {
                            true
                        }
                    // Missing resending state means false, so the progress block is added but told
                    // not to show progress.
                    val showResendingProgress = resendingState?.showResendingProgress ?: false

                    // Show resend section if it's either not in RESENDING state, or if in RESENDING state, it's active
                    if (isResendCardSectionAvailable) {
                        LazyItemsScope.addItem(
                            lazyScope,
                            ComposableBlock(
                                -1701077524,
                                ResendCardContent(progressColor, showResendingProgress, uiState, onPageAction),
                                true
                            )
                        )
                    }

                    // Always show resending progress if applicable
                    LazyItemsScope.addItem(
                        lazyScope,
                        ComposableBlock(1557426471, ResendProgressContent(uiState, showResendingProgress), true)
                    )
                }
                else -> {
                }
            }

            // Gift details follow the status block and are only added for gift orders that carry
            // them.
            val giftDetails = order.giftDetails
            if (giftDetails != null) {
                LazyItemsScope.addItem(
                    lazyScope,
                    ComposableBlock(2102127260, OrderExtrasContent(giftDetails, 5), true)
                )
            }
        }
        // Unit is returned because the function type requires a value even for side-effect-only
        // branches.
        return Unit
    }

    /**
     * Case 21 reducer: copies the loaded extra balance label and expiry into the view model's
     * selected order and into the order held by the current UI state, and returns that state.
     */
    private fun updateExtraBalance(input: Any?): Any? {
        val viewModel = firstCapture as OrderDetailsViewModel
        val selected = viewModel.selectedOrder
        // secondCapture must be an ExtraBalanceLoaded; it is cast to that type in both places
        // below, so any other ExtraBalanceResult makes the cast throw.
        val result = secondCapture as ExtraBalanceResult
        val item = if (selected != null) {
            val loaded = result as ExtraBalanceLoaded
            selected.copy(
                extraBalanceStatusLabel = loaded.statusLabel,
                extraBalanceExpiryDate = loaded.expiryDate
            )
        } else {
            null
        }
        // This is a side effect on the view model that happens before the returned state is built;
        // a null selected order stays null.
        viewModel.selectedOrder = item

        // The current UI state is read and a copy is returned; nothing is written back to uiState
        // here.
        var uiState = viewModel.uiState.value
        val loaded = result as ExtraBalanceLoaded
        val statusLabel = loaded.statusLabel
        // Only a loaded state is changed, and its extraBalanceMessage is cleared alongside the new
        // label and expiry; any other state is returned as it was.
        if (uiState is OrderDetailsLoaded) {
            uiState = uiState.copy(
                order = uiState.order.copy(
                    extraBalanceStatusLabel = statusLabel,
                    extraBalanceExpiryDate = loaded.expiryDate,
                    extraBalanceMessage = null
                )
            )
        }
        return uiState
    }

    /**
     * Case 22: registers two singleton definitions in the dependency module under the root scope
     * qualifier, a ConfigService backed by the captured ConfigSource and an AppContextProvider
     * backed by the application.
     */
    private fun registerAppModule(input: Any?): Any? {
        val module = input as DependencyModule
        val configSource = firstCapture as ConfigSource
        // Each registration follows the same chain: definition, entry keyed by qualifier and type,
        // single-instance holder, index in the module, and then the eager list if needed.
        val configDefinition = SingletonDefinition(configSource, 5)
        val kind = DefinitionKind.Singleton
        val configType = ConfigService::class
        val rootQualifier = ScopeRegistry.rootScopeQualifier
        val configEntry = DefinitionEntry(rootQualifier, configType, configDefinition)
        val configFactory = SingleInstanceHolder(configEntry)
        module.indexPrimaryType(configFactory)
        // createdAtStart is read once and applied to both holders, so either both singletons are
        // created eagerly or neither is.
        val createdAtStart = module.createdAtStart
        if (createdAtStart) {
            module.eagerInstances.add(configFactory)
        }
        val application = secondCapture as PeltenorApplication
        val contextDefinition = SingletonDefinition(application, 6)
        val contextType = AppContextProvider::class
        val contextEntry = DefinitionEntry(rootQualifier, contextType, contextDefinition)
        val contextFactory = SingleInstanceHolder(contextEntry)
        module.indexPrimaryType(contextFactory)
        if (createdAtStart) {
            module.eagerInstances.add(contextFactory)
        }
        return Unit
    }

    /**
     * Case 25 reducer: keeps only selected recipients, in their original order, and turns each
     * into a row with its primary flag; for example A (selected, primary), B (unselected) and C
     * (selected) give rows A with primary true and C, and an empty list gives an empty state.
     */
    private fun buildRecipientsState(input: Any?): Any? {
        val recipients = secondCapture as List<SelectableRecipient>
        return RecipientsState(
            recipients.filter { it.isSelected }.map { RecipientRow(it.recipient, it.isPrimary) }
        )
    }

    /**
     * Case 26: forwards a card scan result, together with the captured launcher, to the activity's
     * static result handler.
     */
    private fun handleCardResult(input: Any?): Any? {
        val launcher = secondCapture as CardLauncher
        val result = input as CardScanResult
        SavedCreditCardActivity.handleCardResult(firstCapture as SavedCreditCardActivity, launcher, result)
        return Unit
    }

    /**
     * Case 27: starts a RefreshTask for the captured action inside the captured task scope and
     * returns at once without waiting for it.
     */
    private fun launchRefresh(input: Any?): Any? {
        launchTask(firstCapture as TaskScope, block = RefreshTask(secondCapture as RefreshAction, null))
        return Unit
    }

    /**
     * Dispatches on caseId: side-effect branches return Unit, reducers return a modified copy of
     * the input state, case 10 returns the built keyboard view and the fallback returns a Boolean.
     */
    override operator fun invoke(input: Any?): Any? {
        return when (caseId) {
            // Case 0: wraps the clicked tile in a TileClickEvent and passes it, together with the
            // holder's item view, to the adapter's tile click callback.
            0 -> {
                val tile = input as GiftTile
                val onTileClick = (firstCapture as GiftTileAdapter).onTileClick
                val event = TileClickEvent(tile)
                val itemView = (secondCapture as RecyclerView.ViewHolder).itemView
                onTileClick.invoke(event, itemView)
                Unit
            }
            // Case 1: turns edited notes text into a NotesChanged event for the current cart item;
            // the non-null assertion throws NullPointerException if the cart state has no item.
            1 -> {
                val notes = input as String
                val itemId = (secondCapture as CartUiState).item!!.id
                val event = NotesChanged(itemId, notes)
                (firstCapture as (Any?) -> Any?).invoke(event)
                Unit
            }
            // Case 2 reducer: opens the notes dialog at the event's position, reading the existing
            // notes from the view model's current state rather than from the input state; notes
            // may be null.
            2 -> {
                val state = input as CartUiState
                val position = (firstCapture as EditNotesRequested).position
                val item = (secondCapture as CartViewModel).uiState.value.item
                val notes = item?.notes
                state.copy(notesDialog = NotesDialogData(position, notes))
            }
            // Case 3 reducer: sets or clears the wallet card's info dialog based on the card.
            3 -> {
                val state = input as WalletCardState
                val card = firstCapture as WalletCardUiModel
                val isPeltenorPlus = card.isPeltenorPlus()
                val viewModel = secondCapture as WalletViewModel
                // Peltenor Plus cards get a how-to-use link built by appending the sku id to the
                // remote-config base URL, and no title or description.
                if (isPeltenorPlus) {
                    val cardKind = CardKind.P_PLUS
                    val remoteConfig = viewModel.remoteConfig
                    // The sku id is appended directly to the configured base string with no
                    // separator added, so the base must already end with whatever separator the
                    // link needs.
                    val url = remoteConfig.getString("mfe_layer_wallet_sku_how_to_use_url") + card.skuId
                    val link = HowToUseLink(url)
                    state.copy(infoDialog = InfoDialogData(null, null, cardKind, link = link))
                } else {
                    // When the card has no how-to-use text the dialog becomes null, which clears
                    // any dialog the state already held.
                    var description = card.howToUseText
                    val infoDialog = if (description != null) {
                        val titleResId = if (card.isPeltenorPlus()) {
                            R.string.classic_android_wallet_flow_wallet_front_screen_swappable_egift_card
                        } else {
                            R.string.classic_android_wallet_flow_wallet_how_to_use_card_text
                        }
                        if (card.isPeltenorPlus()) {
                            description = viewModel.remoteConfig.getString("layer_more_about_this_card")
                        }
                        InfoDialogData(titleResId, description, card.cardKind, link = null)
                    } else {
                        null
                    }
                    state.copy(infoDialog = infoDialog)
                }
            }
            // Case 4 reducer: turns a wallet snapshot into the wallet screen state, mapping the
            // same gift list three times into card models, gift items and balances, so all three
            // lists line up index by index.
            4 -> {
                val state = input as WalletCardState
                val snapshot = firstCapture as WalletSnapshot
                val walletTitle = snapshot.wallet.title
                val gifts = snapshot.gifts as Iterable<FlavorWithGroupDomain>

                // The extra balance section needs both an attached gift card and the enabled
                // feature toggle; a gift without a gift card never shows it.
                val availableGiftCards = gifts.map { gift ->
                    val showExtraBalanceSection = gift.giftCard != null &&
                        (secondCapture as WalletViewModel).featureToggles
                            .isFeatureEnabled(EnumFeatureType.FEATURE_REPLY_GIFT_UNWRAPPING)
                    val display = gift.display
                    // The expiry is formatted with the year-month-day pattern; a gift without an
                    // expiry date gets a null expiry.
                    val expiry = display?.expiryDate?.let { date ->
                        ExpiryDateUi(SharedPreferencesStorage.formatDate(date, DatePattern.YYYY_MM_DD))
                    }
                    val id = gift.id
                    val uid = id ?: ""
                    val value = gift.value
                    val balance = value?.amount?.let { BigDecimal(it) } ?: BigDecimal.ZERO
                    // Same currency rule as the amount: upper-cased before lookup, AUD when
                    // missing.
                    val currency = Currency.getInstance(value?.currencyCode?.uppercase() ?: "AUD")
                    val originalAmount = value?.originalAmount?.let { BigDecimal(it) } ?: BigDecimal.ZERO
                    val originalCurrency = Currency.getInstance(value?.originalCurrencyCode?.uppercase() ?: "AUD")
                    val flags = gift.flags
                    // Missing flags make every flag-derived boolean false and every flag-derived
                    // string empty or null.
                    val isSwappable = flags?.isSwappable ?: false
                    val image = display?.image ?: ""
                    val title = display?.title ?: ""
                    val brandId = gift.merchant?.brandId ?: ""
                    val isDisplayBalance = flags?.isDisplayBalance ?: false
                    val product = gift.product
                    val productCode = product?.productCode ?: ""
                    val giftCardFrom = display?.giftCardFrom ?: ""
                    val giftCardTo = display?.giftCardTo ?: ""
                    val cardType = flags?.layerInfo?.cardType
                    val detailsUrl = flags?.layerInfo?.detailsUrl
                    val hasTransfer = flags?.hasTransfer ?: false
                    val brandLink = gift.brandLink
                    val issuer = gift.issuer
                    val balanceCheckUrl = flags?.balanceCheck?.url ?: ""
                    val balanceCheckField = flags?.balanceCheck?.fieldName ?: ""
                    // The balance check URL and field name default to empty strings, so the
                    // auto-complete data always exists even when no balance check is configured.
                    val autoComplete = BalanceCheckUrlAutoCompleteDto(balanceCheckUrl, balanceCheckField)
                    val balanceCheckInfo = BalanceCheckInfo(
                        id ?: "",
                        display?.description ?: "",
                        brandLink?.label,
                        brandLink?.link,
                        product?.productCode,
                        issuer?.name,
                        issuer?.logo,
                        autoComplete
                    )
                    val description = display?.description ?: ""
                    // Response subtypes map one-to-one; a null or unlisted subtype falls back to
                    // RETAIL.
                    val subtype = when (gift.subtype) {
                        EnumSubTypeResponseDto.SMART -> Subtype.SMART
                        EnumSubTypeResponseDto.CO_BRANDED -> Subtype.CO_BRANDED
                        EnumSubTypeResponseDto.RETAIL -> Subtype.RETAIL
                        EnumSubTypeResponseDto.OPEN_LOOP -> Subtype.OPEN_LOOP
                        EnumSubTypeResponseDto.CLOSED_LOOP -> Subtype.CLOSED_LOOP
                        EnumSubTypeResponseDto.P_PLUS -> Subtype.P_PLUS
                        else -> Subtype.RETAIL
                    }
                    val cardKind = CardKindMapper.toCardKind(subtype)
                    val productName = product?.productName
                    // Compares the raw response subtype, not the mapped one; for example a SMART
                    // card with hideBalance true still shows its balance, and a card with a null
                    // subtype maps to RETAIL yet keeps its balance shown.
                    val hideBalance = flags?.hideBalance == true && gift.subtype == EnumSubTypeResponseDto.RETAIL
                    val giftCardUid = gift.giftCard?.uid

                    WalletCardUiModel(
                        uid, balance, currency, originalAmount, originalCurrency, expiry, isSwappable, image,
                        title, brandId, isDisplayBalance, productCode, giftCardFrom, giftCardTo, giftCardUid,
                        cardType, detailsUrl, hasTransfer, balanceCheckInfo, showExtraBalanceSection,
                        description, cardKind, productName, hideBalance
                    )
                }
                val giftItems = gifts.map { GiftItemMapper.map(it) }
                val refreshNetworkState = NetworkRequestState.IDLE
                // Balances use the original amount and original currency, not the current balance
                // used for the card models.
                val balances = gifts.map { gift ->
                    val id = gift.id
                    val uid = id ?: ""
                    val value = gift.value
                    val originalAmount = value?.originalAmount?.let { BigDecimal(it) } ?: BigDecimal.ZERO
                    // A null value or a null original currency code falls back to AUD.
                    val currency = if (value != null) {
                        val code = value.originalCurrencyCode
                        if (code != null) {
                            Currency.getInstance(code.uppercase()) ?: Currency.getInstance("AUD")
                        } else {
                            Currency.getInstance("AUD")
                        }
                    } else {
                        Currency.getInstance("AUD")
                    }
                    val createdAt = value?.createdAt
                    // createdAt must match the pattern or parse throws ParseException; XXX accepts
                    // ISO offsets such as Z or +10:00, and a missing createdAt gives a null date.
                    val date: Date? = if (createdAt != null) {
                        val pattern = DatePattern.DD_MMMM_YYYY
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSXXX", Locale.getDefault()).parse(createdAt)
                    } else {
                        null
                    }
                    BalanceEntry(uid, originalAmount, currency, date, null)
                }

                // The refresh state is reset to IDLE and loading is turned off in the same copy,
                // so the new lists and the finished state arrive together.
                state.copy(
                    walletTitle = walletTitle,
                    availableGiftCards = availableGiftCards,
                    balances = balances,
                    giftItems = giftItems,
                    refreshNetworkState = refreshNetworkState,
                    isLoading = false
                )
            }
            // Case 5 reducer: maps the captured payment outcome to the checkout screen, reading
            // delivery date, recipient name and order number from the view model's orders, any of
            // which may be null.
            5 -> {
                val state = input as CheckoutState
                val productViewModel = secondCapture as CheckoutViewModel
                val deliveryDate = productViewModel.checkoutOrder?.giftDescriptor()?.deliveryDate()
                val recipientName = productViewModel.checkoutOrder?.giftDescriptor()?.recipientName()
                val orderNumber = productViewModel.draftOrder?.orderNumber
                val outcome = firstCapture as PaymentOutcome

                // The when has no else branch, so each PaymentOutcome subtype must be listed here;
                // failed and declined outcomes carry their message, and a decline also carries its
                // reason.
                val pageState: CheckoutScreen = when (outcome) {
                    PaymentPending -> ProcessingScreen
                    PaymentScheduled -> ScheduledScreen(deliveryDate, recipientName, orderNumber)
                    PaymentCompleted -> CompletedScreen(deliveryDate, recipientName, orderNumber)
                    is PaymentFailed -> FailedScreen(outcome.message)
                    is PaymentDeclined -> DeclinedScreen(outcome.message, outcome.reason)
                }

                state.copy(pageState = pageState)
            }
            // Case 6 reducer: shows an error dialog for a failed SKU load, comparing the failure
            // code with the daily-limit code passed as secondCapture.
            6 -> {
                val state = input as CheckoutState
                val style = DialogStyle.ERROR
                val failure = firstCapture as SkuLoadFailed
                val errorCode = failure.error.code
                val dailyLimitCode = secondCapture as String
                // For example, a code equal to the daily-limit code gives the daily-limit message
                // with only a Cancel button; any other code gives the generic message with Cancel
                // and Retry.
                val messageRes = if (errorCode == dailyLimitCode) {
                    R.string.error_daily_limit_error
                } else {
                    R.string.sku_detail_eror_message
                }
                val title = ResourceText(messageRes, emptyArray<Any>())
                val buttonStart = ResourceText(R.string.cancel, emptyArray<Any>())
                val buttonEnd = if (failure.error.code == dailyLimitCode) {
                    null
                } else {
                    ResourceText(R.string.retry, emptyArray<Any>())
                }
                state.copy(
                    infoDialogData = AlertDialogData(title, style, buttonStart, buttonEnd = buttonEnd)
                )
            }
            // Case 7 reducer: hides the dialog and, only when a gift balance summary exists,
            // refreshes its total from the draft order and its promo code from the captured promo.
            7 -> {
                val state = input as CheckoutState
                val dialog = HiddenDialog()
                val summary = state.giftBalance
                val giftBalance = if (summary != null) {
                    // A null promo gives a null promo code, and a missing draft order total
                    // becomes zero.
                    val promo = firstCapture as PromoCodeDto?
                    val promoCode = promo?.toPromoCode()
                    val draftOrder = (secondCapture as CheckoutViewModel).draftOrder
                    val total = draftOrder?.total?.let { BigDecimal(it) } ?: BigDecimal.ZERO
                    summary.copy(txtBalance = total, promoCode = promoCode)
                } else {
                    null
                }
                state.copy(giftBalance = giftBalance, infoDialogData = dialog)
            }
            // Case 8: reports the key of the tile at the selected index to the listener; the list
            // is only indexed when a listener is set, so a null listener never reaches an
            // out-of-range index.
            8 -> {
                val index = input as Int
                val listener = firstCapture as SelectionCallback?
                if (listener != null) {
                    listener.invoke(((secondCapture as ArrayList<*>)[index] as GiftTile).key)
                }
                Unit
            }
            // Case 9 reducer: builds the whole delete-account result screen from the response, the
            // current user's first name and the response's first message.
            9 -> {
                val state = input as DeleteAccountState
                val user = (secondCapture as DeleteAccountViewModel).userRepository.currentUser()
                val firstName = user?.firstName ?: ""
                val response = firstCapture as DeleteAccountDto

                // Only the first message is used; an empty message list gives a null message,
                // which later selects the empty title, no summary section and no terms texts.
                val iterator = response.messages().iterator()
                val message = if (iterator.hasNext()) {
                    val dto = iterator.next()
                    val text = dto.message()
                    // Message types without a mapping become null and are then handled like a
                    // missing message.
                    val resultType = when (dto.type()) {
                        DeleteAccountTypeEnumDto.VALID_FOR_DELETION -> DeleteAccountResultType.VALID_FOR_DELETION
                        DeleteAccountTypeEnumDto.FORBIDDEN_DUE_TO_PB_CUSTOMER -> DeleteAccountResultType.FORBIDDEN_DUE_TO_PB_CUSTOMER
                        DeleteAccountTypeEnumDto.SCHEDULED_ORDERS_NOT_DELIVERED -> DeleteAccountResultType.SCHEDULED_ORDERS_NOT_DELIVERED
                        DeleteAccountTypeEnumDto.ITEMS_IN_WALLET_AND_SCHEDULED_ORDER_NOT_DELIVERED -> DeleteAccountResultType.ITEMS_IN_WALLET_AND_SCHEDULED_ORDER_NOT_DELIVERED
                        DeleteAccountTypeEnumDto.ITEMS_IN_WALLET -> DeleteAccountResultType.ITEMS_IN_WALLET
                        else -> null
                    }
                    val scheduledOrderCount = dto.scheduledOrderCount()
                    val walletItemCount = dto.walletItemCount()
                    DeletionMessage(text, resultType, walletItemCount, scheduledOrderCount)
                } else {
                    null
                }

                // Every response status has a screen type, and the when has no else branch, so
                // each status value must be listed here.
                val resultScreenType = when (response.status()) {
                    DeleteAccountStatusEnumDto.SUCCESS -> DeleteAccountResultScreenType.SUCCESS
                    DeleteAccountStatusEnumDto.WARNING -> DeleteAccountResultScreenType.WARNING
                    DeleteAccountStatusEnumDto.FORBIDDEN -> DeleteAccountResultScreenType.FORBIDDEN
                }

                // The greeting is formatted with the first name, which is empty when there is no
                // current user.
                val greeting = ResourceText(
                    R.string.classic_android_settings_flow_my_account_delete_account_user_greeting,
                    arrayOf<Any>(firstName)
                )
                val boldParts = listOf(
                    R.string.classic_android_settings_flow_my_account_delete_account_user_message_bold_1,
                    R.string.classic_android_settings_flow_my_account_delete_account_user_message_bold_2
                )
                val secondaryText = HighlightedText(
                    R.string.classic_android_settings_flow_my_account_delete_account_message_for_user,
                    boldParts
                )
                // The main section's links are added in display order: terms first, then privacy.
                val urls = ArrayList<LinkItem>()
                val openTerms = OpenTermsAction
                urls.add(LinkItem(PeltenorTermsLink, openTerms))
                val openPrivacy = OpenPrivacyAction
                urls.add(LinkItem(PrivacyPolicyLink, openPrivacy))
                val mainSection = DeleteAccountMainSectionUiModel(greeting, secondaryText, urls)

                val status = response.status()
                val forbidden = DeleteAccountStatusEnumDto.FORBIDDEN
                val backgroundColor = WarningBackground
                val icon = WarningIcon
                // The deletion notification section exists only for a FORBIDDEN status whose first
                // message type is FORBIDDEN_DUE_TO_PB_CUSTOMER; in every other case it is null.
                val deletionNotificationSection = if (status == forbidden) {
                    val firstMessage = response.messages().firstOrNull()
                    if (firstMessage?.type() == DeleteAccountTypeEnumDto.FORBIDDEN_DUE_TO_PB_CUSTOMER) {
                        val title = ResourceText(
                            R.string.classic_android_settings_flow_my_account_delete_account_deletion_notification,
                            emptyArray<Any>()
                        )
                        val descriptions = listOf(
                            ResourceText(
                                R.string.classic_android_settings_flow_my_account_delete_account_pb_account_warning,
                                emptyArray<Any>()
                            )
                        )
                        val link = LinkItem(PbTermsLink, openTerms)
                        UserAccountDeletionNotificationSectionUiModel(
                            title, descriptions, null, icon, link, backgroundColor
                        )
                    } else {
                        null
                    }
                } else {
                    null
                }

                // The summary title follows the message type: both wallet-item types share one
                // title, scheduled orders get another and anything else, including no message,
                // gets the empty string resource.
                val summaryTitle = when (message?.type) {
                    DeleteAccountResultType.ITEMS_IN_WALLET_AND_SCHEDULED_ORDER_NOT_DELIVERED,
                    DeleteAccountResultType.ITEMS_IN_WALLET -> ResourceText(
                        R.string.classic_android_settings_flow_my_account_delete_account_remaining_gift_cards,
                        emptyArray<Any>()
                    )
                    DeleteAccountResultType.SCHEDULED_ORDERS_NOT_DELIVERED -> ResourceText(
                        R.string.classic_android_settings_flow_my_account_delete_account_scheduled_gift_notification,
                        emptyArray<Any>()
                    )
                    else -> ResourceText(R.string.empty, emptyArray<Any>())
                }

                // The summary section needs all of a WARNING status, a message and one of the
                // three item or order types; otherwise it is null.
                val summarySection = if (
                    response.status() == DeleteAccountStatusEnumDto.WARNING && message != null &&
                    (message.type == DeleteAccountResultType.ITEMS_IN_WALLET_AND_SCHEDULED_ORDER_NOT_DELIVERED ||
                        message.type == DeleteAccountResultType.ITEMS_IN_WALLET ||
                        message.type == DeleteAccountResultType.SCHEDULED_ORDERS_NOT_DELIVERED)
                ) {
                    val walletItemCount = message.walletItemCount
                    val scheduledOrderCount = message.scheduledOrderCount
                    val descriptions: List<UiText> = when (message.type) {
                        // Combines two plurals joined by space, and, space; for example 3 wallet
                        // items and 1 scheduled order give the first plural for 3 followed by the
                        // second plural for 1, and null counts are treated as 0.
                        DeleteAccountResultType.ITEMS_IN_WALLET_AND_SCHEDULED_ORDER_NOT_DELIVERED -> {
                            val walletCount = walletItemCount ?: 0
                            val scheduledCount = scheduledOrderCount ?: 0
                            listOf<UiText>(
                                PluralText(
                                    arrayOf<Any>(walletCount),
                                    R.plurals.classic_android_settings_flow_my_account_delete_account_gift_and_scheduled_cards_plural_1_2,
                                    walletCount
                                ),
                                ResourceText(R.string.classic_common_space, emptyArray<Any>()),
                                ResourceText(R.string.classic_common_and, emptyArray<Any>()),
                                ResourceText(R.string.classic_common_space, emptyArray<Any>()),
                                PluralText(
                                    arrayOf<Any>(scheduledCount),
                                    R.plurals.classic_android_settings_flow_my_account_delete_account_gift_and_scheduled_cards_plural_2_2,
                                    scheduledCount
                                )
                            )
                        }
                        DeleteAccountResultType.ITEMS_IN_WALLET -> {
                            val walletCount = walletItemCount ?: 0
                            listOf(
                                PluralText(
                                    arrayOf<Any>(walletCount),
                                    R.plurals.classic_android_settings_flow_my_account_delete_account_items_in_wallet_plural,
                                    walletCount
                                )
                            )
                        }
                        DeleteAccountResultType.SCHEDULED_ORDERS_NOT_DELIVERED -> {
                            val scheduledCount = scheduledOrderCount ?: 0
                            listOf(
                                PluralText(
                                    arrayOf<Any>(scheduledCount),
                                    R.plurals.classic_android_settings_flow_my_account_delete_account_scheduled_orders_not_delivered_plural,
                                    scheduledCount
                                )
                            )
                        }
                        else -> listOf(ResourceText(R.string.empty, emptyArray<Any>()))
                    }
                    // The message text defaults to empty so the section always has a string.
                    val text = message.message ?: ""
                    // Only types that involve wallet items get the wallet terms link;
                    // scheduled-only messages get none.
                    val link = when (message.type) {
                        DeleteAccountResultType.ITEMS_IN_WALLET_AND_SCHEDULED_ORDER_NOT_DELIVERED,
                        DeleteAccountResultType.ITEMS_IN_WALLET -> LinkItem(WalletTermsLink, openTerms)
                        else -> null
                    }
                    UserAccountDeletionNotificationSectionUiModel(null, descriptions, text, icon, link, null)
                } else {
                    null
                }

                // Terms texts depend on the message type: the combined type adds two entries,
                // wallet-only and scheduled-only add one each, and any other type leaves the list
                // empty.
                val termsTexts = ArrayList<HighlightedText>()
                when (message?.type) {
                    DeleteAccountResultType.ITEMS_IN_WALLET_AND_SCHEDULED_ORDER_NOT_DELIVERED -> {
                        termsTexts.add(
                            HighlightedText(
                                R.string.classic_android_settings_flow_my_account_delete_account_both_wallet_cards_terms_1_2,
                                listOf(R.string.classic_android_settings_flow_my_account_delete_account_both_wallet_cards_terms_1_2_highlight)
                            )
                        )
                        termsTexts.add(
                            HighlightedText(
                                R.string.classic_android_settings_flow_my_account_delete_account_both_scheduled_cards_terms_2_2,
                                listOf(R.string.classic_android_settings_flow_my_account_delete_account_both_scheduled_cards_terms_2_2_highlight)
                            )
                        )
                    }
                    DeleteAccountResultType.ITEMS_IN_WALLET -> {
                        termsTexts.add(
                            HighlightedText(
                                R.string.classic_android_settings_flow_my_account_delete_account_wallet_cards_terms,
                                listOf(R.string.classic_android_settings_flow_my_account_delete_account_wallet_cards_terms_highlight)
                            )
                        )
                    }
                    DeleteAccountResultType.SCHEDULED_ORDERS_NOT_DELIVERED -> {
                        termsTexts.add(
                            HighlightedText(
                                R.string.classic_android_settings_flow_my_account_delete_account_scheduled_cards_terms,
                                listOf(R.string.classic_android_settings_flow_my_account_delete_account_scheduled_cards_terms_highlight)
                            )
                        )
                    }
                    else -> {
                    }
                }

                // The cancel link has no action attached.
                val cancelLinks = listOf(LinkItem(CancelLink, null))
                val details = DeleteAccountDetails(
                    summaryTitle,
                    R.string.classic_android_settings_flow_my_account_delete_account_not_leave_your_bags,
                    summarySection,
                    null,
                    termsTexts,
                    backgroundColor,
                    cancelLinks
                )
                // A FORBIDDEN status routes to the forbidden destination and every other status to
                // the result destination.
                state.copy(
                    uiModel = DeleteAccountScreenUiModel(
                        resultScreenType, deletionNotificationSection, mainSection, details, message, firstName
                    ),
                    destination = if (response.status() == forbidden) ForbiddenDestination else ResultDestination
                )
            }
            // Case 10: builds and returns the GIF keyboard view for the given context; defaults
            // are set first, then styled attributes may override them, then fixed values are
            // forced on top, and finally the media callback is attached.
            10 -> {
                val mediaType = KeyboardMediaType.GIF
                val orientation = KeyboardDirection.VERTICAL
                val mediaSelectedListener = firstCapture as (Any?) -> Any?
                val keyboardOpenListener = secondCapture as ClickCallback
                val context = input as Context

                val metadata = HashMap<String, String>()
                // Initialisation runs while holding the GifSdk lock so that concurrent callers
                // cannot interleave setting the init handler and calling initialize.
                synchronized(GifSdk) {
                    GifSdk.initHandler = SharedPreferencesStorage(18)
                    GifSdk.initialize(context, true, metadata)
                }

                // These defaults are set before the styled attributes are read because they serve
                // as the fallback values in the attribute lookups below.
                val keyboard = GifGridView(context, null, 0)
                keyboard.gridDirection = 1
                keyboard.gridCellPadding = 10
                keyboard.gridSpanCount = 2
                keyboard.checkeredBackground = true
                val imageFormat = GifImageFormat.WEBP
                keyboard.renditionFormat = imageFormat
                keyboard.fixedSizeCells = true
                val theme = GifTheme.Automatic
                keyboard.gridTheme = theme
                GifSdk.themeColors = theme.resolveColors(context)

                // The recycler fills its parent through match-parent layout params (-1, -1) and is
                // given a fixed id.
                val recyclerView = GifRecyclerView(context)
                recyclerView.id = R.id.gifRecycler
                val adapterConfig = recyclerView.gifsAdapter.config
                val contentTypes = arrayOf(
                    GifContentType.recents,
                    GifContentType.gif,
                    GifContentType.sticker,
                    GifContentType.text,
                    GifContentType.emoji,
                    GifContentType.clips
                )
                // The settings use the content types array above and a pg13 rating; the arguments
                // are positional and must follow the GifSettings constructor order.
                adapterConfig.settings = GifSettings(
                    theme, contentTypes, false, true, RatingType.pg13, null, null, null, false, 2,
                    GifContentType.gif, true, false, false, true, imageFormat, false
                )
                keyboard.gridRecycler = recyclerView
                recyclerView.layoutParams = FrameLayout.LayoutParams(-1, -1)
                keyboard.addView(recyclerView)
                keyboard.isSaveEnabled = true

                // With a null attribute set only theme and default values apply; the TypedArray
                // must be recycled once read, which happens right after the last lookup.
                val attributes = context.obtainStyledAttributes(null, GridStyleable.GiphyGridView, 0, 0)
                keyboard.spanCount = attributes.getInteger(3, keyboard.gridSpanCount)
                keyboard.cellPadding = attributes.getDimensionPixelSize(0, keyboard.gridCellPadding)
                keyboard.direction = attributes.getInteger(1, keyboard.gridDirection)
                keyboard.showCheckeredBackground = attributes.getBoolean(2, keyboard.checkeredBackground)
                keyboard.extensionMode = attributes.getBoolean(4, keyboard.extensionMode)
                attributes.recycle()

                // Extension mode, or a host that is a service, gets its own API client.
                if (keyboard.extensionMode || Service::class.java.isInstance(
                        keyboard.context.let { if (it is ContextThemeWrapper) it.baseContext else it }
                    )
                ) {
                    // The SDK must be initialised before its API key can be read; the new client
                    // is stored under the extensionApiClient key, replacing any client already
                    // stored there.
                    SdkGuard.checkInitialized()
                    val apiKey = GifApiHolder.apiClient.apiKey
                    val okHttpClient = GifNetworkSession(apiKey, false, false)
                    val extensionApiClient = GifApiClient(apiKey, okHttpClient)
                    GifApiHolder.apiClients["extensionApiClient"] = extensionApiClient
                    recyclerView.`setApiClient$giphy_ui_2_3_14_release`(extensionApiClient)
                }
                // The recycler takes its padding, span count and orientation from the grid's own
                // fields.
                recyclerView.cellPadding = keyboard.gridCellPadding
                recyclerView.spanCount = keyboard.gridSpanCount
                recyclerView.orientation = keyboard.gridDirection
                // Results updates, item selection, long presses and scrolling are all routed back
                // to the grid view, so it must be fully set up before these listeners fire.
                recyclerView.onResultsUpdateListener = GridResultsListener(keyboard, 2)
                recyclerView.onItemSelectedListener = GridMethodReference(
                    2, keyboard, GifGridView::class.java, "onGifSelected",
                    "onGifSelected(Lcom/giphy/sdk/ui/universallist/SmartItemData;I)V", 0, 1
                )
                recyclerView.onItemLongPressListener = GridMethodReference(
                    2, keyboard, GifGridView::class.java, "onLongPressGif",
                    "onLongPressGif(Lcom/giphy/sdk/ui/universallist/SmartItemData;I)V", 0, 2
                )
                recyclerView.addOnScrollListener(GridScrollListener(keyboard, 3))
                // The span count of 2 and cell padding of 16 are set after applySettings, so they
                // override whatever the attributes supplied.
                keyboard.applySettings()
                keyboard.spanCount = 2
                keyboard.cellPadding = 16

                // mediaType is fixed to GIF just above, so this branch forces the GIF image format
                // and direction 1 and wraps both captured listeners in the keyboard callback.
                when (mediaType) {
                    KeyboardMediaType.GIF -> {
                        keyboard.imageFormat = GifImageFormat.GIF
                        keyboard.direction = 1
                        keyboard.callback = MediaCallbackLambda(17, mediaSelectedListener, keyboardOpenListener)
                        keyboard
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Case 11: adds one lazy item per list element, with the content type and the item
            // content both reading the same captured list by index.
            11 -> {
                val lazyScope = input as LazyItemsScope
                val list = firstCapture as ArrayList<*>
                val size = list.size
                val contentType = IndexedContentType(6, list)
                val action = secondCapture as ItemAction
                val itemContent = ListItemContent(0, list, action)
                val block = ComposableBlock(-632812321, itemContent, true)
                (lazyScope as LazyItemsContent).items(size, null, contentType, block)
                Unit
            }
            // Case 12: removes the captured timeout task from the handler's queue; if the task is
            // not queued, removeCallbacks does nothing.
            12 -> {
                (firstCapture as HandlerDispatcher).handler.removeCallbacks(secondCapture as TimeoutTask)
                Unit
            }
            // Case 13: passes the input first to the optional listener, when present, and then
            // always to the required one, in that order.
            13 -> {
                val listener = firstCapture as ((Any?) -> Any?)?
                if (listener != null) {
                    listener.invoke(input)
                }
                (secondCapture as (Any?) -> Any?).invoke(input)
                Unit
            }
            // Case 14: registers the FAQ bottom-buttons route on the navigation builder, whose
            // content uses the fragment's view model plus action and dismiss callbacks bound to
            // the fragment and the sku id.
            14 -> {
                val navBuilder = input as NavGraphScope
                val fragment = firstCapture as LayerCardSkuFaqDialogFragment
                val viewModel = fragment.viewModelDelegate.value as LayerCardSkuFaqViewModel
                val skuId = secondCapture as String
                val onAction = FaqActionLambda(21, fragment, skuId)
                val onDismiss = FragmentActionLambda(fragment, 9)
                val buttons = FaqButtonsContent(viewModel, onAction, onDismiss, 3)
                NavRoutes.composable(
                    navBuilder,
                    "layer_card_sku_faq_bottom_buttons",
                    null,
                    null,
                    null,
                    ComposableBlock(2134043988, buttons, true)
                )
                Unit
            }
            15 -> buildSwapState(input)
            // Case 16 reducer: replaces the sku's denomination list with formatted UI models; when
            // the state has no sku, the result stays null and no denomination is read.
            16 -> {
                val state = input as ViewState2
                val skuState = state.skuState
                var updated: SkuState? = null
                if (skuState != null) {
                    val denominations = firstCapture as Iterable<InventoryResponseDto.SkuDto.DenominationDto>
                    val result = denominations.map { denomination ->
                        val locale = (secondCapture as PartialSwapViewModel).locale
                        val code = denomination.code
                        // A null amount becomes zero with an empty formatted string; a null
                        // currency falls back to the view model locale's currency, which
                        // Currency.getInstance rejects for a locale without a supported country.
                        val amount = denomination.amount() ?: BigDecimal.ZERO
                        val currency = denomination.currency() ?: Currency.getInstance(locale)
                        val rawAmount = denomination.amount()
                        val formatted = if (rawAmount != null) {
                            val formatCurrency = denomination.currency() ?: Currency.getInstance(locale)
                            MoneyFormatter.format(rawAmount, locale, formatCurrency)
                        } else {
                            ""
                        }
                        DenominationUiModel(code, amount, currency, formatted)
                    }
                    updated = skuState.copy(denominationList = result)
                }
                state.copy(skuState = updated)
            }
            // Case 17: adds a lifecycle observer tied to the captured value state and returns an
            // ObserverDisposer holding the owner and that observer.
            17 -> {
                val expandedDesignTemplate = secondCapture as ValueState
                val observer = LifecycleObserverLambda(expandedDesignTemplate, 1)
                val owner = firstCapture as LifecycleHost
                owner.lifecycle.addObserver(observer)
                ObserverDisposer(5, owner, observer)
            }
            // Case 18: cancels the queued request whose key the pending request carries.
            18 -> {
                val key = (secondCapture as PendingRequest).key
                (firstCapture as RequestQueue).cancel(key)
                Unit
            }
            // Case 19: lets the captured function and then the configurer change the same OkHttp
            // builder, so for a setting both touch the configurer's value wins.
            19 -> {
                val builder = input as OkHttpClient.Builder
                (firstCapture as (Any?) -> Any?).invoke(builder)
                (secondCapture as HttpClientConfigurer).invoke(builder)
                Unit
            }
            20 -> buildOrderDetailsList(input)
            21 -> updateExtraBalance(input)
            22 -> registerAppModule(input)
            // Case 23: runs the email preview effect with the controller, the expanded state and
            // the effect scope, and returns its result.
            23 -> {
                val isExpanded = input as EffectScope
                emailPreviewEffect(
                    firstCapture as EmailPreviewController,
                    secondCapture as ValueState,
                    isExpanded
                )
            }
            // Case 24: reads the templates from the value state at call time, so the item count
            // and content reflect the value current when the scope is built.
            24 -> {
                val lazyScope = input as LazyItemsScope
                val templates = (firstCapture as ValueState).value as List<*>
                val size = templates.size
                val contentType = ListContentType(1, templates)
                val onClick = secondCapture as ClickCallback
                val itemContent = ListItemContent(3, templates, onClick)
                val block = ComposableBlock(-632812321, itemContent, true)
                (lazyScope as LazyItemsContent).items(size, null, contentType, block)
                Unit
            }
            25 -> buildRecipientsState(input)
            26 -> handleCardResult(input)
            27 -> launchRefresh(input)
            else -> {
                // Fallback predicate: true only when the item's id equals the captured id and its
                // merchant id equals the captured gift's merchant id; two missing merchants
                // compare as null equals null, so they also match.
                val item = input as FlavorWithGroupDomain
                item.id == firstCapture as String &&
                    item.merchant?.merchantId == (secondCapture as FlavorWithGroupDomain).merchant?.merchantId
            }
        }
    }
}
