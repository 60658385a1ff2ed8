@file:JvmName("GiftPinCalls")

package app.sdk

import com.peltenor.flowdata.gift.data.GiftClaimDto
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The message PIN entry shows when the user sends it empty. */
const val EMPTY_PIN_MESSAGE = "Enter the gift's PIN."

private fun GiftClaimViewModel.service(): GiftService = (repository as CurrencyStoreImpl).service

@Suppress("UNCHECKED_CAST")
private fun GiftClaimViewModel.states(): MutableStateFlow<GiftClaimViewState> =
    mutableState as MutableStateFlow<GiftClaimViewState>

/**
 * Replaces loading, error and PIN together, and always keeps the current anonymousUiModel.
 */
private fun GiftClaimViewModel.update(loading: Boolean, error: String?, pin: String?) {
    val current = states().value
    states().value = GiftClaimViewState(loading, error, pin, current.anonymousUiModel)
}

/** Sends [event] to the PIN screen. */
fun send(viewModel: GiftClaimViewModel, event: AbstractBase2) {
    // send suspends until the channel takes the event, so it runs in the view model's scope and
    // callers need not suspend.
    viewModel.scope.launch {
        @Suppress("UNCHECKED_CAST")
        (viewModel.eventChannel as SendChannel<Any>).send(event)
    }
}

/** Asks the backend to send the recipient a new PIN, then shows PIN entry. */
fun requestPin(viewModel: GiftClaimViewModel) {
    // Without a uuid there is nothing to ask the backend; the invalid-link event is sent at once.
    val uuid = viewModel.uuid ?: return send(viewModel, InvalidEvent)
    viewModel.scope.launch {
        viewModel.update(true, null, null)
        when (val result = giftCall { viewModel.service().resendPin(uuid) }) {
            is FailureResult2 -> {
                viewModel.update(false, result.error.detail, null)
                // The error alert carries the backend's detail with code 0.
                send(viewModel, ErrorAlert(ErrorBody.HttpError(0, result.error.detail)))
            }
            else -> {
                viewModel.update(false, null, null)
                send(viewModel, RetryEvent)
            }
        }
    }
}

/**
 * Claims the gift with [pin]. An empty PIN is refused at once with [EMPTY_PIN_MESSAGE]; a wrong
 * PIN keeps PIN entry open with the backend's message; a claim that needs sign-in opens sign-in;
 * any other failure (such as a gift already claimed) is shown as an error.
 */
fun submitPin(viewModel: GiftClaimViewModel, pin: String?) {
    // Blank includes whitespace only. No request is made, and the entered text stays in the state.
    if (pin.isNullOrBlank()) {
        viewModel.update(false, EMPTY_PIN_MESSAGE, pin)
        return
    }
    val uuid = viewModel.uuid ?: return send(viewModel, InvalidEvent)
    // onClaimFailed shows this PIN again when the claim fails.
    viewModel.pendingClaim = pin
    viewModel.scope.launch {
        // Loading disables the claim button in PinContent, so only one claim runs at a time.
        viewModel.update(true, null, pin)
        when (val result = giftCall { viewModel.service().claimGift(GiftClaimDto(pin), uuid, viewModel.blob) }) {
            is FailureResult2 -> when (PinProblemType.of(result.error)) {
                // A wrong PIN keeps the PIN in the field and shows the backend's message under it.
                PinProblemType.PIN_REQUIRED -> viewModel.update(false, result.error.detail, pin)
                PinProblemType.PIN_EXPIRED -> {
                    viewModel.update(false, null, pin)
                    send(viewModel, ExpiredEvent)
                }
                PinProblemType.SIGN_IN_REQUIRED -> {
                    viewModel.update(false, null, pin)
                    send(viewModel, SignInEvent)
                }
                else -> GiftClaimViewModel.onClaimFailed(viewModel, result.error)
            }
            else -> {
                viewModel.update(false, null, pin)
                send(viewModel, MainEvent)
            }
        }
    }
}

/** A claim failed for a reason PIN entry cannot fix: its message is shown. */
fun onClaimFailed(viewModel: GiftClaimViewModel, problem: ProblemDetails) {
    viewModel.update(false, problem.detail, viewModel.pendingClaim)
    send(viewModel, ErrorAlert(ErrorBody.HttpError(0, problem.detail)))
}
