/*
 * Loads card details for a key and publishes the outcome to the view model as dispatched actions,
 * written as a resumable two-state coroutine body. invokeSuspend first dispatches a status action
 * and calls the repository's suspending fetchCard. The label field records that the fetch has
 * started, so a later resume goes straight to handling its result. A success merges names, email
 * and id into a copy of the card and dispatches it; a failure dispatches another status action.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.sdk

import com.peltenor.flowdata.card.model.CardDto
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class CardSubmitCoroutine(
    @JvmField val viewModel: CardViewModel,
    @JvmField val input: ValueStore,
    @JvmField val card: CardDto,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * State of the body: 0 means not started, 1 means waiting for fetchCard; any other value makes
     * invokeSuspend throw.
     */
    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspendState = COROUTINE_SUSPENDED
        val obj: Any?
        when (label) {
            0 -> {
                result.getOrThrow()
                viewModel.dispatch(unnamed.StatusAction(9))
                val key = (input as CardKey).value
                // Set before the call so that, if fetchCard suspends, the resume enters branch 1
                // and reads the fetched value from result.
                label = 1
                obj = viewModel.repository.fetchCard(key, this)
                if (obj === suspendState) {
                    return suspendState
                }
            }

            1 -> obj = result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val outcome = obj as CardLookupResult
        if (outcome is CardLookupSuccess) {
            val details = outcome.value as CardDetails
            val sender = details.sender
            val firstName = sender?.firstName
            val lastName = sender?.lastName
            val recipient = details.recipient
            val firstName1 = recipient?.firstName
            val lastName1 = recipient?.lastName
            val contact = details.contact
            val email = contact?.email
            val info = details.info
            // A missing info block or id becomes an empty string, while missing names and email
            // stay null.
            val id: String = info?.id ?: ""
            // The arguments are positional: recipient first and last name, then sender last name
            // and first name, then email and id.
            val updatedCard = CardDto.copyWith(card, firstName1, lastName1, lastName, firstName, email, id)
            viewModel.dispatch(CardLoadedAction(details, viewModel, updatedCard))
        } else {
            // Only the success and failure result types are handled; any other CardLookupResult
            // subtype ends the coroutine with this exception.
            if (outcome !is CardLookupFailure) throw NoWhenBranchMatchedException()
            viewModel.dispatch(unnamed.StatusAction(10))
        }
        return Unit
    }

    /**
     * The value argument is ignored; the new instance shares this one's view model, input and card
     * and starts at label 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val store = input
        val dto = card
        return CardSubmitCoroutine(viewModel, store, dto, completion)
    }

    override fun invoke(obj1: Any?, obj2: Any?): Any? =
        (create(obj1 as CoroutineScope, obj2 as Continuation<*>) as CardSubmitCoroutine).invokeSuspend(
            Result.success(Unit)
        )
}
