/*
 * Adds semantics to a pointer node by writing its frameTransformer under the TEXT_SELECTION_RANGE
 * key, while the constructor passes the interaction and click setup to SuspendingPointerNode.
 */
package app.sdk;

public final class TransformWriter extends SuspendingPointerNode {
    public FrameTransformer frameTransformer;

    @Override
    public final void writeTo(FieldWriter writer) {
        FrameTransformer value = this.frameTransformer;
        SemanticsKey[] propertiesArray = SemanticsProperties.PROPERTIES;
        SemanticsAction textSelectionRange = SemanticsRegistry.TEXT_SELECTION_RANGE;
        // Writes the current frameTransformer as stored, even when it is null.
        writer.put(textSelectionRange, value);
    }

    public TransformWriter(InteractionTracker tracker, IndicationFactory indication, boolean enabled, String label, RoleInfo role, ClickCallback onClick) {
        super(tracker, indication, enabled, label, role, onClick);
    }
}
