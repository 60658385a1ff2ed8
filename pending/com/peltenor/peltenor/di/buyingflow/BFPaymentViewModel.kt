/*
 * Handles promo codes for a checkout order restored from saved state. validatePromoCode sends the
 * code, the order's SKU uid and its denomination price to the repository, moving
 * promoCodeViewState to InProgress and then to success or failure. A valid code is mapped and
 * attached to the order; removePromoCode detaches it and clearError resets the state to Idle.
 */
package com.peltenor.peltenor.di.buyingflow

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.peltenor.flowcore.buyingflow.promocode.data.BFCheckoutRepository
import com.peltenor.flowcore.buyingflow.promocode.model.PromoCodeDto
import com.peltenor.flowcore.buyingflow.promocode.model.ValidatePromoCodeDto
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class BFPaymentViewModel (savedState: SavedStateHandle, private val repository: BFCheckoutRepository): BaseViewModel() {
    private val _promoCodeViewState: MutableStateFlow<PromoCodeViewState> =
        MutableStateFlow(PromoCodeViewState.Idle)
    val promoCodeViewState: StateFlow<PromoCodeViewState> = _promoCodeViewState
    /**
     * Set only when a failure is ApiError.Server; because it is lateinit, reading it before such a
     * failure throws.
     */
    lateinit var promoCodeErrorMessage: String
    var checkoutOrder: CheckoutOrder? = null

    init {
        // Null when the handle holds no order under this key; validatePromoCode then does nothing.
        checkoutOrder = savedState[EXTRA_CHECKOUT_ORDER]
    }

    companion object {
        const val EXTRA_CHECKOUT_ORDER = "checkout_order"
    }


    private fun handlePromoCodeFailure(ge: ApiError) {
        _promoCodeViewState.value = PromoCodeViewState.PromoCodeApplicationFailure
        if (ge is ApiError.Server) {
            promoCodeErrorMessage = ge.message.toString()
        }
    }

    private fun handlePromoCodeSuccess(promoCodeDto: PromoCodeDto) {
        val promoCode = PromoCodeMapper.map(promoCodeDto)
        _promoCodeViewState.value =
            PromoCodeViewState.PromoCodeApplicationSuccess(promoCode)
        // Success both updates the view state and attaches the code to the order, which
        // removePromoCode undoes.
        checkoutOrder?.promoCode = promoCode
    }

    fun clearError() {
        _promoCodeViewState.value = PromoCodeViewState.Idle
    }

    fun removePromoCode() {
        checkoutOrder?.promoCode = null
        _promoCodeViewState.value = PromoCodeViewState.Idle
    }

    fun validatePromoCode(code: String) {
        // With no SKU uid or no denomination the call returns without changing the view state or
        // sending a request.
        val skuUid: String = checkoutOrder?.sku?.uid ?: return
        checkoutOrder?.denomination?.let { denomination ->
            _promoCodeViewState.value = PromoCodeViewState.InProgress
            viewModelScope.launch {
                val validatePromoCodeDto = ValidatePromoCodeDto(
                    price = denomination.value.toString(),
                    promoCode = code,
                    skuId = skuUid
                )
                val result = repository.validatePromoCode(validatePromoCodeDto)
                when (result) {
                    is ApiResult.Error -> handlePromoCodeFailure(result.error)
                    is ApiResult.Success -> handlePromoCodeSuccess(result.data)
                }
            }
        }
    }
}
