package core.base.ui.setup

/** Why a [core.base.ui.activity.ServiceHost] screen loads its data: its views were just set up. */
enum class ActivitySetup {
    /**
     * The only reason so far; ServiceHost passes it from onCreate.
     */
    CREATED,
}
