/*
 * Wraps delegate, forwarding every overridden v30 member to it, and adds two suspendable methods
 * that share the result and finished flags and the gate object. Each method runs as a hand-built
 * state machine. Its frame keeps this in j and the step in m, so a call resumed after gate.e
 * suspends continues at step 1 on the same instance.
 */
package app.sdk

import app.sdk.HR
import app.sdk.bb2
import app.sdk.gH0
import app.sdk.m41
import app.sdk.po1
import app.sdk.qo1
import app.sdk.v30
import app.sdk.vQ

class Refresher2(@JvmField val delegate: v30) : v30 {

    @JvmField
    var result = false

    @JvmField
    var finished = false

    @JvmField
    val gate = m41(false)

    // Waits for the gate, then clears both flags.
    fun reset(continuation: vQ): Any? {
        // A continuation of the matching frame type with the Int.MIN_VALUE bit set is reused after
        // clearing that bit. Any other continuation is wrapped in a new frame.
        val frame: po1 = if (continuation is po1 && (continuation.m and Int.MIN_VALUE) != 0) {
            continuation.m -= Int.MIN_VALUE
            continuation
        } else {
            po1(this, continuation)
        }
        val outcome = frame.k
        val suspended = HR.COROUTINE_SUSPENDED
        val owner: Refresher2
        when (frame.m) {
            0 -> {
                gH0.Q(outcome)
                frame.j = this
                frame.m = 1
                if (gate.e(null, frame) === suspended) return suspended
                owner = this
            }
            1 -> {
                owner = frame.j
                gH0.Q(outcome)
            }
            else -> throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached directly when gate.e does not suspend, or from step 1 after a resume.
        owner.result = false
        owner.finished = false
        return bb2.a
    }

    // Passes through the gate unless a flag is already set, then reports the result flag.
    fun awaitResult(continuation: vQ): Any? {
        val frame: qo1 = if (continuation is qo1 && (continuation.m and Int.MIN_VALUE) != 0) {
            continuation.m -= Int.MIN_VALUE
            continuation
        } else {
            qo1(this, continuation)
        }
        val outcome = frame.k
        val suspended = HR.COROUTINE_SUSPENDED
        val owner: Refresher2
        when (frame.m) {
            0 -> {
                gH0.Q(outcome)
                // If result or finished is already true, gate is not touched and the current
                // result comes back at once.
                if (!result && !finished) {
                    frame.j = this
                    frame.m = 1
                    if (gate.e(null, frame) === suspended) return suspended
                    owner = this
                    // gate.g follows gate.e on both the direct path and the resumed path.
                    owner.gate.g(null)
                } else {
                    owner = this
                }
            }
            1 -> {
                owner = frame.j
                gH0.Q(outcome)
                owner.gate.g(null)
            }
            else -> throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Yields a Boolean here; the suspended marker was returned earlier if gate.e suspended.
        return owner.result
    }

    /**
     * This and the members below pass their argument to delegate and return its answer unchanged.
     */
    override fun J(value: Float): Int = delegate.J(value)
    override fun L(value: Long): Float = delegate.L(value)
    override fun c(): Float = delegate.c()
    override fun d0(value: Int): Float = delegate.d0(value)
    override fun e0(value: Float): Float = delegate.e0(value)
    override fun i0(): Float = delegate.i0()
    override fun l0(value: Float): Float = delegate.l0(value)
    override fun o(value: Float): Long = delegate.o(value)
    override fun o0(value: Long): Int = delegate.o0(value)
    override fun p(value: Long): Long = delegate.p(value)
    override fun t(value: Long): Float = delegate.t(value)
    override fun v0(value: Long): Long = delegate.v0(value)
    override fun z(value: Float): Long = delegate.z(value)
}
