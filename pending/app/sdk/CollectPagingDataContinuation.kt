package app.sdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import app.sdk.Qf1
import app.sdk.Rf1
import app.sdk.TT0
import app.sdk.Vf1
import app.sdk.ZT0
import app.sdk.cg1
import app.sdk.wQ1

// Producer of the page event flow: allows a single collection, starts the helper jobs,
// runs the initial load and continues unless the refresh ended in an error state.
@Suppress("UNCHECKED_CAST")
internal fun collectPageEvents(snapshot: cg1): suspend wQ1.() -> Unit = {
    check(snapshot.g.compareAndSet(false, true)) {
        "Attempt to collect twice from pageEventFlow, which is an illegal operation. Did you forget to call Flow<PagingData<*>>.cachedIn(coroutineScope)?"
    }
    launch(block = Qf1(snapshot, this, null) as suspend CoroutineScope.() -> Unit)
    val retryChannel = Channel<Unit>(Channel.RENDEZVOUS)
    launch(block = Rf1(retryChannel, null, snapshot) as suspend CoroutineScope.() -> Unit)
    launch(block = Vf1(retryChannel, null, snapshot) as suspend CoroutineScope.() -> Unit)
    snapshot.f()
    val stateHolder = snapshot.i
    val refreshState = stateHolder.a.withLock {
        // The refresh state is read while holding stateHolder.a.
        stateHolder.b.l.r(ZT0.REFRESH)
    }
    if (refreshState !is TT0) {
        // This is skipped when the refresh state is a TT0, so the producer stops after the initial
        // load.
        cg1.d(snapshot, this)
    }
}
