/*
 * Static helpers with no fields: a content-width cap per width size class, JSON reader creation
 * and model parsing, mapping from SHA names to algorithm identifiers and from identifiers to
 * digest engines, stack-trace rendering, a scrollable modifier wired to an overscroll effect read
 * from composition locals, and point-in-shape tests. The shape tests chain together: hitTestShape
 * answers rectangles and rounded rectangles whose radii fit directly, using isInsideCorner for the
 * corner ellipses. It hands paths and rounded rectangles with oversized radii to hitTestRect,
 * which tests a tiny square around the point against the path.
 */
package app.sdk;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.PrintWriter;
import java.io.StringWriter;

public abstract class SdkHelpers {

    /**
     * Checks size class 2 before class 1, returning 840 or 600, and 0 when neither matches; a
     * width that matches only class 1 yields 600F.
     */
    public static float maxContentWidth(int width) {
        return WidthSizeClass.matches(width, 2) ? 840F : (WidthSizeClass.matches(width, 1) ? 600F : 0F);
    }

    public static final JsonSourceReader createSource(JsonFormat json, String source) {
        RuntimeHelpers.checkNotNullParameter(json, "json");
        RuntimeHelpers.checkNotNullParameter(source, "source");
        // A configuration with allowComments gets the comment-aware reader; both readers take the
        // whole source string.
        return !json.configuration.allowComments ? new JsonSourceReader(source) : new CommentJsonSourceReader(source);
    }

    /**
     * Each key is optional, so a missing build, name or version leaves that field null; any
     * IllegalStateException, NumberFormatException or NullPointerException raised while reading is
     * rethrown as JsonParseException with the original as its cause.
     */
    public static OsInfo parseAppInfo(JsonObjectWrapper json) {
        try {
            JsonElement configuration = json.get("build");
            String build = configuration != null ? configuration.getAsString() : null;
            JsonElement configuration2 = json.get("name");
            String name = configuration2 != null ? configuration2.getAsString() : null;
            JsonElement configuration3 = json.get("version");
            String version = configuration3 != null ? configuration3.getAsString() : null;

            return new OsInfo(build, name, version);
        } catch (IllegalStateException e) {
            throw new JsonParseException("Unable to parse json into type Os", e);
        } catch (NumberFormatException e) {
            throw new JsonParseException("Unable to parse json into type Os", e);
        } catch (NullPointerException e) {
            throw new JsonParseException("Unable to parse json into type Os", e);
        }
    }

    public static ReplayStats parseReplayStats(JsonObjectWrapper json) {
        try {
            JsonElement configuration = json.get("records_count");
            // Values are boxed Longs, so absent counts stay null rather than zero; an object
            // holding only records_count 5 yields ReplayStats(5, null, null).
            Long recordsCount = configuration != null ? Long.valueOf(configuration.getAsLong()) : null;
            JsonElement configuration2 = json.get("segments_count");
            Long segmentsCount = configuration2 != null ? Long.valueOf(configuration2.getAsLong()) : null;
            JsonElement configuration3 = json.get("segments_total_raw_size");
            Long segmentTotalSize = configuration3 != null ? Long.valueOf(configuration3.getAsLong()) : null;

            return new ReplayStats(recordsCount, segmentsCount, segmentTotalSize);
        } catch (IllegalStateException e) {
            throw new JsonParseException("Unable to parse json into type ReplayStats", e);
        } catch (NumberFormatException e2) {
            throw new JsonParseException("Unable to parse json into type ReplayStats", e2);
        } catch (NullPointerException e3) {
            throw new JsonParseException("Unable to parse json into type ReplayStats", e3);
        }
    }

    public static AlgorithmIdentifier createDigest(String algorithm) {
        AlgorithmIdentifier algorithmIdentifier3;
        // Names are matched exactly and case-sensitively, so "sha-256" reaches the
        // IllegalArgumentException below, and a null name throws NullPointerException on the
        // equals call; only SHA-1 gets an explicit NullValue parameter.
        if (algorithm.equals("SHA-1")) {
            algorithmIdentifier3 = new AlgorithmIdentifier(OiwIdentifiers.idSha1, NullValue.INSTANCE);
        } else if (algorithm.equals("SHA-224")) {
            algorithmIdentifier3 = new AlgorithmIdentifier(NistIdentifiers.idSha224);
        } else if (algorithm.equals("SHA-256")) {
            algorithmIdentifier3 = new AlgorithmIdentifier(NistIdentifiers.idSha256);
        } else if (algorithm.equals("SHA-384")) {
            algorithmIdentifier3 = new AlgorithmIdentifier(NistIdentifiers.idSha384);
        } else {
            if (algorithm.equals("SHA-512")) {
                return new AlgorithmIdentifier(NistIdentifiers.idSha512);
            }
            throw new IllegalArgumentException("unrecognised digest algorithm: ".concat(algorithm));
        }
        return algorithmIdentifier3;
    }

    public static MessageDigestEngine createDigestEngine(AlgorithmIdentifier algorithm) {
        MessageDigestEngine createdEngine;
        // Only the OID is compared, never the parameters, and a new engine is built on every call;
        // an unknown OID throws IllegalArgumentException naming that OID.
        ObjectIdentifier algorithmId = algorithm.algorithm;

        if (algorithmId.matches(OiwIdentifiers.idSha1)) {
            int purpose = DigestDefaults.purpose;
            createdEngine = new Sha1Digest();
        } else {
            if (algorithmId.matches(NistIdentifiers.idSha224)) {
                int purpose = DigestDefaults.purpose;
                createdEngine = new Sha224Digest();
            } else {
                if (algorithmId.matches(NistIdentifiers.idSha256)) {
                    int purpose = DigestDefaults.purpose;
                    createdEngine = new Sha256Digest();
                } else {
                    if (algorithmId.matches(NistIdentifiers.idSha384)) {
                        int purpose = DigestDefaults.purpose;
                        createdEngine = new Sha384Digest();
                    } else {
                        if (!algorithmId.matches(NistIdentifiers.idSha512)) {
                            throw new IllegalArgumentException("unrecognised OID in digest algorithm identifier: " + algorithmId);
                        }
                        int purpose = DigestDefaults.purpose;
                        createdEngine = new Sha512Digest();
                    }
                }
            }
        }

        return createdEngine;
    }

    public static final String stackTraceToString(Throwable th) {
        RuntimeHelpers.checkNotNullParameter(th, "<this>");
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        // printStackTrace writes the whole trace, including any cause chain, into the in-memory
        // writer whose text is returned.
        th.printStackTrace(printWriter);
        String stringWriterString = stringWriter.toString();
        RuntimeHelpers.checkNotNullExpressionValue(stringWriterString, "stringWriter.toString()");
        return stringWriterString;
    }

    public static final Modifier1_1 scrollableWithOverscroll(
            Modifier1_1 modifier,
            ScrollableStateHandle state,
            ScrollOrientation orientation,
            boolean enabled,
            boolean reverseDirection,
            FlingHandler flingBehavior,
            InteractionSourceHandle interactionSource,
            BringIntoViewHandler bringIntoViewSpec,
            ComposeContext composer,
            int defaults) {
        OverscrollEffectHandle overscroll;
        // Bit value 64 in defaults discards the passed bringIntoViewSpec and passes null in its
        // place.
        if ((defaults & 64) != 0) {
            bringIntoViewSpec = null;
        }
        CompositionLocalKey localContext = AndroidCompositionLocals_androidKt.b;
        ComposeContextImpl composerImplLayoutNode = (ComposeContextImpl) composer;
        Context context = (Context) composerImplLayoutNode.consume(localContext);
        OverscrollConfig overscrollConfig = (OverscrollConfig) composerImplLayoutNode.consume(OverscrollLocals.localConfig);

        // With an overscroll configuration present, an EdgeEffectOverscroll is remembered and
        // rebuilt only when the context or the configuration changes; otherwise
        // ComponentDispatcher.kindFour is the effect. The two branches open replace groups with
        // different keys so their slots stay apart.
        if (overscrollConfig != null) {
            composerImplLayoutNode.startReplaceGroup(1586021609);

            boolean changed = composerImplLayoutNode.changed(context) | composerImplLayoutNode.changed(overscrollConfig);
            Object object = composerImplLayoutNode.rememberedValue();
            if (changed || object == ComposerConstants.EMPTY) {
                object = new EdgeEffectOverscroll(context, overscrollConfig);
                composerImplLayoutNode.updateRememberedValue(object);
            }

            overscroll = (EdgeEffectOverscroll) object;
            composerImplLayoutNode.endGroup(false);
        } else {
            composerImplLayoutNode.startReplaceGroup(1586120933);
            composerImplLayoutNode.endGroup(false);

            overscroll = ComponentDispatcher.kindFour;
        }

        OverscrollEffectHandle effect = overscroll;
        ScrollOrientation vertical = ScrollOrientation.Vertical;
        boolean isVertical = orientation == vertical;
        Modifier1_1 modifier2 = modifier;

        Modifier1_1 verticalClip = ScrollClips.vertical;
        Modifier1_1 clip;

        // Horizontal scrolling clips with ScrollClips.horizontal and vertical with
        // ScrollClips.vertical, and the clip is applied before the effect's own modifier.
        if (!isVertical) {
            clip = ScrollClips.horizontal;
        } else {
            clip = verticalClip;
        }

        // The reverse flag is passed unchanged only for horizontal scrolling in a right-to-left
        // layout and is inverted otherwise: vertical with reverseDirection false passes true, and
        // horizontal RTL with false passes false.
        return androidx.compose.foundation.gestures.a.b(
                modifier2.then(clip).then(effect.getEffectModifier()),
                state,
                orientation,
                effect,
                enabled,
                (LayoutDirection) composerImplLayoutNode.consume(CompositionLocalValues.layoutDirection) == LayoutDirection.Rtl && orientation != vertical ? reverseDirection : !reverseDirection,
                flingBehavior,
                interactionSource,
                bringIntoViewSpec);
    }

    public static final boolean hitTestShape(ShapeOutline outline, float touchX, float touchY, PathShapeOps internalPath, PathShapeOps pathShapeOps) {
        PathShapeOps outlinePath;

        // Rectangles are decided from their bounds alone, and path outlines go to hitTestRect; any
        // outline type other than rectangle, rounded rectangle or path throws
        // IllegalSizeException.
        if (!(outline instanceof RectOutline)) {
            if (outline instanceof RoundedOutline) {
                RoundedBox value = ((RoundedOutline) outline).roundRect;
                float heightGreaterThanWidth = value.left;

                // Bounds are half-open: the left and top edges count as inside, the right and
                // bottom edges do not.
                if (touchX < heightGreaterThanWidth || touchX >= value.right) {
                    return false;
                }

                float hasNotEnoughSize = value.top;
                if (touchY < hasNotEnoughSize || touchY >= value.bottom) {
                    return false;
                }

                long topLeftCornerRadius = value.topLeftRadius;
                float topAdjacentCornerRadius = CornerRadii.getX(topLeftCornerRadius);

                long topRightCornerRadius = value.topRightRadius;
                // The direct test requires each side's two adjacent radii to fit within that
                // side's length; if any pair is too large, control drops to the path fallback
                // below.
                if (topAdjacentCornerRadius + CornerRadii.getX(topRightCornerRadius) <= value.getWidth()) {
                    long bottomLeftCornerRadius = value.bottomLeftRadius;
                    float bottomAdjacentCornerRadius = CornerRadii.getX(bottomLeftCornerRadius);

                    long bottomRightCornerRadius = value.bottomRightRadius;
                    if (bottomAdjacentCornerRadius + CornerRadii.getX(bottomRightCornerRadius) <= value.getWidth()) {
                        float leftAdjacentCornerRadius = CornerRadii.getY(topLeftCornerRadius);

                        if (leftAdjacentCornerRadius + CornerRadii.getY(bottomLeftCornerRadius) <= value.getHeight()) {
                            float rightAdjacentCornerRadius = CornerRadii.getY(topRightCornerRadius);

                            if (rightAdjacentCornerRadius + CornerRadii.getY(bottomRightCornerRadius) <= value.getHeight()) {
                                float topLeftCornerX = CornerRadii.getX(topLeftCornerRadius) + heightGreaterThanWidth;
                                float topLeftCornerY = CornerRadii.getY(topLeftCornerRadius) + hasNotEnoughSize;

                                float topRightCornerX = value.right - CornerRadii.getX(topRightCornerRadius);
                                float topRightCornerY = CornerRadii.getY(topRightCornerRadius) + hasNotEnoughSize;

                                float bottomRightCornerX = value.right - CornerRadii.getX(bottomRightCornerRadius);
                                float bottomRightCornerY = value.bottom - CornerRadii.getY(bottomRightCornerRadius);

                                float bottomLeftCornerY = value.bottom - CornerRadii.getY(bottomLeftCornerRadius);
                                float bottomLeftCornerX = CornerRadii.getX(bottomLeftCornerRadius) + heightGreaterThanWidth;

                                // A point inside a corner's radius box is decided by that corner's
                                // ellipse, centred at the box's inner corner; for a 100 by 100 box
                                // at the origin with 10 by 10 radii, touch (2, 2) gives 0.64+0.64
                                // = 1.28 and misses, and any point outside all four boxes hits.
                                if (touchX < topLeftCornerX && touchY < topLeftCornerY) {
                                    return isInsideCorner(touchX, touchY, value.topLeftRadius, topLeftCornerX, topLeftCornerY);
                                }
                                if (touchX < bottomLeftCornerX && touchY > bottomLeftCornerY) {
                                    return isInsideCorner(touchX, touchY, value.bottomLeftRadius, bottomLeftCornerX, bottomLeftCornerY);
                                }
                                if (touchX > topRightCornerX && touchY < topRightCornerY) {
                                    return isInsideCorner(touchX, touchY, value.topRightRadius, topRightCornerX, topRightCornerY);
                                }
                                if (touchX > bottomRightCornerX && touchY > bottomRightCornerY) {
                                    return isInsideCorner(touchX, touchY, value.bottomRightRadius, bottomRightCornerX, bottomRightCornerY);
                                }
                                return true;
                            }
                        }
                    }
                }

                // The fallback adds the rounded rectangle to the supplied scratch path, or to a
                // new one when that is null, and tests it like any path outline.
                PathShapeOps path = pathShapeOps != null ? pathShapeOps : SdkUtils.newPathWrapper();
                PathShapeOps.addRoundRect(path, value);

                return hitTestRect(path, touchX, touchY, internalPath, pathShapeOps);
            }

            if (!(outline instanceof PathOutline)) {
                throw new IllegalSizeException();
            }

            outlinePath = ((PathOutline) outline).path;
        } else {
            Rect2 r = ((RectOutline) outline).rect;

            // For left 0 and right 10, x 0 hits and x 10 misses.
            boolean dx = r.left <= touchX && touchX < r.right;
            if (dx && r.top <= touchY && touchY < r.bottom) {
                return true;
            }

            return false;
        }

        return hitTestRect(outlinePath, touchX, touchY, internalPath, pathShapeOps);
    }

    public static final boolean hitTestRect(PathShapeOps internalPath, float touchX, float touchY, PathShapeOps pathShapeOps, PathShapeOps pathShapeOps3) {
        // The probe is a 0.01 by 0.01 square centred on the touch point.
        Rect2 r = new Rect2((touchX - 0.005F), (touchY - 0.005F), (touchX + 0.005F), (touchY + 0.005F));

        PathShapeOps path = pathShapeOps != null ? pathShapeOps : SdkUtils.newPathWrapper();
        PathShapeOps.addRect(path, r);

        // The shape path is combined with the probe square using op mode 1 into this second
        // scratch path, and a non-empty result counts as a hit; both paths must be PlatformPath
        // instances.
        PathShapeOps path2 = pathShapeOps3 != null ? pathShapeOps3 : SdkUtils.newPathWrapper();
        ((PlatformPath) path2).op(internalPath, path, 1);

        // Both scratch paths are reset after the emptiness check, so paths passed in come back
        // empty and can be reused.
        boolean pathVal = ((PlatformPath) path2).internalPath.isEmpty();
        ((PlatformPath) path2).reset();
        ((PlatformPath) path).reset();

        return !pathVal;
    }

    public static final boolean isInsideCorner(float px, float py, long cornerRadius, float cornerCenterX, float cornerCenterY) {
        float dx = px - cornerCenterX;
        float dy = py - cornerCenterY;

        float rx = CornerRadii.getX(cornerRadius);
        float ry = CornerRadii.getY(cornerRadius);

        // Tests (dx/rx)²+(dy/ry)² ≤ 1; hitTestShape calls this only for points strictly inside a
        // corner's radius box, which needs both radii of that corner to be positive, so no
        // division by zero arises there.
        return dy * dy / (ry * ry) + dx * dx / (rx * rx) <= 1.0F;
    }
}
