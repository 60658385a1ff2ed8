package app.swap.core.ui.snap

/** When a snapping carousel reports its snapped item: on every scroll, or once the scroll settles. */
enum class SnapNotifyBehavior {
    NOTIFY_ON_SCROLL,
    NOTIFY_ON_SCROLL_STATE_IDLE,
}
