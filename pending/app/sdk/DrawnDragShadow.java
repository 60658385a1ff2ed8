/*
 * Draws an Android drag shadow by running a caller-supplied block against a DrawContext that wraps
 * the system canvas, and sizes the shadow from a packed size and a DensityProvider. onDrawShadow
 * swaps this shadow's density, Ltr direction, canvas drawer and size into the context's params
 * around the block, then puts the earlier values back. onProvideShadowMetrics reports the size and
 * centres the touch point.
 */
package app.sdk;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class DrawnDragShadow extends View.DragShadowBuilder {
	public final DensityProvider density;
	public final long size;
	public final Function1 drawBlock;
	
	public DrawnDragShadow(DensityProvider dp, long l, Function1 f1) {
		this.density = dp;
		this.size = l;
		this.drawBlock = f1;
	}
	
	@Override
	public final void onDrawShadow(Canvas c) {
		DrawContext contentDrawScope = new DrawContext();
		ReadingDirection layoutDirection = ReadingDirection.Ltr;
		Canvas androidCanvas = CanvasUtils.sharedCanvas;
		AndroidCanvasDrawer canvasDrawer = new AndroidCanvasDrawer();
		canvasDrawer.canvas = c;
		DrawParams drawParams = contentDrawScope.params;
		DensityInfo density = drawParams.density;
		ReadingDirection direction = drawParams.layoutDirection;
		DrawCanvas canvas = drawParams.drawScope;
		long size = drawParams.size;
		drawParams.density = this.density;
		drawParams.layoutDirection = layoutDirection;
		drawParams.drawScope = canvasDrawer;
		drawParams.size = this.size;
		canvasDrawer.save();
		this.drawBlock.invoke(contentDrawScope);
		canvasDrawer.restore();
		// Putting the saved params back leaves the context as it was before the draw.
		drawParams.density = density;
		drawParams.layoutDirection = direction;
		drawParams.drawScope = canvas;
		drawParams.size = size;
	}
	
	@Override
	public final void onProvideShadowMetrics(Point outShadowSize, Point outShadowTouchPoint) {
		long size = this.size;
		float widthPx = SizeUtils.getWidth(size);
		float scale = this.density.getDensity();
		float scaled = widthPx / scale;
		int width = this.density.roundToPx(scaled);
		float heightPx = SizeUtils.getHeight(size);
		scale = this.density.getDensity();
		scaled = heightPx / scale;
		outShadowSize.set(width, this.density.roundToPx(scaled));
		// Integer division centres the touch point, rounding down: a 101 by 50 shadow gets 50, 25.
		outShadowTouchPoint.set(outShadowSize.x / 2, outShadowSize.y / 2);
	}	
}
