/*
 * Runs a stored block as one resumable step. invoke makes a fresh copy through create and starts
 * it. invokeSuspend passes scope and event.c, boxed in a Ga1, to the block. The state field sends
 * a resume after suspension to branch 1, which finishes without calling the block again.
 */
package app.sdk

import app.sdk.Bo0
import app.sdk.Eo0
import app.sdk.GR
import app.sdk.Ga1
import app.sdk.HR
import app.sdk.Um1
import app.sdk.bb2
import app.sdk.cZ1
import app.sdk.gH0
import app.sdk.tQ

class DelayedInvocation(
    block: Eo0,
    @JvmField val scope: Refresher2,
    @JvmField val event: Um1,
    completion: tQ?,
) : cZ1(2, completion), Bo0 {

    @JvmField
    val block: cZ1 = block as cZ1

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = HR.COROUTINE_SUSPENDED
        return when (state) {
            0 -> {
                gH0.Q(result)
                val value = event.c
                val boxed = Ga1(value)
                // Set before the call so that a resume lands in branch 1.
                state = 1
                if ((block as Eo0).invoke(scope, boxed, this) === suspended) return suspended
                bb2.a
            }
            1 -> {
                gH0.Q(result)
                bb2.a
            }
            else -> throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun create(o: Any?, completion: tQ): tQ {
        val scope = this.scope
        return DelayedInvocation(block as Eo0, scope, event, completion)
    }

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        return (create(receiver as GR, completion as tQ) as DelayedInvocation).invokeSuspend(bb2.a)
    }

    @JvmField
    var state: Int = 0
}
