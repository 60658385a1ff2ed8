/*
 * Runs one navigation step on a NavigationController, chosen by kind. Kinds 0, 1 and 2 navigate to
 * the routes gif_selection, layer_successful_swap and create_reminder. Every other kind pops the
 * back stack, and each branch returns UnitValue.INSTANCE.
 */
package app.sdk;

public final class TrackEventAction implements Action0 {
    public final NavigationController tracker;
    public final int kind;

    public TrackEventAction(NavigationController tracker, int kind) {
        this.kind = kind;
        this.tracker = tracker;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                NavigationController navController = this.tracker;
                // Only kinds 0 and 1 check the controller with checkNotNullParameter before
                // navigating.
                CoreUtils.checkNotNullParameter(navController, "<this>");
                NavigationController.navigateTo(navController, "gif_selection", null, 6);
                return UnitValue.INSTANCE;
            }
            case 1: {
                NavigationController navController2 = this.tracker;
                CoreUtils.checkNotNullParameter(navController2, "<this>");
                NavigationController.navigateTo(navController2, "layer_successful_swap", null, 6);
                return UnitValue.INSTANCE;
            }
            case 2: {
                NavigationController navController3 = this.tracker;
                NavigationController.navigateTo(navController3, "create_reminder", null, 6);
                return UnitValue.INSTANCE;
            }
            case 3: {
                this.tracker.popBackStack();
                return UnitValue.INSTANCE;
            }
            case 4: {
                this.tracker.popBackStack();
                return UnitValue.INSTANCE;
            }
            // Covers every kind other than 0 to 4, negative values included, with the same pop as
            // kinds 3 and 4.
            default: {
                this.tracker.popBackStack();
                return UnitValue.INSTANCE;
            }
        }
    }
}
