/*
 * Implements a one-argument function whose behaviour is fixed at construction by the integer kind,
 * with target holding the captured object that branch works on. invoke casts arg0 and target to
 * the types the chosen branch expects, then returns either a computed value or
 * UnitResult.INSTANCE. The branches cover self-safe collection and map text, launching a file
 * picker from an activity or a dialog, recording alignment lines up a layout tree, filling
 * analytics log maps, applying graphics-layer properties, and building a cached border drawing. A
 * few small cancellation, string and file helpers are also included. Every throwable leaves
 * through rethrow unchanged.
 */
package app.sdk;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.os.CancellationSignal;

import androidx.fragment.app.FragmentContainerView;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.Collection;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import support.ada.embed.ui.AdaEmbedActivity;

/**
 * The 1 passed to LambdaBase matches the single parameter that invoke accepts.
 */
public final class DispatchLambda3 extends LambdaBase implements Function1 {
    /**
     * Selects the switch branch in invoke: values 0 to 28 have their own case, and any other value
     * falls through to the default file rename.
     */
    public final int kind;
    /**
     * Captured receiver for the branch; its runtime type must match the cast that kind's case
     * makes, or invoke throws ClassCastException.
     */
    public final Object target;

    public DispatchLambda3(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg0) {
        // All branches share this try so that any throwable, including a ClassCastException from a
        // mismatched kind and target, is handed to rethrow and escapes unwrapped.
        try {
        switch (kind) {
            case 0:
                // Compares by reference, so an element that is the collection itself prints as
                // "(this Collection)" instead of recursing into its own text form; any other
                // element, null included, goes through String.valueOf.
                return arg0 == (BaseCollection)target ? "(this Collection)" : String.valueOf(arg0);
            case 1:
                // Formats one entry as key=value, replacing a key or value that is the map itself
                // (by identity) with "(this Map)"; for example an entry ("a", map) yields "a=(this
                // Map)".
                Map.Entry it = (Map.Entry) arg0;
                CheckUtils.checkParameter(it, "it");
                BaseMap map = (BaseMap) target;
                StringBuilder sb = new StringBuilder();
                Object key = it.getKey();
                sb.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = it.getValue();
                sb.append(value == map ? "(this Map)" : String.valueOf(value));
                return sb.toString();
            case 2:
                FilePickerCallback callback = (FilePickerCallback) arg0;
                CheckUtils.checkArgument(callback, "filePickerCallback");
                // Wraps the callback in a request, starts its intent from the activity with
                // request code 8395, and only then stores the request in filePickerRequest,
                // replacing any earlier one; the branch always returns TRUE.
                FilePickerRequest request = new FilePickerRequest(callback);
                AdaEmbedActivity ctx = (AdaEmbedActivity) target;
                CheckUtils.checkArgument(ctx, "adaEmbedActivity");
                SemanticsKey property = FilePickerRequest.properties[0];
                ctx.startActivityForResult((Intent) request.intent.getValue(), 8395);
                ctx.filePickerRequest = request;
                return Boolean.TRUE;
            case 3:
                FilePickerCallback callback2 = (FilePickerCallback) arg0;
                CheckUtils.checkArgument(callback2, "filePickerCallback");
                // Same steps as the activity branch but launched from an AdaEmbedDialog, with the
                // same request code and the same overwrite of filePickerRequest.
                FilePickerRequest request2 = new FilePickerRequest(callback2);
                AdaEmbedDialog dlg = (AdaEmbedDialog) target;
                CheckUtils.checkArgument(dlg, "adaEmbedDialog");
                SemanticsKey property2 = FilePickerRequest.properties[0];
                dlg.startActivityForResult((Intent) request2.intent.getValue(), 8395);
                dlg.filePickerRequest = request2;
                return Boolean.TRUE;
            case 4:
                ContentHost contentHost = (ContentHost) arg0;
                // Inactive hosts contribute nothing; the branch still returns UnitResult.INSTANCE.
                if (contentHost.isActive()) {
                    // Attaching happens before lineValues is read, so a host still flagged
                    // needsAttach is attached first.
                    if (contentHost.getState().needsAttach) contentHost.onAttach();
                    AlignmentTracker tracker = (AlignmentTracker) target;
                    // Records every alignment line value of this host against the host's own
                    // layout node.
                    for (Map.Entry entry : contentHost.getState().lineValues.entrySet()) {
                        AlignmentTracker.record(tracker, (AlignmentKey) entry.getKey(), ((Number) entry.getValue()).intValue(), contentHost.getLayout());
                    }
                    // Starts at the host layout's parent; checkNotNull fails at once if the layout
                    // has no parent.
                    CoordinatorNode layoutNode = contentHost.getLayout().parent;
                    CheckUtils.checkNotNull(layoutNode);
                    // Walk up the parents until the owner's own node is reached.
                    while (!layoutNode.equals(((ContentHost) tracker.owner).getLayout())) {
                        // For each intermediate ancestor, every line the tracker already knows for
                        // that node is recorded again at the position the tracker computes for
                        // that node.
                        for (Object o : tracker.linesOf(layoutNode).keySet()) {
                            AlignmentTracker.record(tracker, (AlignmentKey) o, tracker.positionOf(layoutNode, (AlignmentKey) o), layoutNode);
                        }
                        layoutNode = layoutNode.parent;
                        // Reaching the root without meeting the owner's layout node makes this
                        // check fail instead of looping on null.
                        CheckUtils.checkNotNull(layoutNode);
                    }
                }
                return UnitResult.INSTANCE;
            case 5:
                // Fills a log map with the captured throwable's text under "error" and a fixed
                // message.
                CheckUtils.checkParameter((Map) arg0, "it");
                ((Map) arg0).put("error", ((Throwable) target).toString());
                ((Map) arg0).put("message", "Exception in Analytics Scope");
                return UnitResult.INSTANCE;
            case 6:
                Map it2 = (Map) arg0;
                CheckUtils.checkParameter(it2, "it");
                it2.put("message", "configured");
                AnalyticsContext ctx2 = (AnalyticsContext) target;
                it2.put("apihost", ctx2.config.apiHost);
                AnalyticsConfig cfg = ctx2.config;
                it2.put("cdnhost", cfg.cdnHost);
                // Packs the flush settings into one string; for example flushAt 20, flushInterval
                // 30 and two policies give "at:20 int:30 pol:2".
                it2.put("flush", "at:" + cfg.flushAt + " int:" + cfg.flushInterval + " pol:" + ((Collection) cfg.flushPolicies).size());
                return UnitResult.INSTANCE;
            case 7:
                MapperInput event = (MapperInput) arg0;
                // Builds a fresh ItemSpec from the captured DelegatingMapper and the value 1 on
                // every call.
                return new ItemSpec((DelegatingMapper) target, 1);
            case 8:
                SemanticsReceiver receiver = (SemanticsReceiver) arg0;
                SemanticsEntryKey handleKey = HandleSemantics.handleInfoKey;
                // The position is read from target on each invocation, so the cursor handle info
                // always reflects the position current at that moment.
                HandleInfo handleInfo = new HandleInfo(HandleKind.Cursor, ((HandlePositionSource) target).getPosition(), 2, true);
                ((SemanticsConfig) receiver).set(handleKey, handleInfo);
                return UnitResult.INSTANCE;
            case 9:
                FragmentContainerView fragmentContainerView = (FragmentContainerView) arg0;
                androidx.fragment.app.FragmentManager fragmentManager = (androidx.fragment.app.FragmentManager) target;
                // A null manager yields no fragment, and the branch does nothing; otherwise the
                // fragment is looked up by the container view's id.
                androidx.fragment.app.Fragment fragment = fragmentManager != null ? fragmentManager.findFragmentById(fragmentContainerView.getId()) : null;
                // Acts only when a fragment occupies the container and Q() returns false, building
                // a BackStackRecord on the same manager for that fragment.
                if (fragment != null && !fragmentManager.Q()) {
                    androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
                    transaction.l(fragment);
                    transaction.i();
                }
                return UnitResult.INSTANCE;
            case 10:
                ScreenDensity density = (ScreenDensity) arg0;
                ((LayoutNodeImpl) target).setDensity(density);
                return UnitResult.INSTANCE;
            case 11:
                ValueHolder holder = (ValueHolder) ((LazyKey) target).states.find(arg0);
                // A key with no holder in states yields a PackedLong of 0 instead of null.
                long packed = holder != null ? ((PackedLong) holder.getValue()).value : 0L;
                return new PackedLong(packed);
            case 12:
                CheckUtils.checkParameter(arg0, "it");
                // Delegates to ElementRenderer.render with the captured renderer and the checked
                // argument.
                return ElementRenderer.render((ElementRenderer) target, arg0);
            case 13:
                int i = ((Number) arg0).intValue();
                // The index goes through Number.intValue, so a Long 3 becomes index 3 before
                // itemAt is called.
                return ((IndexedSource) target).items.itemAt(i);
            case 14:
                DrawCacheScope drawScope = (DrawCacheScope) arg0;
                final BorderNode borderNode = (BorderNode) target;
                // Border width converted to pixels; a negative result or a size whose smaller side
                // is zero skips the border and only draws content.
                final float scaleFactor = borderNode.width * drawScope.getDensity();
                DrawOutcome drawResult;
                if (scaleFactor >= 0.0f && Sizes.minDimension(drawScope.cacheParams.getSize()) > 0.0f) {
                    // A zero width becomes a one-pixel hairline, otherwise the pixel width is
                    // rounded up; for example width 1.5 at density 2 gives 3.
                    final float actualFillSize = Dimens.isEqual(borderNode.width, 0.0f) ? 1.0f : (float) Math.ceil(drawScope.getDensity() * borderNode.width);
                    // Caps the border at half the smaller side rounded up; for a 10 by 4 size and
                    // a fill size of 3, the cap is 2, so the border is 2.
                    final float actualBorderSize = Math.min(actualFillSize, (float) Math.ceil(Sizes.minDimension(drawScope.cacheParams.getSize()) / 2.0f));
                    final float halfBorderSize = actualBorderSize / 2.0f;
                    final long fillTopLeft = CheckUtils.packOffset(halfBorderSize, halfBorderSize);
                    // The fill rectangle is inset by half the border on each side, so the stroke
                    // centres on it; a 100 by 40 size with border 4 gives top-left (2,2) and size
                    // 96 by 36.
                    final long fillSize = GaloisFieldUtils.packFloats(
                            Sizes.width(drawScope.cacheParams.getSize()) - actualBorderSize,
                            Sizes.height(drawScope.cacheParams.getSize()) - actualBorderSize);
                    final float doubledBorderSize = actualBorderSize * 2.0f;
                    // True when two borders exceed the smaller side, meaning the border covers the
                    // whole shape; a 41-pixel side capped to 21 gives 42 > 41.
                    final boolean isBorderStroke = doubledBorderSize > Sizes.minDimension(drawScope.cacheParams.getSize());
                    ShapeOutline outline = borderNode.shape.createOutline(drawScope.cacheParams.getSize(), drawScope.cacheParams.getLayoutDirection(), drawScope);
                    if (outline instanceof ProviderWrapper2) {
                        final SolidBrush brush = borderNode.brush;
                        final ProviderWrapper2 genericOutline = (ProviderWrapper2) outline;
                        if (!isBorderStroke) {
                            // Arbitrary outlines are rendered once into a cached bitmap.
                            int alphaOnly;
                            TintFilter colorFilter;
                            // With a brush, a tint filter with mode 5 is built from its colour,
                            // through BlendFilters on API 29 and above and PorterDuffColorFilter
                            // below; the alphaOnly flag is then 1, and 0 without a brush.
                            if (brush != null) {
                                final long color = brush.color;
                                colorFilter = new TintFilter(color, 5,
                                        Build.VERSION.SDK_INT >= 29 ? BlendFilters.INSTANCE.create(color, 5)
                                        : new PorterDuffColorFilter(ContentInvoker2.toArgb(color), CheckUtils.toPorterDuffMode(5)));
                                alphaOnly = 1;
                            } else {
                                alphaOnly = 0;
                                colorFilter = null;
                            }
                            final BoundsRect pathBounds = genericOutline.path.getBounds();
                            // The cache and its path are created lazily and reused on later draws,
                            // so each draw resets the path before rebuilding it.
                            if (borderNode.cache == null) borderNode.cache = new BorderCache();
                            final BorderCache borderCache = borderNode.cache;
                            CheckUtils.checkNotNull(borderCache);
                            PathShapeOps borderPath = borderCache.path;
                            if (borderPath == null) {
                                borderPath = SdkUtils.newPathWrapper();
                                borderCache.path = borderPath;
                            }
                            final PlatformPath borderPlatformPath = (PlatformPath) borderPath;
                            borderPlatformPath.reset();
                            PathShapeOps.addRectPath(borderPath, pathBounds);
                            // The cached path becomes the outline's bounding rectangle combined
                            // with the outline path using operation 0.
                            borderPlatformPath.combine(borderPlatformPath, genericOutline.path, 0);
                            final ValueRef bitmapRef = new ValueRef();
                            // Bitmap size is the bounds rounded up per axis; bounds of 10.2 by 5.0
                            // give an 11 by 5 bitmap.
                            final long bitmapSize = SizeUtils.packIntSize((int) (float) Math.ceil(pathBounds.getWidth()), (int) (float) Math.ceil(pathBounds.getHeight()));
                            final BorderCache cache = borderNode.cache;
                            CheckUtils.checkNotNull(cache);
                            BitmapImage bitmap = cache.bitmap;
                            DrawCanvas canvas = cache.canvas;
                            BitmapConfig currentConfig;
                            if (bitmap != null) {
                                int config = bitmap.getConfig();
                                currentConfig = new BitmapConfig(config);
                            } else {
                                currentConfig = null;
                            }
                            int configMatches;
                            if (currentConfig == null ? true : !BitmapConfig.matches(currentConfig.value, 0)) {
                                BitmapConfig requestedConfig;
                                if (bitmap != null) {
                                    int config = bitmap.getConfig();
                                    requestedConfig = new BitmapConfig(config);
                                } else {
                                    requestedConfig = null;
                                }
                                if ((requestedConfig == null || alphaOnly != requestedConfig.value ? 0 : 1) == 0) {
                                    configMatches = 0;
                                } else {
                                    configMatches = 1;
                                }
                            } else {
                                configMatches = 1;
                            }
                            // An existing bitmap and canvas are reused unless the draw size
                            // exceeds the bitmap in either axis or configMatches is 0; otherwise a
                            // new bitmap and canvas replace both in the cache.
                            if (bitmap != null && canvas != null) {
                                float requiredWidth = Sizes.width(drawScope.cacheParams.getSize());
                                Bitmap androidBitmap = bitmap.bitmap;
                                if (requiredWidth > androidBitmap.getWidth() || Sizes.height(drawScope.cacheParams.getSize()) > androidBitmap.getHeight() || configMatches == 0) {
                                    // The packed size keeps the width in the high 32 bits and the
                                    // height in the low 32 bits.
                                    bitmap = Bitmaps.create((int) (bitmapSize >> 32), (int) (0xffffffffL & bitmapSize), alphaOnly);
                                    cache.bitmap = bitmap;
                                    canvas = cache.canvas = Canvases.forBitmap(bitmap);
                                }
                            } else {
                                bitmap = Bitmaps.create((int) (bitmapSize >> 32), (int) (0xffffffffL & bitmapSize), alphaOnly);
                                cache.bitmap = bitmap;
                                canvas = cache.canvas = Canvases.forBitmap(bitmap);
                            }
                            CanvasScope cacheScope = cache.canvasScope;
                            if (cacheScope == null) {
                                cacheScope = new CanvasScope();
                                cache.canvasScope = cacheScope;
                            }
                            final long drawSize = SizeUtils.toSize(bitmapSize);
                            LayoutDir layoutDirection = drawScope.cacheParams.getLayoutDirection();
                            DrawParameters drawParams = cacheScope.params;
                            // The shared canvas scope's parameters are saved here and restored
                            // after drawing, so pointing them at the cache bitmap does not outlast
                            // this draw.
                            ScreenDensity previousDensity = drawParams.density;
                            LayoutDir previousLayoutDirection = drawParams.layoutDirection;
                            DrawCanvas previousCanvas = drawParams.canvas;
                            long previousSize = drawParams.size;
                            drawParams.density = drawScope;
                            drawParams.layoutDirection = layoutDirection;
                            drawParams.canvas = canvas;
                            drawParams.size = drawSize;
                            canvas.save();
                            // Draws a rectangle in LongValue2.defaultValue over the whole bitmap
                            // before any new content.
                            DrawDefaults.drawRectDefault(cacheScope, LongValue2.defaultValue, drawSize, 0.0F, null, 58);
                            // Shifts drawing by the negated bounds origin so the path's top-left
                            // lands at bitmap (0,0); bounds starting at (5,3) shift by (-5,-3).
                            final float translateX = -pathBounds.left;
                            final float translateY = -pathBounds.top;
                            final CanvasContext context = cacheScope.context;
                            ((CanvasTransform) context.transform).translate(translateX, translateY);
                            PlatformPath outlinePath;
                            Throwable failure;
                            // Each of the following try blocks undoes the translation before
                            // rethrowing, so a failure never leaves the transform shifted.
                            try {
                                outlinePath = genericOutline.path;
                            } catch (Throwable error) {
                                failure = error;
                                ((CanvasTransform) context.transform).translate(-translateX, -translateY);
                                throw failure;
                            }
                            float scaleX;
                            float scaleY;
                            long center;
                            long previousContextSize;
                            try {
                                // Strokes the outline path with a width of twice the border size.
                                DrawDefaults.drawPathDefault(cacheScope, outlinePath, brush, 0.0F, new fRadius(doubledBorderSize, 0, 0.0F, 0, 30), 52);
                                float cacheWidth = Sizes.width(cacheScope.getSize());
                                float one = 1;
                                // Scale factors of (size + 1) / size per axis, applied around the
                                // centre; a width of 100 gives 1.01.
                                scaleX = (cacheWidth + one) / Sizes.width(cacheScope.getSize());
                                scaleY = (Sizes.height(cacheScope.getSize()) + one) / Sizes.height(cacheScope.getSize());
                                center = cacheScope.getCenter();
                                previousContextSize = context.getSize();
                                // The canvas is saved before scaling and restored, with the
                                // context size, either after the scaled draw or in its catch.
                                context.getCanvas().save();
                            } catch (Throwable error) {
                                failure = error;
                                ((CanvasTransform) context.transform).translate(-translateX, -translateY);
                                throw failure;
                            }
                            try {
                                ((CanvasTransform) context.transform).scale(scaleX, scaleY, center);
                                // Fills the combined bounds-and-outline path under the slight
                                // scale.
                                DrawDefaults.drawPathDefault(cacheScope, borderPath, brush, 0.0F, null, 28);
                            } catch (Throwable error) {
                                try {
                                    context.getCanvas().restore();
                                    context.setSize(previousContextSize);
                                    throw error;
                                } catch (Throwable nested) {
                                    failure = nested;
                                    ((CanvasTransform) context.transform).translate(-translateX, -translateY);
                                    throw failure;
                                }
                            }
                            try {
                                context.getCanvas().restore();
                                context.setSize(previousContextSize);
                            } catch (Throwable error) {
                                failure = error;
                                ((CanvasTransform) context.transform).translate(-translateX, -translateY);
                                throw failure;
                            }
                            ((CanvasTransform) context.transform).translate(-translateX, -translateY);
                            canvas.restore();
                            drawParams.density = previousDensity;
                            drawParams.layoutDirection = previousLayoutDirection;
                            drawParams.canvas = previousCanvas;
                            drawParams.size = previousSize;
                            bitmap.bitmap.prepareToDraw();
                            bitmapRef.value = bitmap;
                            // The finished bitmap is prepared for drawing and handed through
                            // bitmapRef to a painter that draws it at the path bounds with the
                            // tint filter.
                            return drawScope.drawWith(new CachedBorderPainter(pathBounds, bitmapRef, bitmapSize, colorFilter, 0));
                        }
                        // When the border covers the whole shape, the bitmap cache is skipped and
                        // the outline is drawn directly with the brush.
                        drawResult = drawScope.drawWith(new DrawLambda(14, genericOutline, brush));
                    } else if (outline instanceof RoundedOutline) {
                        final SolidBrush brush = borderNode.brush;
                        final RoundedOutline roundRect = (RoundedOutline) outline;
                        final boolean simple = HandlerFactory.isSimple(roundRect.rect);
                        final RoundedRect rect = roundRect.rect;
                        if (simple) {
                            fRadius borderStroke = new fRadius(actualBorderSize, 0, 0.0f, 0, 30);
                            // For a simple rounded rectangle only the top-left radius is passed,
                            // together with the inset fill geometry and a stroke of the border
                            // width.
                            drawResult = drawScope.drawWith(new RoundRectBorderPainter(isBorderStroke, brush, rect.topLeftRadius, halfBorderSize, actualBorderSize, fillTopLeft, fillSize, borderStroke));
                        } else {
                            if (borderNode.cache == null) borderNode.cache = new BorderCache();
                            final BorderCache borderCache = borderNode.cache;
                            CheckUtils.checkNotNull(borderCache);
                            PathShapeOps borderPath = borderCache.path;
                            if (borderPath == null) {
                                borderPath = SdkUtils.newPathWrapper();
                                borderCache.path = borderPath;
                            }
                            final PlatformPath borderPath2 = (PlatformPath) borderPath;
                            borderPath2.reset();
                            PathShapeOps.addRoundRectPath(borderPath2, rect);
                            if (!isBorderStroke) {
                                final PlatformPath fillPath = SdkUtils.newPathWrapper();
                                final float fillInset = actualBorderSize;
                                // The inner rectangle is inset by the full border on every side,
                                // and each corner radius is shrunk by the same amount; for width
                                // 100 and border 4 it spans 4 to 96.
                                final float right = rect.getWidth() - fillInset;
                                final float bottom = rect.getHeight() - fillInset;
                                final long fillTopLeft2 = ArrayCopier.shrinkRadius(rect.topLeftRadius, fillInset);
                                final long fillTopRight = ArrayCopier.shrinkRadius(rect.topRightRadius, fillInset);
                                final long fillBottomLeft = ArrayCopier.shrinkRadius(rect.bottomLeftRadius, fillInset);
                                final long fillBottomRight = ArrayCopier.shrinkRadius(rect.bottomRightRadius, fillInset);
                                PathShapeOps.addRoundRectPath(fillPath, new RoundedRect(fillInset, fillInset, right, bottom, fillTopLeft2, fillTopRight, fillBottomRight, fillBottomLeft));
                                borderPath2.combine(borderPath2, fillPath, 0);
                            }
                            drawResult = drawScope.drawWith(new DrawLambda(15, borderPath2, brush));
                        }
                    } else {
                        // Any outline that is not a path, a rounded rectangle or a rectangle
                        // raises IllegalSizeException.
                        if (!(outline instanceof RectOutline)) throw new IllegalSizeException();
                        final SolidBrush brush = borderNode.brush;
                        // A covering border fills the whole size from the origin with no stroke;
                        // otherwise the inset rectangle is stroked with the border width.
                        final long topLeft = isBorderStroke ? 0L : fillTopLeft;
                        final long borderSize = isBorderStroke ? drawScope.cacheParams.getSize() : fillSize;
                        final ColorFilter2 borderStroke2 = isBorderStroke ? NullColorFilter.INSTANCE : new fRadius(actualBorderSize, 0, 0.0f, 0, 30);
                        drawResult = drawScope.drawWith(new RectBorderPainter(brush, borderStroke2, 0, topLeft, borderSize));
                    }
                } else {
                    drawResult = drawScope.drawWith(DrawCallbacks.drawContent);
                }
                return drawResult;
            case 15:
                Throwable cancelCause = (Throwable) arg0;
                ((UpstreamFlow)((JobHolder) target).job).cancel(null);
                return UnitResult.INSTANCE;
            case 16:
                Throwable completionCause = (Throwable) arg0;
                ((Completer)target).complete(null);
                return UnitResult.INSTANCE;
            case 17:
                long size = ((PackedSize) arg0).value;
                SuspendingPointerNode pointerNode = (SuspendingPointerNode) target;
                // The trigger runs only while the node is enabled.
                if (pointerNode.enabled) pointerNode.onTrigger.invoke();
                return UnitResult.INSTANCE;
            case 18:
                final ColorVector bounds = (ColorVector)arg0;
                final ColorSpaceRef sizeRef = (ColorSpaceRef)target;
                // Clamps b and a to [0,1] and c and d to [-0.5,0.5] before building a colour in
                // labSpace; for example b 1.2 becomes 1.0 and c -0.7 becomes -0.5.
                final float leftAdj = Math.min(Math.max(bounds.b, 0.0f), 1.0f);
                final float topAdj = Math.min(Math.max(bounds.c, -0.5f), 0.5f);
                final float rightAdj = Math.min(Math.max(bounds.d, -0.5f), 0.5f);
                final float bottomAdj = Math.min(Math.max(bounds.a, 0.0f), 1.0f);
                final long targetOffset = ContentInvoker2.fromComponents(leftAdj, topAdj, rightAdj, bottomAdj, ColorSpaceSet.labSpace);
                // The Lab colour is then converted using the captured colour space reference.
                final long animated = LongValue2.convert(targetOffset, sizeRef);
                return new LongValue2(animated);
            case 19:
                final Throwable cancelError = (Throwable)arg0;
                // The signal is cancelled only when a non-null cause arrives.
                if (cancelError != null) {
                    ((CancellationSignal)target).cancel();
                }
                return UnitResult.INSTANCE;
            case 20:
                final Modifier2 graphicsLayer = (Modifier2)arg0;
                final LayerParams state = (LayerParams)target;
                // NaN marks an unset value; when only one origin coordinate is set, the other
                // defaults to 0.5, so (0.2, NaN) becomes (0.2, 0.5).
                if (!Float.isNaN(state.originX) || !Float.isNaN(state.originY)) {
                    long origin = TransformOrigins.pack(Float.isNaN(state.originX) ? 0.5f : state.originX, Float.isNaN(state.originY) ? 0.5f : state.originY);
                    ((GraphicsLayerState) graphicsLayer).setTransformOrigin(origin);
                }
                if (!Float.isNaN(state.pivotX)) {
                    final float pivotX = state.pivotX;
                    ((GraphicsLayerState) graphicsLayer).setPivotX(pivotX);
                }
                if (!Float.isNaN(state.pivotY)) {
                    final float pivotY = state.pivotY;
                    ((GraphicsLayerState) graphicsLayer).setPivotY(pivotY);
                }
                if (!Float.isNaN(state.rotationZ)) {
                    final float rotationZ = state.rotationZ;
                    ((GraphicsLayerState) graphicsLayer).setRotationZ(rotationZ);
                }
                if (!Float.isNaN(state.rotationX)) {
                    final float rotationX = state.rotationX;
                    ((GraphicsLayerState) graphicsLayer).setRotationX(rotationX);
                }
                if (!Float.isNaN(state.rotationY)) {
                    final float rotationY = state.rotationY;
                    ((GraphicsLayerState) graphicsLayer).setRotationY(rotationY);
                }
                if (!Float.isNaN(state.cameraDistance)) {
                    final float cameraDistance = state.cameraDistance;
                    ((GraphicsLayerState) graphicsLayer).setCameraDistance(cameraDistance);
                }
                // Scale follows the same rule with a default of 1, so setting only scaleX = 2
                // applies (2, 1).
                if (!Float.isNaN(state.scaleX) || !Float.isNaN(state.scaleY)) {
                    final float scaleXValue = Float.isNaN(state.scaleX) ? 1.0f : state.scaleX;
                    final GraphicsLayerState layerState = (GraphicsLayerState) graphicsLayer;
                    layerState.setScaleX(scaleXValue);
                    layerState.setScaleY(Float.isNaN(state.scaleY) ? 1.0f : state.scaleY);
                }
                if (!Float.isNaN(state.alpha)) {
                    final float alpha = state.alpha;
                    ((GraphicsLayerState) graphicsLayer).setAlpha(alpha);
                }
                return UnitResult.INSTANCE;
            case 21:
                long size1 = ((PackedSize) arg0).value;
                // Wraps the packed size and publishes it through the target's size state.
                MeasuredSize filledSize = new MeasuredSize(size1);
                ((SizeState)target).size.setValue(filledSize);
                return UnitResult.INSTANCE;
            case 22:
                final Modifier2 layerScope = (Modifier2)arg0;
                // Reads the animated value on every call, so the layer's alpha follows the
                // animation's current value.
                final float alphaValue = ((Number)((AnimatedFloat)target).animatedValue.getValue()).floatValue();
                ((GraphicsLayerState) layerScope).setAlpha(alphaValue);
                return UnitResult.INSTANCE;
            case 23:
                String parameterValue = (String)arg0;
                CheckUtils.checkParameter(parameterValue, "it");
                boolean blocked = false;
                // Only a non-empty prefix before a colon is checked, so an index of 0 or less
                // leaves the value allowed.
                int colonIndex = StringUtils2.indexOf(parameterValue, ':', 0, false, 6);
                if (colonIndex > 0) {
                    String prefix = parameterValue.substring(0, colonIndex);
                    CheckUtils.checkExpression(prefix, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    blocked = PrefixFilter.blockedPrefixes.contains(prefix);
                }
                // A string whose prefix is in blockedPrefixes maps to null; for example "x:1" is
                // dropped if "x" is listed, and any other string is returned unchanged.
                return blocked ? null : parameterValue;
            case 24:
                String route = (String)arg0;
                CheckUtils.checkParameter(route, "property");
                // Returns the content of the "id" primitive inside the object found under route; a
                // non-primitive "id" fails the cast.
                return ((JsonPrimitiveValue) ((JsonObjectWrapper) target).getObject(route).content.get("id")).getContent();
            case 25:
                Throwable frameThrowable = (Throwable)arg0;
                // Removes the captured frame task from the main choreographer for any cause.
                MainThreadScheduler.choreographer.removeFrameCallback((FrameTask)target);
                return UnitResult.INSTANCE;
            case 26:
                final IOException downloadError = (IOException)arg0;
                ((ErrorFlagSink)target).hasErrors = true;
                return UnitResult.INSTANCE;
            case 27:
                StartupEvent startupEvent = (StartupEvent)arg0;
                ((Invokable)target).invoke();
                return UnitResult.INSTANCE;
            case 28:
                File dir = (File)arg0;
                CheckUtils.checkParameter(dir, "$this$safeCall");
                // Lists the directory through the captured filter; File.listFiles returns null
                // when the path is not a directory or an I/O error occurs.
                return dir.listFiles((FileFilter)target);
            default:
                File current = (File)arg0;
                CheckUtils.checkParameter(current, "$this$safeCall");
                // Every kind outside 0 to 28 lands here, renaming the file to the target and
                // returning renameTo's boolean result.
                return current.renameTo((File)target);
        }
        } catch (Throwable throwable) {
            // Written as a throw so the compiler sees the branch end, although rethrow throws
            // before it returns.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The unchecked cast to T lets checked exceptions pass without being declared, and the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) th;
    }
}
