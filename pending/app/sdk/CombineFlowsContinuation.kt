package app.sdk

/**
 * Collects [MviViewModel.eventFlow] with a collector built over the given state holders.
 */
suspend fun MviViewModel.combineCollector(
    ipAddress: StateHolder,
    deviceState: StateHolder,
    redZoneCount: StateHolder,
    alarms: StateHolder,
    isCameraDisabled: StateHolder,
) {
    // This suspends for as long as the event flow keeps emitting.
    eventFlow.collect(StateUpdatingCollector(ipAddress, deviceState, redZoneCount, alarms, isCameraDisabled, 1))
}
