/*
 * Implements a TextPaint that caches the last applied color, brush, draw style, shadow and text
 * decoration so setters skip work when nothing changed. Some settings go straight to the Paint,
 * others through a PaintWrapper around this paint that is built on first use. A shader brush
 * becomes a shader through derived lazy state tied to brush and size, rebuilt only when either
 * changes and the size is known.
 */
package app.sdk;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

public final class StyledTextPaint extends TextPaint {

    public PaintWrapper styleHolder;
    public TextDecorationFlags textDecoration;
    public int color;
    public ShadowSpec shadow;
    public BrushSpec brush;
    public LazyValue shaderState;
    public SizeValue shaderSize;
    public PaintStyle drawStyle;

    public StyledTextPaint(int i) {
        super(i);
    }

    public final PaintAccess getStyleHolder() {
        // The wrapper is created on first use and reused after that.
        PaintWrapper im = this.styleHolder;
        return im != null ? im : (this.styleHolder = new PaintWrapper(this));
    }

    public final void setColorInt(int color) {
        // Nothing happens when BlendModes.same reports a match with the cached value; otherwise it
        // goes to the wrapper's setBlendMode and is cached.
        if (BlendModes.same(color, this.color)) {
            return;
        }
        ((PaintWrapper) this.getStyleHolder()).setBlendMode(color);
        this.color = color;
    }

    public final void setBrush(BrushSpec brush, long size, float alpha) {
        // A null brush clears the shader and all cached brush state.
        if (brush == null) {
            this.shaderState = null;
            this.brush = null;
            this.shaderSize = null;
            this.setShader(null);
        } else if (brush instanceof SolidColorBrush) {
            // A solid brush becomes a plain color with alpha applied, which also drops any shader.
            this.setSolidColor(ColorMath.copyWithAlpha(((SolidColorBrush) brush).color, alpha));
        } else if (brush instanceof ShaderBrushSpec) {
            label35:
            {
                // The same brush with the same packed size keeps the existing shader state.
                if (NullChecks.areEqual(this.brush, brush)) {
                    SizeValue currentSize = this.shaderSize;
                    if (currentSize == null ? false : SizeValue.equalsPacked(currentSize.packed, size)) {
                        break label35;
                    }
                }

                // 9205357640488583168L is the packed pair of NaN floats, i.e. no size
                if (size != 9205357640488583168L) {
                    // A changed brush or size replaces all three cached values; with an unknown
                    // size the previous state is kept.
                    this.brush = brush;
                    this.shaderSize = new SizeValue(size);
                    this.shaderState = StateFactory.derived(new BrushShaderLambda(brush, size, 0));
                }
            }

            // The cached shader, or null, is applied and alpha set on every call, even when the
            // state was reused.
            PaintAccess holder = this.getStyleHolder();
            LazyValue state = this.shaderState;
            ((PaintWrapper) holder).setShader(state != null ? (Shader) state.getValue() : null);
            PaintAlpha.apply(this, alpha);
        }
    }

    public final void setSolidColor(long color) {
        // A color equal to 16L is ignored and leaves the paint unchanged.
        if (color != 16L) {
            this.setColor(ColorConversions.toArgb(color));
            this.shaderState = null;
            this.brush = null;
            this.shaderSize = null;
            this.setShader(null);
        }
    }

    public final void setDrawStyle(PaintStyle drawStyle) {
        // A null draw style leaves the paint unchanged.
        if (drawStyle == null) {

        } else if (!NullChecks.areEqual(this.drawStyle, drawStyle)) {
            this.drawStyle = drawStyle;
            // Fill sets FILL; a stroke copies width, miter, join and cap and clears any path
            // effect; other style kinds are cached but not applied.
            if (drawStyle.equals(FillStyle.INSTANCE)) {
                setStyle(Paint.Style.FILL);
            } else if (drawStyle instanceof StrokeSpec) {
                ((PaintWrapper) this.getStyleHolder()).setStyle(1);
                PaintAccess holder = this.getStyleHolder();
                StrokeSpec border = (StrokeSpec) drawStyle;
                ((PaintWrapper) holder).setStrokeWidth(border.width);
                ((Paint) ((PaintWrapper) this.getStyleHolder()).paint).setStrokeMiter(border.miter);
                ((PaintWrapper) this.getStyleHolder()).setStrokeJoin(border.join);
                ((PaintWrapper) this.getStyleHolder()).setStrokeCap(border.cap);
                ((Paint) ((PaintWrapper) this.getStyleHolder()).paint).setPathEffect(null);
            }
        }
    }

    public final void setShadow(ShadowSpec shadow) {
        if (shadow == null) {

        } else if (!NullChecks.areEqual(this.shadow, shadow)) {
            this.shadow = shadow;
            // The NONE shadow clears the shadow layer.
            if (shadow.equals(ShadowSpec.NONE)) {
                this.clearShadowLayer();
            } else {
                ShadowSpec current = this.shadow;
                float f = current.blurRadius;
                // A zero blur radius becomes Float.MIN_VALUE because Paint.setShadowLayer removes
                // the shadow when the radius is 0.
                this.setShadowLayer(f == 0.0F ? Float.MIN_VALUE : f, PackedSize.getX(current.offset), PackedSize.getY(this.shadow.offset), ColorConversions.toArgb(this.shadow.color));
            }
        }
    }

    public final void setTextDecoration(TextDecorationFlags textDecoration) {
        if (textDecoration == null) {

        } else if (!NullChecks.areEqual(this.textDecoration, textDecoration)) {
            this.textDecoration = textDecoration;
            int mask = textDecoration.mask;
            // Bit 1 turns on underline and bit 2 strike-through; e.g. mask 3 turns both on and
            // mask 2 only strike-through.
            this.setUnderlineText((mask | 1) == mask);
            TextDecorationFlags current = this.textDecoration;
            int currentMask = current.mask;
            this.setStrikeThruText((currentMask | 2) == currentMask);
        }
    }
}
