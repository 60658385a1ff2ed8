/*
 * Draws a vector path with an optional fill and stroke, trimmed to a fractional range of its
 * length. Dirty flags cache the work: pathData is turned into path only when pathDirty is set, and
 * the trimmed copy is recomputed when the path or stroke changes. The StrokeSpec is rebuilt only
 * when styleStale is set.
 */
package app.sdk;

import android.graphics.Path;

import java.util.List;

public final class TrimPathNode extends VectorNode {
    public Object pathData;
    public final AndroidPathWrapper path;
    public AndroidPathWrapper trimmedPath;
    public final Object pathMeasure;
    public float trimStart;
    public float trimEnd;
    public float trimOffset;
    public BrushSpec fillBrush;
    public float fillAlpha = 1.0f;
    public BrushSpec strokeBrush;
    public float strokeAlpha;
    public float strokeWidth;
    public int strokeCap;
    public int strokeJoin;
    public float strokeMiter;
    public StrokeSpec strokeStyle;
    public boolean pathDirty;
    public boolean strokeDirty;
    public boolean styleStale;

    public TrimPathNode() {
        int fillType = VectorDefaults.defaultFillType;
        this.pathData = EmptyListHolder.INSTANCE;
        this.strokeAlpha = 1.0f;
        this.strokeCap = 0;
        this.strokeJoin = 0;
        this.strokeMiter = 4.0f;
        this.trimEnd = 1.0f;
        this.pathDirty = true;
        this.styleStale = true;
        this.path = SdkUtils.newPathWrapper();
        // Until a trim is needed, trimmedPath is the same object as path.
        this.trimmedPath = this.path;
        this.pathMeasure = FlagsDecoder.lazy(LazyMode.NONE, LazyMessage.pathMeasureHolder);
    }

    @Override
    public final void draw(DrawingScope scope) {
        // New pathData rebuilds path and then retrims it; a stroke-only change just retrims the
        // existing path.
        if (this.pathDirty) {
            CoreUtils.fillPath((List) this.pathData, this.path);
            updateTrimmedPath();
        } else if (this.strokeDirty) {
            updateTrimmedPath();
        }
        this.pathDirty = false;
        this.strokeDirty = false;
        BrushSpec brush = this.fillBrush;
        if (brush != null) {
            // Fill is drawn before the stroke, so the stroke appears on top.
            DrawingScope.drawPathDefault(scope, this.trimmedPath, brush, this.fillAlpha, null, 56);
        }
        brush = this.strokeBrush;
        if (brush != null) {
            StrokeSpec style = this.strokeStyle;
            // The stroke style is reused across draws and rebuilt only when styleStale is set or
            // no style exists yet.
            if (this.styleStale || style == null) {
                style = new StrokeSpec(this.strokeWidth, this.strokeCap, this.strokeMiter, this.strokeJoin, 16);
                this.strokeStyle = style;
                this.styleStale = false;
            }
            DrawingScope.drawPathDefault(scope, this.trimmedPath, brush, this.strokeAlpha, style, 48);
        }
    }

    public final void updateTrimmedPath() {
        // With no trimming, the untrimmed path is drawn directly and no segment work is done.
        if (this.trimStart == 0.0f && this.trimEnd == 1.0f) {
            AndroidPathWrapper path2 = this.path;
            this.trimmedPath = path2;
            return;
        }
        // If trimmedPath still shares path's object, a fresh wrapper is made so that rewinding it
        // never clears path itself.
        if (CoreUtils.areEqual(this.trimmedPath, this.path)) {
            this.trimmedPath = SdkUtils.newPathWrapper();
        } else {
            // Reuse the trimmed path, keeping its fill type across the rewind.
            int fillType = this.trimmedPath.internalPath.getFillType() == Path.FillType.EVEN_ODD ? 1 : 0;
            this.trimmedPath.internalPath.rewind();
            this.trimmedPath.applyFillType(fillType);
        }
        PathMeasureWrapper measure = (PathMeasureWrapper) ((LazyValue) this.pathMeasure).getValue();
        Path source;
        if (this.path != null) {
            source = this.path.internalPath;
        } else {
            source = null;
        }
        measure.internalMeasure.setPath(source, false);
        float length = ((PathMeasureWrapper) ((LazyValue) this.pathMeasure).getValue()).internalMeasure.getLength();
        // Offsets wrap with % 1.0f; for example, trimStart 0.8 and trimEnd 0.2 on a path of length
        // 100 give a start of 80 and a stop of 20.
        float startDistance = (this.trimStart + this.trimOffset) % 1.0f * length;
        float stopDistance = (this.trimEnd + this.trimOffset) % 1.0f * length;
        // A start past the stop means the range wraps past the path's end, so two pieces are
        // appended: start to the end, then 0 to stop. trimStart 0.5 with trimEnd 1.0 gives a stop
        // of 0 and also takes this branch.
        if (startDistance > stopDistance) {
            ((PathMeasureWrapper) ((LazyValue) this.pathMeasure).getValue()).getSegment(startDistance, length, this.trimmedPath);
            ((PathMeasureWrapper) ((LazyValue) this.pathMeasure).getValue()).getSegment(0.0f, stopDistance, this.trimmedPath);
        } else {
            ((PathMeasureWrapper) ((LazyValue) this.pathMeasure).getValue()).getSegment(startDistance, stopDistance, this.trimmedPath);
        }
    }

    @Override
    public final String toString() {
        return this.path.toString();
    }
}
