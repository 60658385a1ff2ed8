/*
 * Adapts an AccessibilityNodeProvider onto a NodeDelegate: node creation, focus lookup and actions
 * are forwarded by virtual view id, and the holders the delegate returns are unwrapped to their
 * AccessibilityNodeInfo.
 */
package app.sdk;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public class AccessibilityNodeProviderWrapper extends AccessibilityNodeProvider {
    public final NodeDelegate delegate;
    public AccessibilityNodeProviderWrapper(NodeDelegate delegate) {
        this.delegate = delegate;
    }
    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        NodeInfoHolder nodeInfo = this.delegate.getNodeInfo(virtualViewId);
        // A missing holder becomes null, which the framework reads as no node for that virtual
        // view id.
        return nodeInfo == null ? null : nodeInfo.node;
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String str, int i) {
        // Text search is not forwarded to the delegate; it returns null rather than a list.
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int i) {
        NodeInfoHolder findFocusNode = this.delegate.findFocusNode(i);
        return findFocusNode == null ? null : findFocusNode.node;
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return this.delegate.performNodeAction(virtualViewId, action, arguments);
    }
}
