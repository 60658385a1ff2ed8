package app.sdk

/** The gift was claimed: the wallet opens, refreshed. */
object MainEvent : AbstractBase2()

/** Back to the wallet after the gift landing screen. */
object GoMainEvent : AbstractBase2()

/** The gift's PIN has expired: the dialog offers to send the claim again. */
object ExpiredEvent : AbstractBase2()

/** The gift link is no longer valid: a dialog without actions, then the wallet. */
object InvalidEvent : AbstractBase2()

/** PIN entry shows (again), empty. */
object RetryEvent : AbstractBase2()

/** Claiming needs a signed-in user: the sign-in screen opens. */
object SignInEvent : AbstractBase2()

/** The gift can only be opened on the web: the browser opens its page. */
object WebUnwrapEvent : AbstractBase2()
