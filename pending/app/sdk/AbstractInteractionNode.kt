/*
 * Tracks at most one press at a time and reports its start, release or cancellation to an optional
 * emitter, while routing pointer events to a child PointerInputNode that is created on demand.
 * Subclasses supply isPressed, releasePress, resetTimeout and handleInteraction. The press and
 * release handlers call releasePress and resetTimeout with each event's position. pressInteraction
 * holds the current PressStart: handlePressInteraction sets it, and the release and cancel paths
 * clear it. indicationJob is built on the first pointer event while enabled, dropped when
 * updateNode disables the node, and has its handler reset when enabled or orientation changes.
 */
package app.sdk

abstract class AbstractInteractionNode(
    onClick: Function1<*, *>,
    var enabled: Boolean,
    var interactionSourceKey: InteractionEmitter?,
    var interactionSource: Orientation?
) : DelegatingModifierNode(), PointerInputModifier, ModifierNodeCallbacks {
    /**
     * The casts in init and updateNode throw ClassCastException if the function passed in is not a
     * LambdaBase.
     */
    var onClick: LambdaBase
    @JvmField
    var pressInteraction: PressStart? = null
    @JvmField
    var indicationJob: PointerInputNode? = null
    @JvmField
    var indicationNode: SessionHost? = null
    var pressed: Boolean = false

    init {
        this.onClick = onClick as LambdaBase
    }

    abstract fun isPressed(): Boolean

    abstract fun releasePress(timeout: Long)

    abstract fun resetTimeout(timeout: Long)

    abstract fun handleInteraction(
        interactionSource: UserInteraction,
        scope: DragEventCollector
    ): Any?

    suspend fun cancelPendingPress() {
        if (this.pressInteraction != null) {
            val source = this.interactionSourceKey
            if (source != null) {
                source.emit(PressCancel(this.pressInteraction!!))
            }
            pressInteraction = null
        }

        resetTimeout(0L)
    }

    /**
     * A press that is already in progress is cancelled first, so listeners never see two starts
     * without an end between them.
     */
    suspend fun handlePressInteraction(interactionSourceFor: PressEvent) {
        if (this.pressInteraction != null) {
            val source = this.interactionSourceKey
            if (source != null) {
                source.emit(PressCancel(pressInteraction!!))
            }
        }

        val interaction = PressStart()
        val source = this.interactionSourceKey
        if (source != null) {
            source.emit(interaction)
        }

        // The new press is stored before releasePress runs, so the subclass callback sees it.
        this.pressInteraction = interaction
        releasePress(interactionSourceFor.position)
    }

    /**
     * Emits PressRelease rather than PressCancel. resetTimeout gets the release position even if
     * no press was recorded.
     */
    suspend fun handleReleaseInteraction(interactionSourceFor: ReleaseEvent) {
        if (this.pressInteraction != null) {
            val source = this.interactionSourceKey
            if (source != null) {
                source.emit(PressRelease(pressInteraction!!))
            }
            pressInteraction = null
        }

        resetTimeout(interactionSourceFor.position)
    }

    /**
     * Sets pressed to false and cancels the press without suspending.
     */
    final override fun onCancel() {
        this.pressed = false
        cancelPress()
    }

    /**
     * Uses tryEmit because this function is not suspend, so onCancel and updateNode can call it.
     */
    fun cancelPress() {
        if (this.pressInteraction != null) {
            val source = this.interactionSourceKey
            if (source != null) {
                source.tryEmit(PressCancel(this.pressInteraction!!))
            }
            pressInteraction = null
        }
    }

    /**
     * The Boolean parameter named interactionSource is the new enabled value, and
     * interactionSource2 is the new Orientation. reset starts from interactionSourceChanged.
     */
    fun updateNode(
        onClick: Function1<*, *>,
        interactionSource: Boolean,
        interactionSourceKey: InteractionEmitter?,
        interactionSource2: Orientation,
        interactionSourceChanged: Boolean
    ) {
        var reset = interactionSourceChanged
        this.onClick = onClick as LambdaBase

        if (this.enabled != interactionSource) {
            this.enabled = interactionSource
            // Disabling cancels the press and removes the child. Enabling only sets reset, and the
            // child is rebuilt on the next pointer event.
            if (!interactionSource) {
                cancelPress()
                val indicationJob = this.indicationJob
                if (indicationJob != null) {
                    undelegate(indicationJob)
                }
                this.indicationJob = null
            }
            reset = true
        }

        // The press is cancelled before the emitter is swapped, so the cancel goes to the emitter
        // that received the start.
        if (this.interactionSourceKey != interactionSourceKey) {
            cancelPress()
            this.interactionSourceKey = interactionSourceKey
        }

        if (this.interactionSource !== interactionSource2) {
            this.interactionSource = interactionSource2
            reset = true
        }

        // If the node was just disabled, indicationJob is already null and nothing is reset.
        if (reset) {
            this.indicationJob?.resetHandler()
        }
    }

    final override fun onStop() {
        this.indicationJob?.onStop()
    }

    override fun onPointerEvent(
        pointerEvent: PointerEventData,
        pass: EventPass,
        bounds: Long
    ) {
        // The child is created lazily, so a node that is enabled but never touched has no child.
        if (this.enabled && this.indicationJob == null) {
            val childJob = PointerInputNode(null, null, null) { handleInteraction(this, it) }
            delegate(childJob)
            indicationJob = childJob
        }
        // When disabled there is no child, so the event is dropped.
        if (indicationJob != null) {
            indicationJob?.onPointerEvent(pointerEvent, pass, bounds)
        }
    }
}
