/*
 * Chains three suspending fling stages of a scroll axis and sums the velocity they consume, as a
 * resumable state machine. The label field tracks the pending stage. The value and firstResult
 * fields keep the starting velocity and the remainder the next stage needs, because locals are
 * lost whenever the body returns COROUTINE_SUSPENDED. A stage that completes without suspending
 * falls through to the next if-block in the same call. create seeds value from the velocity
 * argument, and invoke runs a fresh instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.sdk

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Runs pre-fling, fling and post-fling in turn and returns the starting velocity minus what is left over. */
class ChainedDivideCoroutine(@JvmField val owner: ScrollAxis, completion: Continuation<*>?) :
    SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    @JvmField
    var value: Long = 0
    /**
     * Holds the remainder after pre-fling while fling is pending (label 2) and the remainder after
     * fling while post-fling is pending (label 3), so both resume paths read it into remaining.
     */
    @JvmField
    var firstResult: Long = 0
    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val intrinsics = COROUTINE_SUSPENDED
        val m = owner
        var initial: Long
        var remaining: Long = 0
        var current: Any?
        when (label) {
            0 -> {
                result.getOrThrow()
                initial = this.value
                val f = m.dispatcher
                this.value = initial
                label = 1
                current = f.preFling(initial, this)
                if (current === intrinsics) return intrinsics
            }

            1 -> {
                initial = this.value
                current = result.getOrThrow()
            }

            2, 3 -> {
                remaining = this.firstResult
                initial = this.value
                current = result.getOrThrow()
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached either by resuming at label 1 or by falling through from label 0 when preFling
        // returned without suspending; current then holds what pre-fling consumed.
        if (label == 1) {
            remaining = PackedVelocity.subtract(initial, (current as PackedVelocity).packed)
            this.value = initial
            this.firstResult = remaining
            label = 2
            current = m.fling(remaining, this)
            if (current === intrinsics) return intrinsics
        }
        if (label == 2) {
            val available = remaining
            remaining = (current as PackedVelocity).packed
            val f = m.dispatcher
            // Post-fling receives what fling consumed (its input minus its leftover) together with
            // the leftover itself.
            val d = PackedVelocity.subtract(available, remaining)
            this.value = initial
            this.firstResult = remaining
            label = 3
            current = f.postFling(d, remaining, this)
            if (current === intrinsics) return intrinsics
        }
        // Example, with velocities shown as single numbers: start 100, pre-fling consumes 20
        // (remaining 80), fling leaves 30, post-fling consumes 10; the result is 100 − (30 − 10) =
        // 80.
        val d = PackedVelocity.subtract(initial, PackedVelocity.subtract(remaining, (current as PackedVelocity).packed))
        return PackedVelocity(d)
    }

    override fun create(obj: Any?, completion: Continuation<*>): Continuation<Unit> {
        val eh = ChainedDivideCoroutine(owner, completion)
        eh.value = (obj as PackedVelocity).packed

        return eh
    }

    override fun invoke(obj: Any?, obj2: Any?): Any? =
        (create(obj, obj2 as Continuation<*>) as ChainedDivideCoroutine).invokeSuspend(
            Result.success(Unit)
        )
}
