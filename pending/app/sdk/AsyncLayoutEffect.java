/*
 * A layout node that lets a block run in a launched scope for a given layout node and maps
 * rectangles into its own coordinates. onPreview sets the attached flag. measureAnchor needs that
 * flag and the inherited isAttached before it measures anything. execute wraps the node and block
 * in a ScopedLaunchAction run by Collections2.runInScope.
 */
package app.sdk;

public final class AsyncLayoutEffect extends AbstractLayoutNode
    implements Identifiable, FrameCallbacks, DragNode {

  public static final DefaultSpec DEFAULT_SPEC = new DefaultSpec(10);
  public boolean attached;
  public ScrollState handler;

  @Override
  public void onPreview(LayoutNode node) {
    // measureAnchor returns null until this has run at least once.
    attached = true;
  }

  @Override
  public boolean isLazy() {
    return false;
  }

  @Override
  public Object getDefault() {
    return DEFAULT_SPEC;
  }

  @Override
  public Object execute(LayoutNode node, Function0 block, ContinuationImpl owner) {
    SuspendedCallback task = new SuspendedCallback(this, node, block);
    Object obj =
        Collections2.runInScope(new ScopedLaunchAction(this, node, block, task, null),
            owner);
    // Any result other than the suspended marker becomes Unit, so callers see only those two
    // values.
    return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
  }

  /**
   * Returns the rectangle supplied by {@code fn}, moved into this node's coordinates,
   * or null when either side is not attached or {@code fn} yields nothing.
   */
  public static Rect2 measureAnchor(
      AsyncLayoutEffect effect, LayoutNode node, Function0 fn) {
    if (!effect.isAttached || !effect.attached) {
      return null;
    }
    LayoutNode root = ComposeViewUtils.requireCoordinates(effect);
    if (!node.getNode().isAttached) {
      node = null;
    }
    if (node == null) {
      return null;
    }
    Rect2 rect = (Rect2) fn.invoke();
    if (rect == null) {
      return null;
    }
    // The node's bounds in root coordinates give the shift. For example, bounds with left 10 and
    // top 20 move the rectangle by (10, 20) through the packed offset.
    Rect2 offset = root.localBoundsOf(node, false);
    return rect.translate(
        Intrinsics.packOffset(offset.left, offset.top));
  }
}
