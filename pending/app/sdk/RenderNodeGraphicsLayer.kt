/*
 * Backs a graphics layer with an Android RenderNode: setters store their values in fields and
 * forward them to the node, and getters answer from those fields. updateClipping merges the bounds
 * request with outline presence, and applyLayerType turns a strategy into layer type, paint and
 * overlap. record points the shared canvas and draw-state holders at the node's recording canvas
 * for the draw block and then restores them. draw replays the node onto a display-list canvas.
 */
package app.sdk

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Outline
import android.os.Build
import android.view.DisplayListCanvas
import android.view.RenderNode
import java.util.concurrent.atomic.AtomicBoolean

class RenderNodeGraphicsLayer(
  ownerView: OwnerView,
  @JvmField val stateHolder: CanvasHolder,
  @JvmField val drawContextHolder: DrawContext
) : GraphicsLayerBackend {

  @JvmField val renderNode: RenderNode = RenderNode.create("Compose", ownerView)
  @JvmField var size: Long = 0L

  /**
   * getAndSet on the static flag returns true to one caller only, so just the first layer created
   * in the process runs this block, even across threads.
   */
  init {
    if (propsInitialized.getAndSet(false)) {
      // The first layer writes every RenderNode property back once
      renderNode.setScaleX(renderNode.getScaleX())
      renderNode.setScaleY(renderNode.getScaleY())
      renderNode.setTranslationX(renderNode.getTranslationX())
      renderNode.setTranslationY(renderNode.getTranslationY())
      renderNode.setElevation(renderNode.getElevation())
      renderNode.setRotation(renderNode.getRotation())
      renderNode.setRotationX(renderNode.getRotationX())
      renderNode.setRotationY(renderNode.getRotationY())
      renderNode.setCameraDistance(renderNode.getCameraDistance())
      renderNode.setPivotX(renderNode.getPivotX())
      renderNode.setPivotY(renderNode.getPivotY())
      renderNode.setClipToOutline(renderNode.getClipToOutline())
      renderNode.setClipToBounds(false)
      renderNode.setAlpha(renderNode.getAlpha())
      renderNode.isValid()
      renderNode.setLeftTopRightBottom(0, 0, 0, 0)
      renderNode.offsetLeftAndRight(0)
      renderNode.offsetTopAndBottom(0)
      // Shadow colour accessors exist only from API 28, so older devices skip these two calls.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        RenderNodeShadows.setAmbientShadowColor(renderNode, RenderNodeShadows.getAmbientShadowColor(renderNode))
        RenderNodeShadows.setSpotShadowColor(renderNode, RenderNodeShadows.getSpotShadowColor(renderNode))
      }
      DisplayListHelper.discardDisplayList(renderNode)
      renderNode.setLayerType(0)
      renderNode.setHasOverlappingRendering(renderNode.hasOverlappingRendering())
    }
    // Every layer, first or not, starts with bounds clipping off and strategy 0 applied, which
    // sets layer type, paint and overlap together.
    renderNode.setClipToBounds(false)
    applyLayerType(0)
  }

  // Reusable matrix object used to retrieve the transformation matrix from the RenderNode
  @JvmField var matrix: Matrix? = null

  // Set while an outline is assigned to the RenderNode
  @JvmField var clipToOutline = false
  /**
   * These hold the clip values last sent to the node, and updateClipping compares against them so
   * the node is called only when a value changes.
   */
  @JvmField var mClipToOutlineApplied = false
  @JvmField var mClipToBoundsApplied = false
  @JvmField var translationX = 0f
  @JvmField var translationY = 0f
  @JvmField var elevation = 0f
  @JvmField var rotationX = 0f
  @JvmField var rotationY = 0f
  @JvmField var rotationZ = 0f
  @JvmField var mClipToBounds = false
  @JvmField var pivotIsCentered: Boolean = false

  @JvmField var compositingStrategy: Int = 0
  @JvmField val defaultCompositingStrategy: Int = 3
  @JvmField var alpha: Float = 1f
  @JvmField var scaleX: Float = 1f
  @JvmField var scaleY: Float = 1f
  @JvmField var ambientShadowColor: Long = ColorValues.defaultColor()
  @JvmField var spotShadowColor: Long = ColorValues.defaultColor()
  @JvmField var cameraDistance = 8f

  override fun getDefaultCompositingStrategy(): Int = defaultCompositingStrategy

  override fun setPosition(x: Int, size: Long, y: Int) {
    // Bounds change on every call: x 10, y 20 and a 100 by 50 size give left 10, top 20, right
    // 110, bottom 70.
    renderNode.setLeftTopRightBottom(x, y, SizeHelper.width(size) + x, SizeHelper.height(size) + y)
    // An unchanged size returns here, so a pure move leaves both the pivot and the stored size
    // untouched.
    if (SizeHelper.isSame(this.size, size)) {
      return
    }

    if (pivotIsCentered) {
      // The centred pivot follows the new size, so 100 by 50 gives a pivot of 50, 25.
      renderNode.setPivotX(SizeHelper.width(size) / 2.0f)
      renderNode.setPivotY(SizeHelper.height(size) / 2.0f)
    }

    this.size = size
  }

  override fun setTranslationX(translationX: Float) {
    this.translationX = translationX
    renderNode.setTranslationX(translationX)
  }

  override fun setTranslationY(translationY: Float) {
    this.translationY = translationY
    renderNode.setTranslationY(translationY)
  }

  override fun setElevation(elevation: Float) {
    this.elevation = elevation
    renderNode.setElevation(elevation)
  }

  override fun setAlpha(alpha: Float) {
    this.alpha = alpha
    renderNode.setAlpha(alpha)
  }

  override fun setScaleX(scaleX: Float) {
    this.scaleX = scaleX
    renderNode.setScaleX(scaleX)
  }

  override fun setRotationZ(rotationZ: Float) {
    this.rotationZ = rotationZ
    renderNode.setRotation(rotationZ)
  }

  override fun setRotationX(rotationX: Float) {
    this.rotationX = rotationX
    renderNode.setRotationX(rotationX)
  }

  override fun setRotationY(rotationY: Float) {
    this.rotationY = rotationY
    renderNode.setRotationY(rotationY)
  }

  override fun setCameraDistance(distance: Float) {
    this.cameraDistance = distance
    // The field keeps the caller's value while the node gets its negation: 8f is stored as 8f and
    // sent as -8f, and getCameraDistance returns 8f.
    renderNode.setCameraDistance(-distance)
  }

  override fun setScaleY(scaleY: Float) {
    this.scaleY = scaleY
    renderNode.setScaleY(scaleY)
  }

  override fun setClipToBounds(clip: Boolean) {
    // This only records the request; updateClipping decides between bounds and outline clipping.
    mClipToBounds = clip
    updateClipping()
  }

  override fun setSpotShadowColor(color: Long) {
    // Below API 28 the call does nothing at all, not even storing the field, so the getter keeps
    // returning the previous colour; the ambient setter behaves the same.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      this.spotShadowColor = color
      RenderNodeShadows.setSpotShadowColor(renderNode, color.toArgb())
    }
  }

  override fun setAmbientShadowColor(color: Long) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      this.ambientShadowColor = color
      RenderNodeShadows.setAmbientShadowColor(renderNode, color.toArgb())
    }
  }

  /**
   * The requested value is kept even when the else branch applies strategy 1, so
   * getCompositingStrategy reports the request.
   */
  override fun setCompositingStrategy(strategy: Int) {
    compositingStrategy = strategy
    if (!CompositingStrategies.isSame(strategy, 1) &&
      DrawModes.isSame(defaultCompositingStrategy, 3)) {
      applyLayerType(compositingStrategy)
    } else {
      applyLayerType(1)
    }
  }

  override fun getCompositingStrategy(): Int {
    return compositingStrategy
  }

  override fun getScaleX(): Float {
    return scaleX
  }

  override fun getScaleY(): Float {
    return scaleY
  }

  override fun getAlpha(): Float {
    return alpha
  }

  override fun getTranslationX(): Float {
    return translationX
  }

  override fun getTranslationY(): Float {
    return translationY
  }

  override fun getElevation(): Float {
    return elevation
  }

  override fun getRotationX(): Float {
    return rotationX
  }

  override fun getRotationY(): Float {
    return rotationY
  }

  override fun getRotationZ(): Float {
    return rotationZ
  }

  override fun getCameraDistance(): Float {
    return cameraDistance
  }

  override fun getSpotShadowColor(): Long {
    return spotShadowColor
  }

  override fun getAmbientShadowColor(): Long {
    return ambientShadowColor
  }

  override fun setPivotOffset(pivotOffset: Long) {
    // An unspecified offset centres the pivot on the current size and keeps it tracking later size
    // changes. An explicit offset is used as given and stops that tracking.
    if (PackedSize.isUnspecified(pivotOffset)) {
      pivotIsCentered = true
      renderNode.setPivotX(SizeHelper.width(size) / 2.0f)
      renderNode.setPivotY(SizeHelper.height(size) / 2.0f)
    } else {
      pivotIsCentered = false
      renderNode.setPivotX(OffsetHelper.x(pivotOffset))
      renderNode.setPivotY(OffsetHelper.y(pivotOffset))
    }
  }

  /**
   * Swaps the holder's canvas and five draw-state values for this call's arguments while the block
   * runs, then restores them. end runs in the outer finally, so the node never stays recording
   * when the block throws.
   */
  override fun record(
    density: ScreenDensity,
    layoutDirection: LayoutDirectionValue,
    graphicsLayer: LayerHandle,
    block: (DrawContext) -> Unit
  ) {
    val canvas = renderNode.start(SizeHelper.width(size), SizeHelper.height(size))
    try {
      val androidCanvas = stateHolder.androidCanvas()
      val previousCanvas = androidCanvas.getCanvas()
      androidCanvas.setCanvas(canvas as Canvas)
      val canvasProvider = stateHolder.androidCanvas()
      val drawReceiver = drawContextHolder
      val drawSize = SizeConversions.toSize(size)
      val oldDensity = drawReceiver.drawState().getDensity()
      val oldLayoutDirection = drawReceiver.drawState().getLayoutDirection()
      val oldCanvas = drawReceiver.drawState().getCanvas()
      val oldSize = drawReceiver.drawState().getSize()
      val oldGraphicsLayer = drawReceiver.drawState().getGraphicsLayer()

      val drawState = drawReceiver.drawState()
      drawState.setDensity(density)
      drawState.setLayoutDirection(layoutDirection)
      drawState.setCanvas(canvasProvider)
      drawState.setSize(drawSize)
      drawState.setGraphicsLayer(graphicsLayer)
      // save and restore bracket the block, so its clip and transform changes are undone before
      // the draw state is put back.
      canvasProvider.save()
      try {
        block.invoke(drawContextHolder)
      } finally {
        // Because this runs in finally, the previous density, direction, canvas, size and layer
        // come back even when the block throws.
        canvasProvider.restore()
        val restoredState = drawContextHolder.drawState()
        restoredState.setDensity(oldDensity)
        restoredState.setLayoutDirection(oldLayoutDirection)
        restoredState.setCanvas(oldCanvas)
        restoredState.setSize(oldSize)
        restoredState.setGraphicsLayer(oldGraphicsLayer)
      }
      stateHolder.androidCanvas().setCanvas(previousCanvas)
    } finally {
      renderNode.end(canvas)
    }
  }

  override fun draw(canvas: DrawCanvas) {
    // The native canvas must be a DisplayListCanvas, or the cast throws ClassCastException; the
    // node's last recording is replayed.
    val nativeCanvas = CanvasInterop.nativeCanvas(canvas)
    (nativeCanvas as DisplayListCanvas).drawRenderNode(renderNode)
  }

  override val isValid: Boolean
    get() = renderNode.isValid()

  override fun discard() {}

  override fun discardDisplayList() {
    DisplayListHelper.discardDisplayList(renderNode)
  }

  override fun isClipToBounds(): Boolean {
    // Returns the request, which can be true while the node's bounds clip is off because an
    // outline is set.
    return mClipToBounds
  }

  override fun setOutline(outline: Outline?) {
    // A null outline turns outline clipping off, and bounds clipping then applies if it was
    // requested.
    renderNode.setOutline(outline)
    clipToOutline = outline != null
    updateClipping()
  }

  // Clips to the outline when one is set, otherwise to the bounds
  fun updateClipping() {
    val clip = mClipToBounds
    // Clip off gives neither; clip on with an outline gives outline only; clip on without one
    // gives bounds only. The two values are therefore never both true.
    val boundsClip = clip && !clipToOutline
    val outlineClip = clip && clipToOutline

    if (boundsClip != mClipToBoundsApplied) {
      mClipToBoundsApplied = boundsClip
      renderNode.setClipToBounds(boundsClip)
    }

    if (outlineClip != mClipToOutlineApplied) {
      mClipToOutlineApplied = outlineClip
      renderNode.setClipToOutline(outlineClip)
    }
  }

  /**
   * Each branch sets layer type, paint and overlap, so a switch keeps nothing from the previous
   * strategy. Values matching neither 1 nor 2 use the last branch.
   */
  fun applyLayerType(compositingStrategy: Int) {
    val renderNode = renderNode

    if (CompositingStrategies.isSame(compositingStrategy, 1)) {
      // always rendered offscreen
      renderNode.setLayerType(2)
      // configure the RenderNode to not apply any additional paints
      renderNode.setLayerPaint(null)
      renderNode.setHasOverlappingRendering(true)
    } else if (CompositingStrategies.isSame(compositingStrategy, 2)) {
      // never rendered offscreen
      renderNode.setLayerType(0)
      renderNode.setLayerPaint(null)
      renderNode.setHasOverlappingRendering(false)
    } else {
      renderNode.setLayerType(0)
      renderNode.setLayerPaint(null)
      renderNode.setHasOverlappingRendering(true)
    }
  }

  /**
   * Fills a reused Matrix with the current transform of the RenderNode.
   */
  override fun obtainMatrix(): Matrix {
    // The matrix is created on the first call and reused, so every call returns the same object
    // overwritten with the current transform; callers must copy it to keep a value.
    val matrix = this.matrix ?: Matrix().also { this.matrix = it }
    renderNode.getMatrix(matrix)
    return matrix
  }

  companion object {
    /** Set until the first layer has written every RenderNode property back once. */
    @JvmField val propsInitialized = AtomicBoolean(true)
  }
}
