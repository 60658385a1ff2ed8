/*
 * Zero-argument callback bound to a GiftClaimViewModel. Kind 0 launches a ClaimLambda for
 * ClaimTarget.instance in the view model's scope. Any other kind launches a PendingRequestLambda,
 * but only when pendingRequest is set.
 */
package app.sdk;

public final class LaunchLambda implements Function0 {

    public final int kind;
    public final GiftClaimViewModel viewModel;

    public LaunchLambda(GiftClaimViewModel giftClaimViewModel, int i) {
        this.kind = i;
        this.viewModel = giftClaimViewModel;
    }

    @Override
    public final Object invoke() {
        CoroutineScope scopeOf;
        switch (this.kind) {
            case 0:
                ClaimTarget claimTarget = ClaimTarget.instance;
                GiftClaimViewModel giftClaimViewModel = this.viewModel;
                scopeOf = ActivityInjectionHelper.scopeOf(giftClaimViewModel);
                ActivityInjectionHelper.launch(scopeOf, null, null, new ClaimLambda(giftClaimViewModel, claimTarget, null), 3);
                return Unit.INSTANCE;
            default:
                GiftClaimViewModel pendingViewModel = this.viewModel;
                // With no pending request, nothing is launched and the callback just returns Unit.
                if (pendingViewModel.pendingRequest != null) {
                    ActivityInjectionHelper.launch(ActivityInjectionHelper.scopeOf(pendingViewModel), null, null, new PendingRequestLambda(pendingViewModel, null), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
