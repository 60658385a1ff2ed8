package app.sdk

class OwnerStateSync(val owner: GiftClaimViewModel) {

    suspend fun run() {
        val gift = owner.gift
        // With no gift the state is left unchanged, but the claim event is still sent.
        if (gift != null) {
            val state = owner.mutableState
            val current = state.value as GiftClaimViewState

            // Only the gift model changes; the other fields keep their current values.
            val updated = current.copy(
                anonymousUiModel = gift
            )

            state.emit(updated)
        }

        val events = owner.eventChannel
        val event = ClaimEvent.instance
        // send suspends until the channel accepts the event.
        events.send(event)
    }
}
