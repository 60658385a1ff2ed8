/*
 * Contract for a host node: attach and detach, layout requests, a dispatch callback, and access to
 * its parent, state and layout.
 */
package app.sdk;

public interface ContentHost
extends HostNode {
    public void onAttach();

    public void onDetach();

    public void requestLayout();

    public void setCallback(DispatchLambda3 callback);

    public ContentHost getParent();

    public HostState getState();

    public ModifiedLayoutNode getLayout();

    public boolean isActive();
}
