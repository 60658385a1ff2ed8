/*
 * Adds an accessibility set-progress action, labelled from the node's LabeledAction, only when the
 * node is actionable and its config holds one.
 */
package app.sdk;

public abstract class SemanticsProgressActions {
    public static final void addSetProgressAction(AccessibilityNodeWrapper nodeWrapper, CaptureNode captureNode) {
        if (BoundsChecker.isActionable(captureNode)) {
            SemanticsAction semanticsAction = SemanticsActionKeys.setProgress;
            Object obj = captureNode.config.entries.get(semanticsAction);
            if (obj == null) {
                obj = null;
            }
            // An entry under this key that is not a LabeledAction throws ClassCastException here.
            LabeledAction labeledAction = (LabeledAction) obj;
            if (labeledAction != null) {
                nodeWrapper.addAction(new NodeAction(android.R.id.accessibilityActionSetProgress, labeledAction.label));
            }
        }
    }
}
