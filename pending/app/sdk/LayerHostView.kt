package app.sdk

import android.content.Context
import android.graphics.Canvas
import android.view.ViewGroup
import com.peltenor.peltenor.R

/**
 * ViewGroup hosting layer views. It reports its children only while one of them is being drawn.
 */
open class LayerHostView(context: Context) : ViewGroup(context) {

  /**
   * Only report children while they are being drawn.
   */
  @JvmField
  var drawingChildren: Boolean = false

  /**
   * Children may draw outside these bounds, and the tag keeps this view out of the inspector.
   */
  init {
    clipChildren = false
    setTag(R.id.hide_in_inspector_tag, true)
  }

  final override fun onLayout(
    changed: Boolean,
    left: Int,
    top: Int,
    right: Int,
    bottom: Int,
  ) {
    // No-op
  }

  final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // Always measures 0×0; the children are drawn as layers, not laid out.
    setMeasuredDimension(0, 0)
  }

  /**
   * Outside dispatchDraw, traversals see no children.
   */
  override fun getChildCount(): Int =
    if (drawingChildren) {
      super.getChildCount()
    } else {
      0
    }

  override fun dispatchDraw(canvas: Canvas) {
    // super.getChildCount is needed here because the override returns 0 while not drawing.
    for (i in 0 until super.getChildCount()) {
      val child = getChildAt(i)
      if ((child as GraphicsLayerV2).shouldUseDispatchDraw) {
        drawingChildren = true

        try {
          super.dispatchDraw(canvas)
        } finally {
          // Hide the children again once drawing is done.
          drawingChildren = false
        }

        // One super.dispatchDraw draws every child, so the loop stops after the first match.
        break
      }
    }
  }

  /**
   * Layout requests from children stop here.
   */
  final override fun requestLayout() {
    // No-op.
  }

  fun drawChildLayer(canvasScope: ComposeCanvas, childGraphicsLayer: GraphicsLayerV2, drawingTime: Long) {
    super.drawChild(
      CanvasHelpers.toNativeCanvas(canvasScope),
      childGraphicsLayer,
      drawingTime,
    )
  }
}
