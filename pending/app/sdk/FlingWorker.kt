/*
 * Runs one resumable step that passes owner.C and a Long unpacked from a Ga1 argument to
 * androidx.compose.foundation.gestures.a.a, and returns its result or the suspended marker. create
 * and invoke each build a new worker and fill packedValue before invokeSuspend reads it.
 */
package app.sdk

import app.sdk.Bo0
import app.sdk.Ga1
import app.sdk.HR
import app.sdk.bb2
import app.sdk.cZ1
import app.sdk.gH0
import app.sdk.sH1
import app.sdk.tQ

class FlingWorker(@JvmField val owner: sH1, completion: tQ?) :
    cZ1(2, completion),
    Bo0 {

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = HR.COROUTINE_SUSPENDED
        return when (state) {
            0 -> {
                gH0.Q(result)
                val packed = packedValue
                val target = owner.C
                // Set before the call so that a resume goes to branch 1, which returns the resumed
                // value.
                state = 1
                val res = androidx.compose.foundation.gestures.a.a(target, packed, this)
                if (res === suspended) return suspended
                res
            }
            1 -> { gH0.Q(result); result }
            else -> throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun create(o: Any?, completion: tQ): tQ {
        val worker = FlingWorker(owner, completion)
        worker.packedValue = (o as Ga1).a
        return worker
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val packed = (value as Ga1).a
        val continuation = completion as tQ
        val worker = FlingWorker(owner, continuation)
        worker.packedValue = packed
        return worker.invokeSuspend(bb2.a)
    }

    @JvmField
    var packedValue: Long = 0L

    @JvmField
    var state: Int = 0
}
