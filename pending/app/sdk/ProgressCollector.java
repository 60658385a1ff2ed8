/*
 * Turns each emitted progress count into a whole percentage of the fixed total and publishes it as
 * a ProgressState on the gift-media view model's pendingRequests.
 */
package app.sdk;

public final class ProgressCollector implements FlowCollector {
    public final long total;
    public final GiftMediaViewModel viewModel;

    public ProgressCollector(long total, GiftMediaViewModel giftMediaViewModel) {
        this.total = total;
        this.viewModel = giftMediaViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation2 q) {
        long progress = ((Number) obj).longValue();
        long total = this.total;
        // A total of zero or less gives 0 instead of dividing by zero; progress 250 of total 1000
        // gives 250 * 100 / 1000 = 25, with integer division truncating.
        int percent2 = total <= 0 ? 0 : (int) ((progress * 100) / total);
        viewModel.pendingRequests.setValue(new ProgressState(percent2));
        return Unit.INSTANCE;
    }
}
