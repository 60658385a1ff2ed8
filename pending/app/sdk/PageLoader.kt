/*
 * Updates the session with the held value, then runs two session flows through
 * BackgroundExecutors.
 */
package app.sdk

class PageLoader(
    private val session: FlagController,
    private val value: Any?,
    private val source: SlideAnimationSuspend
) {
    suspend operator fun invoke() {
        session.update(value)
        BackgroundExecutors.runWith(
            SessionFlow(session, 1),
            SessionFlow1(source, session, null)
        )
    }
}
