/*
 * Static helpers with no shared state: a composable event screen, text-selection anchor math that
 * turns packed boundary pairs into handle anchors, a lenient UTF-8 decoder that writes U+FFFD for
 * malformed input, searches over modifier-node chains that match nodes by traverse key up the
 * ancestors or down the subtree, parsing of a JSON object into a ViewEvent, alpha scaling of a
 * packed color, and tagging a view with its back-press owner. The ancestor and subtree searches
 * share one walk that expands delegating nodes through a small, lazily created stack.
 */
package app.sdk;

import android.view.View;

import com.peltenor.peltenor.R;

import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

public abstract class Utf8Decoder {

    /**
     * Bits of i form per-argument fields: mask 6 for modifier, 48 for state and 384 for
     * onEventSent; the computed mask decides whether the content is emitted.
     */
    public static final void showEventComposable(Modifier2 modifier, ViewState2 state, Function1 onEventSent, oL composer, int i) {
        hH0.y(state, "state");
        hH0.y(onEventSent, "onEventSent");
        vL s = (vL) composer;
        s.W(142909252);
        int changed = i;
        // A field left at zero in i is filled from the composer: 4 when s.f(modifier) is true,
        // else 2; likewise 32 or 16 for state and 256 or 128 for onEventSent.
        if ((i & 6) == 0) {
            changed |= s.f(modifier) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            changed |= s.h(state) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            changed |= s.h(onEventSent) ? 256 : 128;
        }
        // Mask 147 keeps bit 0 and the low bit of each field. It equals 146 (2 + 16 + 128) only
        // when all three lookups gave the smaller value and bit 0 is clear. For example, i = 0
        // with every lookup false gives changed = 146; then, if s.B() holds, s.O() runs instead of
        // emitting the container.
        if ((changed & 147) == 146 && s.B()) {
            s.O();
        } else {
            // The passed modifier is not applied to the outer container; it goes to the inner
            // lambda together with state and onEventSent.
            Containers.container(androidx.compose.foundation.layout.c.q(EmptyModifier.INSTANCE, null, false, 3), null,
                    Assertions.composableLambda(-2103359579, new ComposeContentLambda4(state, modifier, onEventSent, 14), s), s, 390, 2);
        }
        // Whether or not content was emitted, a non-null restart scope gets a ComposableBlock
        // holding the same three arguments and the original flags i, not the computed mask.
        RestartScope t = s.t();
        if (t != null) {
            t.block = new ComposableBlock(modifier, state, onEventSent, i, 26);
        }
    }

    /**
     * Marks the range as crossed when getCrossedStatus() is 1, then resolves a start anchor and an
     * end anchor over the same layout. Each anchor keeps one half of the resolver's packed result,
     * as chosen in getSelectionAt.
     */
    public static final SelectionRange createSelectionPair(SelectionContext context, BoundaryResolver resolver) {
        boolean z = context.getCrossedStatus() == 1;
        Canvas2 canvas2 = (Canvas2) context.layout;
        AnchorInfo selectionAt = getSelectionAt(canvas2, z, true, resolver);
        AnchorInfo selectionAt2 = getSelectionAt(canvas2, z, false, resolver);
        return new SelectionRange(selectionAt, selectionAt2, z);
    }

    /**
     * Recomputes the anchor for the handle being moved. It returns the existing anchor when the
     * handle has not moved, an anchor at the raw offset in some cases, and otherwise the anchor
     * built by AnchorLambda.
     */
    public static final AnchorInfo updateSelection(SelectionContext context, Canvas2 canvas2, AnchorInfo anchorInfo) {
        boolean z = context.isStartHandle;
        int i = canvas2.endOffset;
        int i2 = canvas2.startOffset;
        // i3 is the moving handle's offset: startOffset for the start handle, endOffset otherwise.
        // The other handle's offset is passed to AnchorLambda.
        int i3 = z ? i2 : i;
        // The line index and the fallback anchor are lazy, so the early returns below skip their
        // work; the anchor lambda receives the line holder s.
        LazyHolder s = FlagsDecoder.lazy(LazyMode.NONE, new LineIndexLambda(canvas2, i3));
        LazyHolder s2 = FlagsDecoder.lazy(LazyMode.NONE, new AnchorLambda(canvas2, i3, z ? i : i2, context, s));
        // Only anchors whose selectableId is 1 go through the offset checks below; any other id
        // takes the fallback anchor directly.
        if (1 != anchorInfo.selectableId) {
            return (AnchorInfo) s2.getValue();
        }
        int i4 = canvas2.previousOffset;
        // No movement since the previous offset keeps the current anchor unchanged.
        if (i3 == i4) {
            return anchorInfo;
        }
        TextLayoutInfo textLayoutInfo = (TextLayoutInfo) canvas2.layoutInfo;
        int f = textLayoutInfo.lineForOffset(i4);
        // Moving onto a line other than the previous offset's line also takes the fallback anchor.
        if (((Number) s.getValue()).intValue() != f) {
            return (AnchorInfo) s2.getValue();
        }
        int i5 = anchorInfo.offset;
        // wordBoundary returns two bounds packed into the high and low 32 bits; a word spanning
        // 4..9 gives 4 from l >> 32 and 9 from the low half.
        long l = textLayoutInfo.wordBoundary(i5);
        // Since i3 == i4 has already returned, i3 != i4 always holds here. (i2 >= i && i2 > i)
        // reduces to startOffset > endOffset, and XOR with z picks whether a move below or above
        // i4 counts. A previous offset of -1 also enters this branch.
        if (i4 == -1 || i3 != i4 && (z ^ (i2 >= i && i2 > i) ? i3 < i4 : i3 > i4)) {
            int i6 = t52.c;
            // If the current anchor offset is at neither bound, the handle goes to its raw offset
            // i3; at a bound the fallback anchor is used. With bounds 4 and 9 and an anchor offset
            // of 6, the result is anchorAt(i3).
            if (i5 != (int) (l >> 32) && i5 != (int) (4294967295L & l)) {
                return canvas2.anchorAt(i3);
            }
            return (AnchorInfo) s2.getValue();
        }
        // Movement in the other direction also uses the raw offset.
        return canvas2.anchorAt(i3);
    }

    /**
     * Resolves the start offset (z2 true) or the end offset to a packed long and keeps one half:
     * the high 32 bits when crossed differs from z2, else the low 32 bits. An uncrossed start
     * handle gives false ^ true, so the high half; an uncrossed end handle gives the low half.
     */
    public static final AnchorInfo getSelectionAt(Canvas2 canvas2, boolean z, boolean z2, BoundaryResolver resolver) {
        long k = resolver.resolve(canvas2, z2 ? canvas2.startOffset : canvas2.endOffset);
        if (z ^ z2) {
            int i = t52.c;
            k >>= 32;
        } else {
            int i2 = t52.c;
            k &= 4294967295L;
        }
        return canvas2.anchorAt((int) k);
    }

    /**
     * Builds an anchor at offset i with the layout's direction at i, keeping the given anchor's
     * selectableId; its old offset and direction are dropped.
     */
    public static final AnchorInfo adjustSelection(AnchorInfo anchorInfo, Canvas2 canvas2, int i) {
        return new AnchorInfo(((TextLayoutInfo) canvas2.layoutInfo).directionAt(i), i, anchorInfo.selectableId);
    }

    /**
     * Decodes bytes[beginIndex, endIndex) as UTF-8 without throwing on bad data: each malformed,
     * truncated, overlong or surrogate-encoding sequence becomes one U+FFFD. Only out-of-range
     * indices throw.
     */
    public static final String decodeUtf8Bytes(int beginIndex, int endIndex, byte[] bytes) {
        // Rejects a negative begin, an end past the array, or a begin after the end; begin == end
        // is allowed and yields an empty string.
        if (beginIndex < 0 || endIndex > bytes.length || beginIndex > endIndex) {
            throw new IndexOutOfBoundsException("size=" + bytes.length + " beginIndex=" + beginIndex + " endIndex=" + endIndex);
        }
        // One char per input byte is always enough: ASCII gives one char per byte, a valid
        // four-byte sequence gives two, and each replacement consumes at least one byte.
        char[] chars = new char[endIndex - beginIndex];
        int length = 0;
        int i = beginIndex;
        while (i < endIndex) {
            byte b = bytes[i];
            // Non-negative signed bytes are 0x00-0x7F and map straight to chars.
            if (b >= 0) {
                chars[length++] = (char) b;
                i++;
                // Copy the rest of an ASCII run without further checks.
                while (i < endIndex && bytes[i] >= 0) {
                    chars[length++] = (char) bytes[i];
                    i++;
                }
            } else if (b >> 5 == -2) {
                // Two-byte sequence.
                int consumed;
                // Lead bytes 0xC0-0xDF, whose signed shift by 5 gives -2. A lead in the last
                // position emits one replacement and consumes only itself.
                if (endIndex <= i + 1) {
                    chars[length++] = '\ufffd';
                    consumed = 1;
                } else {
                    byte b2 = bytes[i + 1];
                    // The second byte must match 10xxxxxx. If it does not, only the lead is
                    // consumed, so the offending byte is decoded again as a new lead.
                    if ((b2 & 0xc0) != 128) {
                        chars[length++] = '\ufffd';
                        consumed = 1;
                    } else {
                        // XOR with 0xf80 cancels the sign extension and marker bits of both bytes.
                        // Example C3 A9: -61 << 6 is 0xFFFFF0C0, 0xFFFFFFA9 ^ 0xF80 is 0xFFFFF029,
                        // and their XOR is 0xE9, which is é.
                        int codePoint = b << 6 ^ (b2 ^ 0xf80);
                        // Results below 0x80 are overlong forms, such as leads C0 or C1; they
                        // become a replacement, though both bytes are consumed.
                        if (codePoint < 128) {
                            chars[length++] = '\ufffd';
                        } else {
                            chars[length++] = (char) codePoint;
                        }
                        consumed = 2;
                    }
                }
                i += consumed;
            } else if (b >> 4 == -2) {
                // Three-byte sequence.
                int consumed;
                // With fewer than three bytes left, one replacement covers the lead plus the next
                // byte when that byte is a continuation byte.
                if (endIndex <= i + 2) {
                    chars[length++] = '\ufffd';
                    if (endIndex <= i + 1 || (bytes[i + 1] & 0xc0) != 128) {
                        consumed = 1;
                    } else {
                        consumed = 2;
                    }
                } else {
                    byte b2 = bytes[i + 1];
                    if ((b2 & 0xc0) != 128) {
                        chars[length++] = '\ufffd';
                        consumed = 1;
                    } else {
                        byte b3 = bytes[i + 2];
                        if ((b3 & 0xc0) == 128) {
                            // Same cancelling XOR over three bytes; E2 82 AC decodes to 0x20AC,
                            // the euro sign.
                            int codePoint = b << 12 ^ (b3 ^ 0xfffe1f80 ^ b2 << 6);
                            // Values below 0x800 are overlong and 0xD800-0xDFFF are surrogate
                            // values that UTF-8 may not encode; both give one replacement over all
                            // three bytes.
                            if (codePoint < 2048) {
                                chars[length++] = '\ufffd';
                            } else if (55296 <= codePoint && codePoint < 57344) {
                                chars[length++] = '\ufffd';
                            } else {
                                chars[length++] = (char) codePoint;
                            }
                            consumed = 3;
                        } else {
                            // A bad third byte consumes the lead and the second byte, leaving the
                            // third byte to be read again as a new lead.
                            chars[length++] = '\ufffd';
                            consumed = 2;
                        }
                    }
                }
                i += consumed;
            } else if (b >> 3 == -2) {
                // Four-byte sequence, written as a surrogate pair.
                int consumed;
                // Lead bytes 0xF0-0xF7. When the sequence runs past endIndex, one replacement
                // covers the lead and the continuation bytes that follow it in order, up to three.
                if (endIndex <= i + 3) {
                    chars[length++] = '\ufffd';
                    if (endIndex <= i + 1 || (bytes[i + 1] & 0xc0) != 128) {
                        consumed = 1;
                    } else if (endIndex <= i + 2 || (bytes[i + 2] & 0xc0) != 128) {
                        consumed = 2;
                    } else {
                        consumed = 3;
                    }
                } else {
                    byte b2 = bytes[i + 1];
                    if ((b2 & 0xc0) != 128) {
                        chars[length++] = '\ufffd';
                        consumed = 1;
                    } else {
                        byte b3 = bytes[i + 2];
                        if ((b3 & 0xc0) != 128) {
                            chars[length++] = '\ufffd';
                            consumed = 2;
                        } else {
                            byte b4 = bytes[i + 3];
                            if ((b4 & 0xc0) == 128) {
                                // Same XOR method over four bytes; F0 9F 98 80 gives 0x1F600.
                                int codePoint = b << 18 ^ (b4 ^ 0x381f80 ^ b3 << 6 ^ b2 << 12);
                                // Values above 0x10FFFF (as from leads F5-F7), surrogates, and
                                // values below 0x10000 (overlong) are replaced, with all four
                                // bytes consumed in each case.
                                if (codePoint > 1114111) {
                                    chars[length++] = '\ufffd';
                                } else if (55296 <= codePoint && codePoint < 57344) {
                                    chars[length++] = '\ufffd';
                                } else if (codePoint < 65536) {
                                    chars[length++] = '\ufffd';
                                } else if (codePoint != 65533) {
                                    // Splits the value into a surrogate pair: high = (cp >>> 10) +
                                    // 0xD7C0 and low = (cp & 0x3FF) + 0xDC00. For 0x1F600, 125 +
                                    // 55232 gives 0xD83D and 512 + 56320 gives 0xDE00.
                                    chars[length++] = (char) ((codePoint >>> 10) + 55232);
                                    chars[length++] = (char) ((codePoint & 0x3ff) + 56320);
                                } else {
                                    chars[length++] = '\ufffd';
                                }
                                consumed = 4;
                            } else {
                                // A bad fourth byte consumes the lead and two continuation bytes;
                                // the fourth byte is read again.
                                chars[length++] = '\ufffd';
                                consumed = 3;
                            }
                        }
                    }
                }
                i += consumed;
            } else {
                // Stray continuation bytes 0x80-0xBF and lead bytes 0xF8-0xFF each become one
                // replacement and advance by one.
                chars[length++] = '\ufffd';
                i++;
            }
        }
        // Only the first length chars were written, so the unused tail of the buffer is left out.
        return CharArrayUtils.copyToString(chars, 0, length);
    }

    /**
     * Walks upward from the parent link of the node's node field, through each enclosing layout
     * node, and returns the first DragNode whose traverse key equals obj, or null. obj must be
     * non-null because equals is called on it. An unattached receiver throws
     * IllegalStateException.
     */
    public static final DragNode findAncestorWithKey(StateHolder stateHolder, Object obj) {
        ChainNode coordinator = ((ChainNode) stateHolder).node;
        if (coordinator.isAttached) {
            ChainNode currentLeaf = coordinator.parent;
            LayoutNodeImpl layoutNode = ComposeViewUtils.requireLayoutNode(stateHolder);
            while (layoutNode != null) {
                // childKinds on the chain head is checked first, so a layout node with no node of
                // kind bit 262144 anywhere in its chain is skipped without visiting it.
                if ((((ChainNode) layoutNode.nodes.head).childKinds & 262144) != 0) {
                    for (; currentLeaf != null; currentLeaf = currentLeaf.parent) {
                        // Only chain entries carrying kind bit 262144 are inspected; the loop
                        // follows parent links toward the head.
                        if ((currentLeaf.kinds & 262144) != 0) {
                            NodeVector stack = null;
                            ChainNode node = currentLeaf;
                            while (node != null) {
                                // A DragNode is compared directly; a delegating ComponentBase is
                                // expanded into its delegates of that kind.
                                if (node instanceof DragNode) {
                                    DragNode dragNode = (DragNode) node;
                                    if (obj.equals(dragNode.getTraverseKey())) {
                                        return dragNode;
                                    }
                                } else if ((node.kinds & 262144) != 0 && (node instanceof ComponentBase)) {
                                    ComponentBase componentBase = (ComponentBase) node;
                                    int i = 0;
                                    // The first matching delegate replaces node and is handled on
                                    // the next pass without the stack. A second one creates the
                                    // stack (capacity 16, on first need) and pushes both the
                                    // pending first delegate and itself. With three delegates, all
                                    // three end up on the stack.
                                    for (ChainNode delegate = componentBase.delegate; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kinds & 262144) != 0) {
                                            i++;
                                            if (i == 1) {
                                                node = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new NodeVector(new ChainNode[16]);
                                                }
                                                if (node != null) {
                                                    stack.add(node);
                                                    node = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    // With exactly one delegate, loop again on it directly; with
                                    // none or several, or after a non-matching DragNode, take the
                                    // next node from the stack.
                                    if (i == 1) {
                                        continue;
                                    }
                                }
                                node = ComposeViewUtils.pop(stack);
                            }
                        }
                    }
                }
                // Once a layout node is done, the search moves to its parent layout node and
                // restarts from the tail of that chain. Without a parent, currentLeaf is cleared
                // and the loop ends.
                layoutNode = layoutNode.getParentNode();
                if (layoutNode != null) {
                    Callbacks nodes = layoutNode.nodes;
                    if (nodes != null) {
                        currentLeaf = (TailNode) nodes.tail;
                        continue;
                    }
                }
                currentLeaf = null;
            }
            return null;
        } else {
            throw new IllegalStateException("visitAncestors called on an unattached node");
        }
    }

    /**
     * Same upward walk as findAncestorWithKey, starting from the parent link of the given node's
     * node field. A match needs both a traverse key equal to the given node's key per hH0.n and
     * ArrayCopier.sameClass with the given node.
     */
    public static final DragNode findAncestorMatching(DragNode dragNode) {
        ChainNode coordinator = ((ChainNode) dragNode).node;
        if (coordinator.isAttached) {
            ChainNode currentLeaf = coordinator.parent;
            LayoutNodeImpl layoutNode = ComposeViewUtils.requireLayoutNode(dragNode);
            while (layoutNode != null) {
                if ((((ChainNode) layoutNode.nodes.head).childKinds & 262144) != 0) {
                    for (; currentLeaf != null; currentLeaf = currentLeaf.parent) {
                        if ((currentLeaf.kinds & 262144) != 0) {
                            NodeVector stack = null;
                            ChainNode node = currentLeaf;
                            while (node != null) {
                                if (node instanceof DragNode) {
                                    DragNode dragNode2 = (DragNode) node;
                                    // Unlike findAncestorWithKey, a node with an equal key but a
                                    // different class is passed over.
                                    if (hH0.n(dragNode.getTraverseKey(), dragNode2.getTraverseKey()) && ArrayCopier.sameClass(dragNode, dragNode2)) {
                                        return dragNode2;
                                    }
                                } else if ((node.kinds & 262144) != 0 && (node instanceof ComponentBase)) {
                                    ComponentBase componentBase = (ComponentBase) node;
                                    int i = 0;
                                    for (ChainNode delegate = componentBase.delegate; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kinds & 262144) != 0) {
                                            i++;
                                            if (i == 1) {
                                                node = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new NodeVector(new ChainNode[16]);
                                                }
                                                if (node != null) {
                                                    stack.add(node);
                                                    node = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    if (i == 1) {
                                        continue;
                                    }
                                }
                                node = ComposeViewUtils.pop(stack);
                            }
                        }
                    }
                }
                layoutNode = layoutNode.getParentNode();
                if (layoutNode != null) {
                    Callbacks nodes = layoutNode.nodes;
                    if (nodes != null) {
                        currentLeaf = (TailNode) nodes.tail;
                        continue;
                    }
                }
                currentLeaf = null;
            }
            return null;
        } else {
            throw new IllegalStateException("visitAncestors called on an unattached node");
        }
    }

    /**
     * Builds a ViewEvent from a JSON object. The keys date, application, session, view and _dd are
     * required; every other key is optional and becomes null when absent.
     */
    public static ViewEvent parseViewEvent(JsonObjectWrapper jsonObject) {
        hH0.y(jsonObject, "jsonObject");
        try {
            // Required keys are read without a null check, so a missing one throws
            // NullPointerException, which is wrapped below.
            long f = jsonObject.get("date").f();
            EventApplication k = ApplicationParser.fromJson(jsonObject.get("application").d());
            OJ0 value = jsonObject.get("service");
            String h = value != null ? value.h() : null;
            OJ0 value2 = jsonObject.get("version");
            String h2 = value2 != null ? value2.h() : null;
            OJ0 value3 = jsonObject.get("build_version");
            String h3 = value3 != null ? value3.h() : null;
            OJ0 value4 = jsonObject.get("build_id");
            String h4 = value4 != null ? value4.h() : null;
            EventSession k2 = SessionParser.fromJson(jsonObject.get("session").d());
            OJ0 value5 = jsonObject.get("source");
            // source defaults to 0 when the key is absent or its string is null. Otherwise it is
            // the first of StateEnum.values(7) whose HashCombiner.toJson form equals the string.
            int i = 0;
            if (value5 != null) {
                String source = value5.h();
                if (source != null) {
                    int[] sources = StateEnum.values(7);
                    int length = sources.length;
                    int i2 = 0;
                    while (true) {
                        // An unknown source string throws NoSuchElementException, which is not
                        // among the caught types and so propagates without wrapping.
                        if (i2 >= length) {
                            throw new NoSuchElementException("Array contains no element matching the predicate.");
                        }
                        int i3 = sources[i2];
                        if (HashCombiner.toJson(i3).equals(source)) {
                            i = i3;
                            break;
                        }
                        i2++;
                    }
                }
            }
            EventView k3 = CurveFitter.fromJson(jsonObject.get("view").d());
            OJ0 value6 = jsonObject.get("usr");
            EventUser k4 = value6 != null ? GaloisFieldUtils.fromJson(value6.d()) : null;
            OJ0 value7 = jsonObject.get("connectivity");
            ConnectivityState c = value7 != null ? ConnectivityParser.fromJson(value7.d()) : null;
            OJ0 value8 = jsonObject.get("display");
            EventDisplay k5 = value8 != null ? MiscUtils.fromJson(value8.d()) : null;
            OJ0 value9 = jsonObject.get("synthetics");
            EventSynthetics r = value9 != null ? MiscHelpers.fromJson(value9.d()) : null;
            OJ0 value10 = jsonObject.get("ci_test");
            EventCiTest g = value10 != null ? CiTestParser.fromJson(value10.d()) : null;
            OJ0 value11 = jsonObject.get("os");
            OsInfo g2 = value11 != null ? OsParser.fromJson(value11.d()) : null;
            OJ0 value12 = jsonObject.get("device");
            DeviceInfo2 e = value12 != null ? DeviceParser.fromJson(value12.d()) : null;
            EventInternalInfo o = HttpUtils.fromJson(jsonObject.get("_dd").d());
            OJ0 value13 = jsonObject.get("context");
            EventAttributes g3 = value13 != null ? AttributesParser.fromJson(value13.d()) : null;
            OJ0 value14 = jsonObject.get("container");
            EventContainer g4 = value14 != null ? ContainerParser.fromJson(value14.d()) : null;
            OJ0 value15 = jsonObject.get("feature_flags");
            EventAttributes g5 = value15 != null ? AttributesParser.fromJson(value15.d()) : null;
            OJ0 value16 = jsonObject.get("privacy");
            return new ViewEvent(f, k, h, h2, h3, h4, k2, i, k3, k4, c, k5, r, g, g2, e, o, g3, g4, g5, value16 != null ? ViewUtils2.parsePrivacy(value16.d()) : null);
        } catch (IllegalStateException e2) {
            throw new lK0("Unable to parse json into type ViewEvent", e2);
        } catch (NumberFormatException e3) {
            throw new lK0("Unable to parse json into type ViewEvent", e3);
        } catch (NullPointerException e4) {
            throw new lK0("Unable to parse json into type ViewEvent", e4);
        }
    }

    /**
     * Scales the alpha of packed color j by f. NaN or f >= 1 returns j untouched, so for f in 0..1
     * the alpha is only lowered; alpha 0.8 with f = 0.5 gives 0.4.
     */
    public static final long withAlphaFraction(long j, float f) {
        if (Float.isNaN(f) || f >= 1.0f) {
            return j;
        }
        return LongValue2.copy(j, LongValue2.getAlpha(j) * f);
    }

    /**
     * Records the owner as a tag on the view under
     * R.id.view_tree_on_back_pressed_dispatcher_owner; passing null stores null there.
     */
    public static final void setBackPressedOwner(View view, OnBackPressedOwner backPressedDispatcherOwner) {
        hH0.y(view, "<this>");
        view.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, backPressedDispatcherOwner);
    }

    /**
     * Runs the same upward walk, calling function1 nearest first on each DragNode whose key is the
     * PointerHoverIcon string and whose class matches hoverIconNode. A false result from function1
     * stops the walk; otherwise it runs to the root. An unattached node throws
     * IllegalStateException.
     */
    public static final void forEachPointerHoverIcon(HoverIconNode hoverIconNode, Function1 function1) {
        ChainNode coordinator = hoverIconNode.node;
        if (coordinator.isAttached) {
            ChainNode currentLeaf = coordinator.parent;
            LayoutNodeImpl layoutNode = ComposeViewUtils.requireLayoutNode(hoverIconNode);
            while (true) {
                if (layoutNode != null) {
                    if ((((ChainNode) layoutNode.nodes.head).childKinds & 262144) != 0) {
                        for (; currentLeaf != null; currentLeaf = currentLeaf.parent) {
                            if ((currentLeaf.kinds & 262144) != 0) {
                                NodeVector stack = null;
                                ChainNode node = currentLeaf;
                                while (node != null) {
                                    if (node instanceof DragNode) {
                                        DragNode dragNode = (DragNode) node;
                                        // The key compared is the fixed string, not
                                        // hoverIconNode's own traverse key.
                                        if ("androidx.compose.ui.input.pointer.PointerHoverIcon".equals(dragNode.getTraverseKey()) && ArrayCopier.sameClass(hoverIconNode, dragNode)) {
                                            if (!((Boolean) function1.invoke(dragNode)).booleanValue()) {
                                                return;
                                            }
                                        }
                                    } else if ((node.kinds & 262144) != 0 && (node instanceof ComponentBase)) {
                                        ComponentBase componentBase = (ComponentBase) node;
                                        int i = 0;
                                        for (ChainNode delegate = componentBase.delegate; delegate != null; delegate = delegate.child) {
                                            if ((delegate.kinds & 262144) != 0) {
                                                i++;
                                                if (i == 1) {
                                                    node = delegate;
                                                } else {
                                                    if (stack == null) {
                                                        stack = new NodeVector(new ChainNode[16]);
                                                    }
                                                    if (node != null) {
                                                        stack.add(node);
                                                        node = null;
                                                    }
                                                    stack.add(delegate);
                                                }
                                            }
                                        }
                                        if (i == 1) {
                                            continue;
                                        }
                                    }
                                    node = ComposeViewUtils.pop(stack);
                                }
                            }
                        }
                    }
                    layoutNode = layoutNode.getParentNode();
                    if (layoutNode != null) {
                        Callbacks nodes = layoutNode.nodes;
                        if (nodes != null) {
                            currentLeaf = (TailNode) nodes.tail;
                            continue;
                        }
                    }
                    currentLeaf = null;
                } else {
                    return;
                }
            }
        } else {
            throw new IllegalStateException("visitAncestors called on an unattached node");
        }
    }

    /**
     * Depth-first search below the node: for each descendant DragNode with a key equal per hH0.n
     * and the same class, function1 returns a TraversalAction. CancelTraversal ends the whole
     * search, SkipSubtreeAndContinueTraversal skips that entry's descendants, and other results
     * continue. Non-matching nodes count as ContinueTraversal.
     */
    public static final void traverseSubtreeIf(DragNode dragNode, Function1 function1) {
        ChainNode coordinator = ((ChainNode) dragNode).node;
        if (coordinator.isAttached) {
            // Work stack of chain entries still to visit. It starts with the node's child, or,
            // when there is no child, with the children added by addChildren.
            NodeVector stack = new NodeVector(new ChainNode[16]);
            ChainNode child = coordinator.child;
            if (child == null) {
                ComposeViewUtils.addChildren(stack, coordinator);
            } else {
                stack.add(child);
            }
            loop0:
            while (true) {
                if (!stack.isNotEmpty()) {
                    return;
                }
                // Pops the last entry, so the order is last-in, first-out.
                ChainNode current = (ChainNode) stack.removeAt(stack.size - 1);
                // A popped entry whose childKinds lacks bit 262144 is not inspected, but its
                // children are still pushed.
                if ((current.childKinds & 262144) != 0) {
                    // Walks down the chain from current through child links, expanding delegates
                    // as the ancestor searches do.
                    for (ChainNode entry = current; entry != null; entry = entry.child) {
                        if ((entry.kinds & 262144) != 0) {
                            NodeVector stack2 = null;
                            ChainNode node = entry;
                            while (node != null) {
                                if (node instanceof DragNode) {
                                    DragNode other = (DragNode) node;
                                    TraversalAction action;
                                    if (hH0.n(dragNode.getTraverseKey(), other.getTraverseKey()) && ArrayCopier.sameClass(dragNode, other)) {
                                        action = (TraversalAction) function1.invoke(other);
                                    } else {
                                        action = TraversalAction.ContinueTraversal;
                                    }
                                    if (action == TraversalAction.CancelTraversal) {
                                        return;
                                    }
                                    // A skip jumps to the outer loop before addChildren, so the
                                    // current entry's children are never pushed. The rest of this
                                    // chain and any stacked delegates are dropped as well.
                                    if (action == TraversalAction.SkipSubtreeAndContinueTraversal) {
                                        continue loop0;
                                    }
                                } else if ((node.kinds & 262144) != 0 && (node instanceof ComponentBase)) {
                                    ComponentBase componentBase = (ComponentBase) node;
                                    int i = 0;
                                    for (ChainNode delegate = componentBase.delegate; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kinds & 262144) != 0) {
                                            i++;
                                            if (i == 1) {
                                                node = delegate;
                                            } else {
                                                if (stack2 == null) {
                                                    stack2 = new NodeVector(new ChainNode[16]);
                                                }
                                                if (node != null) {
                                                    stack2.add(node);
                                                    node = null;
                                                }
                                                stack2.add(delegate);
                                            }
                                        }
                                    }
                                    if (i == 1) {
                                        continue;
                                    }
                                }
                                node = ComposeViewUtils.pop(stack2);
                            }
                        }
                    }
                }
                // Children are pushed only after the whole chain from current has been visited
                // without a skip or cancel.
                ComposeViewUtils.addChildren(stack, current);
            }
        } else {
            // Unattached nodes are rejected before any traversal starts.
            Assertions.throwIllegalState("visitSubtreeIf called on an unattached node");
            throw null;
        }
    }
}
