/*
 * Draws a node's content and then a black overlay: 30% alpha while pressed, and 10% when hovered
 * or focused. The three flags are read on every draw. onAttach launches an InteractionCollector
 * for this node in its scope.
 */
package app.sdk;

public final class PressedHighlight extends AbstractUiState implements PluginCallback {
    public boolean isPressed;
    public boolean isHovered;
    public boolean isFocused;
    public final Marker21 interactionSource;

    public PressedHighlight(Marker21 source) {
        this.interactionSource = source;
    }

    @Override
    public final void onAttach() {
        ActivityInjectionHelper.launch(getScope(), null, null, new InteractionCollector(this, null), 3);
    }

    @Override
    public final void onEvent(DrawScopeDelegate scope) {
        scope.drawNodeChain();
        // Pressed takes precedence, so a pressed and focused node gets only the 30% overlay.
        if (isPressed) {
            // Drawn after drawNodeChain, so the overlay covers the full draw size on top of the
            // content.
            DrawSurface.drawRect(scope, LongValue2.copy(LongValue2.Black, 0.3f), scope.drawContext.getSize(), 0.0f, null, 122);
        } else if (isHovered || isFocused) {
            DrawSurface.drawRect(scope, LongValue2.copy(LongValue2.Black, 0.1f), scope.drawContext.getSize(), 0.0f, null, 122);
        }
    }
}
