package app.sdk

/**
 * A layout node that joins the collection held by a BringIntoViewRequesterImpl requester while
 * attached and leaves it on detach. Requesters of any other type are ignored.
 */
public class BringIntoViewNode : AbstractLayoutNode() {

    public var requester: SuspendCaller? = null

    override fun shouldAutoInvalidate(): Boolean = false

    override fun onAttach() {
        val current = this.requester
        if (current is BringIntoViewRequesterImpl) {
            val set = current.a
            // Removing before adding means a repeated attach does not put this node in the
            // collection a second time.
            set.remove(this)
        }
        if (current is BringIntoViewRequesterImpl) {
            val set = current.a
            set.add(this)
        }
        this.requester = current
    }

    override fun onDetach() {
        val current = this.requester
        if (current is BringIntoViewRequesterImpl) {
            val set = current.a
            set.remove(this)
        }
    }
}
