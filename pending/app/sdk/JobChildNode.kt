/*
 * A base node that ties a child handle to a job. dispose detaches the node in one of two ways. If
 * the node is the job's whole state, it is swapped out; if the job has a node list, the node is
 * unlinked from that list. Both paths use compare-and-set loops that retry only while the observed
 * value is unchanged. Subclasses decide whether they run on cancelling and how they handle a
 * cause.
 */
package app.sdk

abstract class JobChildNode : ListNode(), ChildHandle, Incomplete {
    lateinit var job: JobSupport

    open fun getParent(): CancellableContinuation? = job
    override fun getList(): CompletedJob? = null
    override fun isActive(): Boolean = true
    override fun dispose() {
        val j = job
        while (true) {
            val s = JobSupport.stateUpdater.get(j)
            when {
                s is JobChildNode -> {
                    if (s !== this) return
                    do {
                        // Replaces this node with the shared true marker. If the state has moved
                        // to something else, the outer loop re-reads it.
                        if (JobSupport.stateUpdater.compareAndSet(j, s, SdkUtils.trueBoolean)) return
                    } while (JobSupport.stateUpdater.get(j) === s)
                }
                s is Incomplete -> {
                    if (s.getList() != null) {
                        // Unlink this node from the job's node list
                        while (true) {
                            val next = ListNode.nextUpdater.get(this)
                            // A RemovedRef successor means this node is already marked removed, so
                            // there is nothing left to do.
                            if (next is RemovedRef) return
                            if (next === this) return
                            val node = next as ListNode
                            var removed = ListNode.removedRefUpdater.get(node) as RemovedRef?
                            if (removed == null) {
                                removed = RemovedRef(node)
                                ListNode.removedRefUpdater.set(node, removed)
                            }
                            do {
                                // Marks this node removed by swapping its next pointer for the
                                // wrapper. The successor then corrects its prev link; if next
                                // changed, the loop starts over.
                                if (ListNode.nextUpdater.compareAndSet(this, next, removed)) {
                                    node.correctPrev()
                                    return
                                }
                            } while (ListNode.nextUpdater.get(this) === next)
                        }
                    }
                    return
                }
                else -> return
            }
        }
    }
    abstract fun isOnCancelling(): Boolean
    abstract fun invokeWithCause(cause: Throwable?)
    override fun toString(): String = "${javaClass.simpleName}@${ObjectNames.hexAddress(this)}[job@${ObjectNames.hexAddress(job)}]"
}
