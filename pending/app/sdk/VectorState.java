/*
 * Holds the state of a vector image, a tree of groups and path nodes sized by a viewport, and
 * draws it onto a canvas. drawGroup walks the tree depth first, composing each group's local
 * matrix onto its parent's. For each path node it builds an Android Path, then clips, fills or
 * strokes it, scaled from viewport units to the requested pixel size. renderPath, clipPath,
 * baseMatrix, both paints and pathMeasure are scratch objects reused for every node, so concurrent
 * draws on one instance would overwrite each other's work.
 */
package app.sdk;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.Shader;

public final class VectorState {
    public static final Matrix IDENTITY_MATRIX = new Matrix();
    /**
     * Root alpha on a 0 to 255 scale, 255 by default. getAlpha divides it by 255.
     */
    public int alpha;
    public Boolean autoMirrored;
    public float baseHeight;
    /**
     * A scratch matrix rebuilt for each path node as the group matrix post-scaled to pixels.
     */
    public final Matrix baseMatrix;
    public float baseWidth;
    public final android.graphics.Path clipPath;
    public Paint fillPaint;
    /**
     * Created on the first trimmed path and reused after that.
     */
    public PathMeasure pathMeasure;
    public String name;
    /**
     * The name lookup table. The copy constructor registers this state under its name and passes
     * the table to the copied group tree.
     */
    public final NameMap namesMap;
    public final android.graphics.Path renderPath;
    public final VectorGroup rootGroup;
    public Paint strokePaint;
    public float viewportHeight;
    public float viewportWidth;

    public VectorState() {
        this.baseMatrix = new Matrix();
        this.baseWidth = 0.0f;
        this.baseHeight = 0.0f;
        this.viewportWidth = 0.0f;
        this.viewportHeight = 0.0f;
        this.alpha = 255;
        this.name = null;
        this.autoMirrored = null;
        this.namesMap = new NameMap(0);
        this.rootGroup = new VectorGroup();
        this.renderPath = new Path();
        this.clipPath = new Path();
    }

    /**
     * Deep-copies the group tree and both paths, and copies the sizes, alpha, name and mirroring.
     * The scratch matrix is fresh, and the paints and path measure start null until first needed.
     */
    public VectorState(VectorState other) {
        this.baseMatrix = new Matrix();
        this.baseWidth = 0.0f;
        this.baseHeight = 0.0f;
        this.viewportWidth = 0.0f;
        this.viewportHeight = 0.0f;
        this.alpha = 255;
        this.name = null;
        this.autoMirrored = null;
        this.namesMap = new NameMap(0);
        // The copied tree is built with this state's own name table rather than the other state's.
        this.rootGroup = new VectorGroup(other.rootGroup, this.namesMap);
        this.renderPath = new Path(other.renderPath);
        this.clipPath = new Path(other.clipPath);
        this.baseWidth = other.baseWidth;
        this.baseHeight = other.baseHeight;
        this.viewportWidth = other.viewportWidth;
        this.viewportHeight = other.viewportHeight;
        this.alpha = other.alpha;
        this.name = other.name;
        String otherName = other.name;
        if (otherName != null) {
            this.namesMap.put(otherName, this);
        }
        this.autoMirrored = other.autoMirrored;
    }

    /**
     * Draws the group with parentMatrix as the accumulated transform into a w by h pixel area. The
     * canvas is saved before the children and restored after them, so a clip node's clip affects
     * only its later siblings and their subtrees.
     */
    public final void drawGroup(VectorGroup group, Matrix parentMatrix, Canvas canvas, int w, int h) {
        group.stackedMatrix.set(parentMatrix);
        Matrix currentMatrix = group.stackedMatrix;
        // preConcat applies the group's local transform before the parent's, so nested groups
        // compose from the inside out.
        currentMatrix.preConcat(group.localMatrix);
        canvas.save();
        for (int i = 0; i < group.children.size(); i++) {
            ActionSupport childAt = (ActionSupport) group.children.get(i);
            if (childAt instanceof VectorGroup) {
                drawGroup((VectorGroup) childAt, currentMatrix, canvas, w, h);
            } else if (childAt instanceof VectorPathNode) {
                VectorPathNode node = (VectorPathNode) childAt;
                // Viewport-to-pixel scale for each axis: a 24 by 24 viewport drawn at 48 by 36
                // gives 2 and 1.5, and min is 1.5 for stroke widths.
                float scaleX = w / this.viewportWidth;
                float scaleY = h / this.viewportHeight;
                float min = Math.min(scaleX, scaleY);
                Matrix matrix = this.baseMatrix;
                matrix.set(currentMatrix);
                matrix.postScale(scaleX, scaleY);
                // Derive the uniform scale of the current matrix from two mapped unit vectors.
                float[] unitVectors = {0.0f, 1.0f, 1.0f, 0.0f};
                currentMatrix.mapVectors(unitVectors);
                float lengthX = (float) Math.hypot(unitVectors[0], unitVectors[1]);
                float lengthY = (float) Math.hypot(unitVectors[2], unitVectors[3]);
                float cross = (unitVectors[0] * unitVectors[3]) - (unitVectors[1] * unitVectors[2]);
                float maxLength = Math.max(lengthX, lengthY);
                // Scale is the absolute cross product divided by the longer mapped vector. A
                // uniform scale of 2 maps the vectors to (0, 2) and (2, 0), with lengths 2 and 2
                // and a cross of -4, so the result is 4 / 2 = 2. A degenerate matrix gives 0, and
                // the node is skipped.
                float matrixScale = maxLength > 0.0f ? Math.abs(cross) / maxLength : 0.0f;
                if (matrixScale != 0.0f) {
                    node.getClass();
                    Path path = this.renderPath;
                    path.reset();
                    PathNode[] nodes = node.pathData;
                    if (nodes != null) {
                        // A node without path data leaves renderPath empty.
                        PathNode.toPath(nodes, path);
                    }
                    Path path2 = this.clipPath;
                    path2.reset();
                    // A clip node only narrows the canvas clip, using even-odd fill when fillType
                    // is nonzero, and draws nothing.
                    if (node instanceof ClipPathNode) {
                        if (node.fillType != 0) {
                            path2.setFillType(Path.FillType.EVEN_ODD);
                        } else {
                            path2.setFillType(Path.FillType.WINDING);
                        }
                        path2.addPath(path, matrix);
                        canvas.clipPath(path2);
                    } else {
                        FullPathNode fullPath = (FullPathNode) node;
                        float trimStart = fullPath.trimPathStart;
                        // Trimming runs only when the range is not the full 0 to 1.
                        if (trimStart != 0.0f || fullPath.trimPathEnd != 1.0f) {
                            float trimOffset = fullPath.trimPathOffset;
                            // The offset shifts both ends and wraps them mod 1: start 0.5, end 0.9
                            // and offset 0.3 give about 0.8 and 0.2.
                            float start = (trimStart + trimOffset) % 1.0f;
                            float end = (fullPath.trimPathEnd + trimOffset) % 1.0f;
                            if (this.pathMeasure == null) {
                                this.pathMeasure = new PathMeasure();
                            }
                            this.pathMeasure.setPath(path, false);
                            float length = this.pathMeasure.getLength();
                            float startDistance = start * length;
                            float endDistance = end * length;
                            path.reset();
                            // A start past the end wraps around the path's start, so two segments
                            // are kept: from 0.8 of the length to the end, then from 0 to 0.2.
                            if (startDistance > endDistance) {
                                this.pathMeasure.getSegment(startDistance, length, path, true);
                                this.pathMeasure.getSegment(0.0f, endDistance, path, true);
                            } else {
                                this.pathMeasure.getSegment(startDistance, endDistance, path, true);
                            }
                            path.rLineTo(0.0f, 0.0f);
                        }
                        // clipPath is reused as the transformed path for both fill and stroke
                        // drawing.
                        path2.addPath(path, matrix);
                        TaggedPayload fill = fullPath.fillColor;
                        Object fillPayload = fill.payload;
                        int fillTag = fill.tag;
                        // The fill is drawn only when there is a shader or a nonzero color.
                        if (fillPayload != null || fillTag != 0) {
                            if (this.fillPaint == null) {
                                // Flag 1 turns on anti-aliasing. The paint is created once and
                                // reused.
                                Paint paint = new Paint(1);
                                this.fillPaint = paint;
                                paint.setStyle(Paint.Style.FILL);
                            }
                            Paint paint2 = this.fillPaint;
                            // A shader takes the node's matrix and carries the fill alpha through
                            // the paint alpha.
                            Shader shader = (Shader) fill.payload;
                            if (shader != null) {
                                shader.setLocalMatrix(matrix);
                                paint2.setShader(shader);
                                paint2.setAlpha(Math.round(fullPath.fillAlpha * 255.0f));
                            } else {
                                paint2.setShader(null);
                                paint2.setAlpha(255);
                                float fillAlpha = fullPath.fillAlpha;
                                PorterDuff.Mode tintMode = VectorImageDrawable.DEFAULT_TINT_MODE;
                                // Without a shader, the color's own alpha is scaled while the RGB
                                // bits are kept: alpha 255 with fillAlpha 0.5 gives (int) 127.5 =
                                // 127.
                                paint2.setColor(fillTag & 0xffffff | (int) (Color.alpha(fillTag) * fillAlpha) << 24);
                            }
                            paint2.setColorFilter(null);
                            if (fullPath.fillType != 0) {
                                path2.setFillType(Path.FillType.EVEN_ODD);
                            } else {
                                path2.setFillType(Path.FillType.WINDING);
                            }
                            canvas.drawPath(path2, paint2);
                        }
                        TaggedPayload stroke = fullPath.strokeColor;
                        Object strokePayload = stroke.payload;
                        int strokeTag = stroke.tag;
                        if ((strokePayload != null) || strokeTag != 0) {
                            if (this.strokePaint == null) {
                                Paint paint3 = new Paint(1);
                                this.strokePaint = paint3;
                                paint3.setStyle(Paint.Style.STROKE);
                            }
                            Paint paint4 = this.strokePaint;
                            Paint.Join join = fullPath.strokeLineJoin;
                            // Join and cap keep the shared paint's earlier values when the node
                            // sets none.
                            if (join != null) {
                                paint4.setStrokeJoin(join);
                            }
                            Paint.Cap cap = fullPath.strokeLineCap;
                            if (cap != null) {
                                paint4.setStrokeCap(cap);
                            }
                            paint4.setStrokeMiter(fullPath.strokeMiterLimit);
                            Shader shader2 = (Shader) stroke.payload;
                            if (shader2 != null) {
                                shader2.setLocalMatrix(matrix);
                                paint4.setShader(shader2);
                                paint4.setAlpha(Math.round(fullPath.strokeAlpha * 255.0f));
                            } else {
                                paint4.setShader(null);
                                paint4.setAlpha(255);
                                float strokeAlpha = fullPath.strokeAlpha;
                                PorterDuff.Mode tintMode = VectorImageDrawable.DEFAULT_TINT_MODE;
                                paint4.setColor(strokeTag & 0xffffff | (int) (Color.alpha(strokeTag) * strokeAlpha) << 24);
                            }
                            paint4.setColorFilter(null);
                            // Stroke width follows both the group scale and the smaller axis
                            // scale: width 1, group scale 2 and min 1.5 give 3 pixels.
                            paint4.setStrokeWidth(fullPath.strokeWidth * (matrixScale * min));
                            canvas.drawPath(path2, paint4);
                        }
                    }
                }
            }
        }
        canvas.restore();
    }

    public float getAlpha() {
        // Maps the 0 to 255 root alpha onto 0 to 1, so 255 gives 1.0.
        return getRootAlpha() / 255.0f;
    }

    public int getRootAlpha() {
        return this.alpha;
    }

    public void setAlpha(float alpha) {
        // Truncates, so 0.5 becomes (int) 127.5 = 127.
        setRootAlpha((int) (alpha * 255.0f));
    }

    public void setRootAlpha(int i) {
        this.alpha = i;
    }
}
