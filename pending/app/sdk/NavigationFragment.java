/*
 * On launch, hands target to the navigator obtained for this state.
 */
package app.sdk;

public final class NavigationFragment extends AbstractUiState
{
    public NavigationAction target;
    
    @Override
    public final void onLaunch()
    {
        ComposeViewUtils.getNavigator(this).navigate(this.target);
    }
}
